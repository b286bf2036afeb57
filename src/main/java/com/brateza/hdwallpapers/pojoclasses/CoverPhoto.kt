/*
 * Holds a cover photo's size, colour, likes and description, plus nested user, urls and links.
 */
package com.brateza.hdwallpapers.pojoclasses

data class CoverPhoto(
    val id: String,
    val width: Int,
    val height: Int,
    val color: String,
    val likes: Int,
    val liked_by_user: Boolean,
    val description: String,
    val user: User,
    val urls: Urls,
    val links: LinksX
)
