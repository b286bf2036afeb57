/*
 * Holds one image's full detail record and turns some fields into display values: a size label, a
 * localized publish date and whether tags should be shown.
 */
package com.brateza.hdwallpapers.pojoclasses

import android.content.Context
import com.brateza.hdwallpapers.R
import com.dawinderutilslib.MyUtils

data class ImageDetailPOJO(
    val id: String,
    val created_at: String,
    val updated_at: String,
    val width: String?,
    val height: String?,
    val color: String,
    val downloads: Int,
    val likes: Int,
    val liked_by_user: Boolean,
    val description: String,
    val exif: Exif,
    val location: Location,
    val tags: MutableList<Tag>?,
    val current_user_collections: MutableList<CurrentUserCollection>,
    val urls: Urls,
    val links: Links,
    val user: User,
) {

    val resolution: String get() {
        // Both sizes must be present, so 1920 and 1080 give "1920 x 1080", while a missing width
        // or height gives "-".
        return if(width != null && height != null)
            "$width x $height"
        else "-"
    }

    fun publishedOn(mContext: Context) : String {
        // Puts the published_on string and a space before created_at, which is reformatted from
        // its stored pattern to "MMM d, yyyy".
        return mContext.getString(R.string.published_on) + " " + MyUtils.changeDateFormat(created_at, "yyyy-MM-dd'T'HH:mm:ssZ","MMM d, yyyy")
    }

    fun isTagVisible(): Boolean {
        return tags != null && tags.isNotEmpty()
    }

}
