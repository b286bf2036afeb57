/*
 * Checks the details dialog, opened from the full image's information icon, against the JSON the
 * API serves for the photo. openDetails fetches details for each home photo and picks the first
 * one matching a test's condition. It then opens that photo and returns the dialog's view with its
 * JSON. One test picks a photo with a place and a camera make, the other one with no place and all
 * exif values null.
 */
package com.brateza.hdwallpapers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.databinding.ItemTagsBinding
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ImageDetailsTest {
    private val app = App()
    /**
     * The six exif value views, in the same order as the expected values are listed.
     */
    private val exifValues = listOf(R.id.tvMakeValue, R.id.tvModelValue, R.id.tvSpeedValue, R.id.tvApertureValue, R.id.tvFocalValue, R.id.tvISOValue)

    /** Opens the details of the first home photo whose served details match [pick]. */
    private fun openDetails(pick: (JsonObject) -> Boolean): Pair<View, JsonObject> {
        app.launch()
        val details = app.gridIds().map { served("photos/$it").asJsonObject }
        // indexOfFirst returns -1 when no served photo matches, and the tap below would then fail.
        val position = details.indexOfFirst(pick)
        app.tapPhoto(position)
        waitUntil { app.find<View>(R.id.ivInformation).visibility == View.VISIBLE }
        app.find<View>(R.id.ivInformation).performClick()
        app.open(R.id.imageDesDialog)
        // The dialog is read as the last child fragment, because it is not the primary navigation
        // fragment.
        return app.dialog.requireView() to details[position]
    }

    /**
     * A photo counts as placed when its latitude is not JSON null.
     */
    private fun JsonObject.placed() = !this["location"].asJsonObject["position"].asJsonObject["latitude"].isJsonNull

    @Test
    fun dialogShowsThePhotographerCameraPlaceDateAndTags() {
        val (view, photo) = openDetails { it.placed() && !it["exif"].asJsonObject["make"].isJsonNull }
        val user = photo["user"].asJsonObject
        val exif = photo["exif"].asJsonObject
        fun exif(key: String) = exif[key].asString
        assertEquals(user["name"].asString, view.text(R.id.tvName))
        assertEquals(user["username"].asString, view.text(R.id.tvUsername))
        // Exposure time gets an s suffix and aperture an ƒ/ prefix; the other values are shown as
        // served.
        assertEquals(
            listOf(exif("make"), exif("model"), exif("exposure_time") + "s", "\u0192/" + exif("aperture"), exif("focal_length"), exif("iso")),
            exifValues.map { view.text(it) })
        assertEquals("${photo["width"].asString} x ${photo["height"].asString}", view.text(R.id.tvDimensionsValue))
        assertEquals(photo["location"].asJsonObject["name"].asString, view.text(R.id.tvLocationValue))
        // The served time is moved to the device's zone before formatting, so the shown day is the
        // local one.
        val date = OffsetDateTime.parse(photo["created_at"].asString).atZoneSameInstant(ZoneId.systemDefault())
        assertEquals(app.activity.getString(R.string.published_on) + " " + DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault()).format(date),
            view.text(R.id.tvPublishOn))
        assertEquals(photo["tags"].asJsonArray.map { it.asJsonObject["title"].asString },
            view.findViewById<RecyclerView>(R.id.rvTags).rows { (it as ItemTagsBinding).data!!.title })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cvMap).visibility)
    }

    @Test
    fun missingCameraDataAndPlaceShowDashesAndNoMap() {
        val (view, _) = openDetails { photo -> !photo.placed() && photo["exif"].asJsonObject.entrySet().all { it.value.isJsonNull } }
        // Each missing value shows a dash, and without a place the map card is hidden.
        assertEquals(List(6) { "-" }, exifValues.map { view.text(it) })
        assertEquals("-", view.text(R.id.tvLocationValue))
        assertEquals(View.GONE, view.findViewById<View>(R.id.cvMap).visibility)
    }
}
