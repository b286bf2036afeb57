/*
 * Walks the screens reached from the home menu: collections into one collection's photos and then
 * the full image, search over photos and collections, and random portrait photos. Each step opens
 * a screen by a tap or a menu row, then waits for the navigation and for the item counts. Expected
 * values are read from the shared view model the screens fill.
 */
package com.brateza.hdwallpapers

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val app = App()

    @Test
    fun collectionsListOpensACollectionsPhotosAndThenTheFullImage() {
        app.launch()
        app.menu(R.id.llCollection)
        app.open(R.id.collectionsFragment)
        waitUntil { app.count() > 0 }
        // The first collection's total_photos is the count its photo list must reach.
        val photos = app.model.collectionsResponse.value!![0].total_photos
        app.tap(R.id.recyclerView)
        app.open(R.id.imagesFragment)
        // All photos fit on the first page, so the next page asked for at the end is empty and paging stops.
        waitUntil { app.count() == photos && app.screen<View>(R.id.pb).visibility == View.GONE }
        app.tap(R.id.recyclerView)
        app.open(R.id.fullImageFragment)
    }

    @Test
    fun searchFindsPhotosAndCollectionsOpensThemAndClearingEmptiesBoth() {
        app.launch()
        app.menu(R.id.llSearch)
        app.open(R.id.searchFragment)
        // Photos tagged "black and white" only match if the & was cut off the query.
        app.screen<EditText>(R.id.etSearch).setText("black & white")
        // The query must find five photos and one collection.
        waitUntil { app.count(R.id.rvImages) == 5 && app.count(R.id.rvCollections) == 1 }
        assertEquals(1003, app.model.searchCollectionResponse.value!!.results[0].id)

        app.tap(R.id.rvImages)
        app.open(R.id.fullImageFragment)
        // Back from the full image returns to search with its results still there, so the
        // collections list can be tapped next.
        app.activity.onBackPressed()
        app.open(R.id.searchFragment)
        app.tap(R.id.rvCollections)
        app.open(R.id.imagesFragment)
        waitUntil { app.count() > 0 }
        app.activity.onBackPressed()
        app.open(R.id.searchFragment)

        // Clearing the text must empty both lists. idle gives any pending update time to land
        // before the counts are read.
        app.screen<EditText>(R.id.etSearch).setText("")
        idle()
        assertEquals(0, app.count(R.id.rvImages))
        assertEquals(0, app.count(R.id.rvCollections))
    }

    @Test
    fun randomShowsThirtyPortraitPhotosAndRefreshLoadsAnother() {
        app.launch()
        app.menu(R.id.llRandom)
        app.open(R.id.randomImagesFragment)
        val refresh = app.screen<View>(R.id.ivRefresh)
        // The refresh icon shows once 30 photos are loaded.
        waitUntil { app.count() == 30 && refresh.visibility == View.VISIBLE }
        val first = app.model.randomPortImagesResponse.value!!
        // Portrait means every photo is taller than it is wide.
        assertTrue(first.all { it.height > it.width })

        refresh.performClick()
        // The check uses identity, not equality, so it waits for a new list object, then requires
        // the ids to differ from the first batch.
        waitUntil { app.model.randomPortImagesResponse.value !== first && app.count() == 30 }
        assertNotEquals(first.map { it.id }, app.model.randomPortImagesResponse.value!!.map { it.id })
    }
}
