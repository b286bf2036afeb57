/*
 * Runs the app from splash to home for a user who has not paid and checks the ad parts of the
 * screen: the pro icon is hidden on splash and shown on home, an interstitial is loaded and the
 * banner is visible. Tapping the icon opens the pro dialog, and its plan button closes it with the
 * stored pro flag still false, so banner and icon remain. Leaving home for the random screen
 * through the menu hides the icon again.
 */
package com.brateza.hdwallpapers

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.appodeal.ads.Appodeal
import com.brateza.hdwallpapers.activities.MainActivity
import com.dawinderutilslib.MyTinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProAdsTest {
    private val app = App()

    @Test
    fun unpaidUserGetsAdsAndTheProIconOnHomeWhichOffersPlansButStaysUnpaid() {
        // The ad stand-in's state outlives earlier tests in this sandbox, so it starts uninitialised here.
        Appodeal.initialize(null, "", 0, false)
        Api.use()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val icon = app.find<View>(R.id.ivAds)
        assertEquals(R.id.splashFragment, app.nav.currentDestination?.id)
        assertEquals(View.GONE, icon.visibility)
        app.at(R.id.homeFragment)
        waitUntil { icon.visibility == View.VISIBLE }
        // Appodeal.isLoaded is true only when the type's bit was in the latest initialize call, so
        // after the reset with type 0 this passes only if the app itself initialised interstitials
        // on the way to home.
        assertTrue(Appodeal.isLoaded(Appodeal.INTERSTITIAL))
        assertEquals(View.VISIBLE, app.find<View>(R.id.adView).visibility)

        icon.performClick()
        val pro = ShadowDialog.getLatestDialog()
        val oldPrice = pro.findViewById<TextView>(R.id.tvOldPrice)
        // The bitwise and is non-zero only when STRIKE_THRU_TEXT_FLAG is set, so the old price
        // must be drawn struck through.
        assertTrue((oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) != 0)
        pro.findViewById<View>(R.id.btPlan).performClick()
        idle()
        assertFalse(pro.isShowing)
        assertFalse(MyTinyDB(app.activity).getBoolean("is_pro_active_cigdugvyxftyd"))
        assertEquals(View.VISIBLE, app.find<View>(R.id.adView).visibility)
        assertEquals(View.VISIBLE, icon.visibility)

        app.menu(R.id.llRandom)
        app.open(R.id.randomImagesFragment)
        assertEquals(View.GONE, icon.visibility)
    }
}
