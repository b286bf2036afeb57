/*
 * Holds optional coordinates. haveLatLng is true only when both are non-null.
 */
package com.brateza.hdwallpapers.pojoclasses

data class Position(
    val latitude: Double?,
    val longitude: Double?
) {
    fun haveLatLng(): Boolean = latitude != null && longitude != null
}
