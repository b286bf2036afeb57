/*
 * Holds one image's summary fields, with Int sizes that cannot be null and LinksX links, unlike
 * the detail record.
 */
package com.brateza.hdwallpapers.pojoclasses

data class ImagesPOJO(
    val id: String,
    val created_at: String,
    val updated_at: String,
    val width: Int,
    val height: Int,
    val color: String,
    val likes: Int,
    val liked_by_user: Boolean,
    val description: String,
    val user: User,
    val current_user_collections: List<CurrentUserCollection>,
    val urls: Urls,
    val links: LinksX
)
