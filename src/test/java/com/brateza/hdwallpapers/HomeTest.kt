/*
 * Checks the home grid's paging against the photos the API serves, newest first, 20 to a page.
 * Scrolling to the end requests the next page, and an empty page stops paging. A page that failed
 * is requested again on the next scroll.
 */
package com.brateza.hdwallpapers

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val page = "photos?order_by=latest&per_page=20&page="

    @Test
    fun gridShowsNewestPhotosAndPagesUntilAnEmptyPage() {
        val app = App().launch()
        val pages = servedIds(page + 1) + servedIds(page + 2)
        // Only the first page is shown at launch.
        assertEquals(pages.take(20), app.gridIds())

        app.scrollGridToEnd()
        waitUntil { app.items() > 20 }
        assertEquals(pages, app.gridIds())

        val progress = app.find<View>(R.id.pb)
        app.scrollGridToEnd()
        waitUntil { progress.visibility == View.GONE }
        app.scrollGridToEnd()
        assertEquals(View.GONE, progress.visibility)
        // Pages 1 and 2 hold photos and page 3 is empty. So the page counter rests at 3 with 40
        // items, and a further scroll shows no progress and loads nothing.
        assertEquals(3, app.model.homeImagesPageNo.value)
        assertEquals(40, app.items())
    }

    @Test
    fun failedPageIsRetriedOnTheNextScroll() {
        val app = App().launch()
        val loading = ViewModelProvider(app.fragment)[LoadingViewModel::class.java]
        // The wrong key makes the next page request fail, which the fragment's LoadingViewModel
        // reports.
        Api.use("wrong")
        app.scrollGridToEnd()
        waitUntil { loading.isBackgroundError.value == true }

        Api.use()
        app.scrollGridToEnd()
        waitUntil { app.items() > 20 }
        // The retry loads page 2 after page 1, with nothing doubled or skipped.
        assertEquals(servedIds(page + 1) + servedIds(page + 2), app.gridIds())
    }
}
