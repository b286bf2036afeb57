/*
 * Checks the full image screen in its two modes. In one it pages through the home list, starting
 * at the tapped photo. In the other it shows a single random photo when no list is selected.
 * Details for the shown photo arrive in selectedImageDetail, and the tests wait for the
 * information icon, which appears once the details are in.
 */
package com.brateza.hdwallpapers

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.palette.graphics.Palette
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FullImageTest {

    @Test
    fun tappedPhotoOpensInThePagerAndTheArrowMovesOn() {
        val app = App().launch()
        val ids = app.gridIds()
        app.tapPhoto(2)
        val pager = app.find<ViewPager>(R.id.viewPager)
        val info = app.find<View>(R.id.ivInformation)
        // The pager holds the whole grid list and opens at the tapped index.
        assertEquals(ids.size, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
        waitUntil { info.visibility == View.VISIBLE }
        assertEquals(ids[2], app.model.selectedImageDetail.value!!.id)

        app.find<View>(R.id.ivRightArrow).performClick()
        // The arrow moves the pager one page, and the details then follow the new photo.
        assertEquals(3, pager.currentItem)
        waitUntil { info.visibility == View.VISIBLE && app.model.selectedImageDetail.value!!.id == ids[3] }
    }

    @Test
    fun withoutAListARandomPhotoIsShownAlone() {
        val app = App().launch()
        // With no selected photo and an empty list, the screen loads a random photo and stores it
        // as selectedImage, which is read below.
        app.model.selectedImage.value = null
        app.model.allImagesResponse.value = emptyList()
        app.nav.navigate(R.id.action_home_to_fullImage)
        app.open(R.id.fullImageFragment)

        waitUntil { app.find<View>(R.id.ivInformation).visibility == View.VISIBLE }
        val photo = app.model.selectedImage.value!!
        assertEquals(photo.id, app.model.selectedImageDetail.value!!.id)
        assertEquals(View.GONE, app.find<View>(R.id.viewPager).visibility)
        waitUntil { app.find<ImageView>(R.id.ivImage).drawable != null }

        // A photo whose palette has no dominant colour leaves the background as it was.
        val swatch = Palette.from(BitmapFactory.decodeStream(URL(photo.urls.regular).openStream())).generate().dominantSwatch
        val background = app.find<View>(R.id.background)
        // With no swatch there is nothing to wait for, so a fixed second passes. The background
        // must then have no ColorDrawable, which makes both sides of the assertion null.
        if (swatch == null) idle(1000) else waitUntil { background.visibility == View.VISIBLE }
        assertEquals(swatch?.rgb, (background.background as? ColorDrawable)?.color)
    }
}
