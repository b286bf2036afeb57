/*
 * Wraps a list of error message strings as one immutable value.
 */
package com.brateza.hdwallpapers.pojoclasses

data class ErrorPOJO(
    val errors: List<String>
)
