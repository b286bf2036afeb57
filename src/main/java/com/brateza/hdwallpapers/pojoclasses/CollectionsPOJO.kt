/*
 * Holds one collection record as immutable data, with its cover photo, owner and links as nested
 * objects.
 */
package com.brateza.hdwallpapers.pojoclasses

data class CollectionsPOJO(
    val id: Int,
    val title: String,
    val description: String,
    val published_at: String,
    val updated_at: String,
    val total_photos: Int,
    val `private`: Boolean,
    val share_key: String,
    val cover_photo: CoverPhoto,
    val user: UserX,
    val links: LinksXXX
)
