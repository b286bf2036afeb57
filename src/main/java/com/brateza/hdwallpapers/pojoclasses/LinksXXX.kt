/*
 * Holds four required, non-null link strings as one immutable value.
 */
package com.brateza.hdwallpapers.pojoclasses

data class LinksXXX(
    val self: String,
    val html: String,
    val photos: String,
    val related: String
)
