/*
 * Has the same three size fields as ProfileImage, but is a separate type.
 */
package com.brateza.hdwallpapers.pojoclasses

data class ProfileImageX(
    val small: String,
    val medium: String,
    val large: String
)
