// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib.listeners

interface OnImagePick {
    fun onImagePick(path: String)
}
