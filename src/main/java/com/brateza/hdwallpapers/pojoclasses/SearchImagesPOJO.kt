/*
 * Pairs a list of ImagesPOJO results with total and total_pages counts.
 */
package com.brateza.hdwallpapers.pojoclasses

data class SearchImagesPOJO(
    val total: Int,
    val total_pages: Int,
    val results: List<ImagesPOJO>
)
