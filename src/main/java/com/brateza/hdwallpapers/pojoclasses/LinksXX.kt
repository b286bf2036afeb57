/*
 * Holds five link strings as one immutable value, compared by all fields.
 */
package com.brateza.hdwallpapers.pojoclasses

data class LinksXX(
    val self: String,
    val html: String,
    val photos: String,
    val likes: String,
    val portfolio: String
)
