/*
 * Holds optional place names plus a required position. getLocation returns name, or "-" when name
 * is null.
 */
package com.brateza.hdwallpapers.pojoclasses

data class Location(
    val name: String?,
    val city: String?,
    val country: String?,
    val position: Position
) {
    fun getLocation(): String = name ?: "-"
}
