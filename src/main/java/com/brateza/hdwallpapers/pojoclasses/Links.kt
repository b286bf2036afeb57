/*
 * Groups the five link strings attached to an image detail record.
 */
package com.brateza.hdwallpapers.pojoclasses

data class Links(
    val self: String,
    val html: String,
    val photos: String,
    val likes: String,
    val portfolio: String
)
