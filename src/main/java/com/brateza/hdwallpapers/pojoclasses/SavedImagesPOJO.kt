package com.brateza.hdwallpapers.pojoclasses

/**
 * path is the absolute path of an image in Pictures/HD Wallpapers.
 */
data class SavedImagesPOJO(
    val path: String
)
