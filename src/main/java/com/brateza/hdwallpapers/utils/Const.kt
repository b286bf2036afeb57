package com.brateza.hdwallpapers.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

object Const {

    /**
     * Placeholder app key; the ad stand-in accepts any key.
     */
    const val APPODEAL_KEY = "hd-wallpapers-appodeal-key"

    /**
     * Base URL of the photo API. Read at each use, so a run (or a test) can point the app at
     * another server by setting the system property before the first request.
     */
    val BASE_URL: String get() = System.getProperty("hdwallpapers.api.url", "https://api.unsplash.com/")

    /**
     * The API's client_id, likewise read at each use from a system property; empty when unset.
     */
    val ACCESS_KEY: String get() = System.getProperty("hdwallpapers.access.key", "")

    /**
     * Long duration, so "press back again to exit" stays up for most of MainActivity's
     * three-second exit window.
     */
    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
