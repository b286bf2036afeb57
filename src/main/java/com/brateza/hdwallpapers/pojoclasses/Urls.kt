/*
 * Holds image link strings in five sizes and builds share text from the full link.
 */
package com.brateza.hdwallpapers.pojoclasses

import android.content.Context
import com.brateza.hdwallpapers.R
import com.dawinderutilslib.MyUtils

data class Urls(
    val raw: String,
    val full: String,
    val regular: String,
    val small: String,
    val thumb: String
) {
    /**
     * Passes full, then the MyUtils store link, into the share_text format, so its placeholders
     * must take them in that order.
     */
    fun getShareText(mContext: Context) = String.format(
        mContext.getString(R.string.share_text),
        full,
        MyUtils.getPlayStoreLink(mContext)
    )
}
