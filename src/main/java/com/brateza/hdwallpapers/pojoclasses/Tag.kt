package com.brateza.hdwallpapers.pojoclasses

/**
 * type may be missing from the API's tag objects; title is what item_tags shows.
 */
data class Tag(
    val type: String?,
    val title: String
)
