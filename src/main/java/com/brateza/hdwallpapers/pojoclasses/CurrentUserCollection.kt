/*
 * Holds a collection's id, title and timestamps, leaving cover photo and user untyped as Any.
 */
package com.brateza.hdwallpapers.pojoclasses

data class CurrentUserCollection(
    val id: Int,
    val title: String,
    val published_at: String,
    val updated_at: String,
    val cover_photo: Any,
    val user: Any
)
