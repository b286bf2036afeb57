/*
 * Groups the link strings, including download targets, that ImagesPOJO carries.
 */
package com.brateza.hdwallpapers.pojoclasses

data class LinksX(
    val self: String,
    val html: String,
    val download: String,
    val download_location: String
)
