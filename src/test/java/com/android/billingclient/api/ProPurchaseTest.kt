/*
 * Checks the pro purchase path two ways: a purchase already in the store's history, and a plan
 * paid for from the dialog the ads icon opens. Both tests judge pro status by the boolean MyTinyDB
 * holds under the pro key. The @After step puts a fresh Store back so the next test starts unpaid.
 */
package com.android.billingclient.api

import android.view.View
import android.widget.TextView
import com.brateza.hdwallpapers.App
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.idle
import com.brateza.hdwallpapers.waitUntil
import com.dawinderutilslib.MyTinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Lives in the billing stand-in's package, as only tests may make its store take a payment. */
@RunWith(RobolectricTestRunner::class)
class ProPurchaseTest {

    /**
     * Runs after each test, because BillingClient.store is shared between tests and the tests
     * either add history to it or replace it with a store whose pay returns true.
     */
    @After
    fun unpaidAgain() {
        BillingClient.store = Store()
    }

    private fun isPro(app: App) = MyTinyDB(app.activity).getBoolean("is_pro_active_cigdugvyxftyd")

    @Test
    fun earlierPurchaseTurnsAdsOffAndHidesTheIconFromTheNextStart() {
        BillingClient.store.history.add(PurchaseHistoryRecord("hd_wallpaper_pro"))
        val first = App().launch()
        // The first launch only records the purchase it finds in history. The assertions use a
        // second launch, so the stored flag must be set before that launch starts.
        waitUntil { isPro(first) }
        val app = App().launch()
        idle()
        assertEquals(View.GONE, app.find<View>(R.id.ivAds).visibility)
        assertEquals(View.GONE, app.find<View>(R.id.adView).visibility)
    }

    @Test
    fun paidPlanMakesTheUserProAndHidesTheIcon() {
        BillingClient.store = object : Store() {
            override fun pay(sku: String) = true
        }
        val app = App().launch()
        val icon = app.find<View>(R.id.ivAds)
        waitUntil { icon.visibility == View.VISIBLE }
        icon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btPlan).performClick()
        waitUntil { isPro(app) }
        idle()
        assertEquals(View.GONE, icon.visibility)
        // The latest dialog is now the payment message, no longer the plan dialog clicked above.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(app.activity.getString(R.string.payment_msg), message.text.toString())
    }
}
