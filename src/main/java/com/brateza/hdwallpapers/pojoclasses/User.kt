package com.brateza.hdwallpapers.pojoclasses

import com.google.gson.annotations.SerializedName

/**
 * The photographer as CoverPhoto, ImagesPOJO and ImageDetailPOJO carry it. The API calls the
 * field username; the binding reads it as userName.
 */
data class User(
    val id: String,
    @SerializedName("username")
    val userName: String,
    val name: String,
    val profile_image: ProfileImage,
    val links: Links
)
