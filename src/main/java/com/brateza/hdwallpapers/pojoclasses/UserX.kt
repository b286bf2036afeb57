package com.brateza.hdwallpapers.pojoclasses

/**
 * The collection owner as CollectionsPOJO carries it; same fields as User, with the X types.
 */
data class UserX(
    val id: String,
    val username: String,
    val name: String,
    val profile_image: ProfileImageX,
    val links: LinksXX
)
