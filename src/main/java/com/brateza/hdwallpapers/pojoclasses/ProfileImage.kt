/*
 * Holds small, medium and large image strings as an immutable value.
 */
package com.brateza.hdwallpapers.pojoclasses

data class ProfileImage(
    val small: String,
    val medium: String,
    val large: String
)
