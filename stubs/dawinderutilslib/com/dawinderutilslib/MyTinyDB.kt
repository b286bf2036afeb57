// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib

import android.content.Context

/**
 * Small key-value store over one SharedPreferences file shared by the whole app, so every screen,
 * dialog and the wallpaper receiver read the same flags whichever context created it.
 */
class MyTinyDB(context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences("MyTinyDB", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
