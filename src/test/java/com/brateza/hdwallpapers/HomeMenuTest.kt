/*
 * Tests the home screen's side menu: each row opening its screen, the version label, the night
 * mode switch, and the store and contact links. openMenu returns the menu view, and each row is
 * clicked there. Started activities are read from the activity's shadow in the order they were
 * started.
 */
package com.brateza.hdwallpapers

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.dawinderutilslib.MyTinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {
    private val app = App()

    @Test
    fun menuShowsVersionAndOpensEachScreen() {
        // Storage is granted before launch so the auto wall row can open its screen without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.launch()
        val screens = mapOf(R.id.llAutoWall to R.id.autoWallFragment, R.id.llCollection to R.id.collectionsFragment,
            R.id.llSearch to R.id.searchFragment, R.id.llRandom to R.id.randomImagesFragment)
        // Each screen is left by back, so the next row is clicked from home.
        for ((row, screen) in screens) {
            app.menu(row)
            app.open(screen)
            app.activity.onBackPressed()
        }
        val version = app.openMenu().findViewById<TextView>(R.id.tvVersion).text.toString()
        // The version text is the version string formatted with 1.1.48.
        assertEquals(app.activity.getString(R.string.version, "1.1.48"), version)
    }

    @Test
    fun modeSwitchFlipsStoredModeAndRecreatesInTheOtherModeBothWays() {
        app.launch()
        // The app starts in night mode, so the first round switches to light.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // There are two rounds, first to light and then back to dark. Each round must store the
        // flag, set the default night mode and recreate the activity in the matching uiMode.
        for (light in listOf(true, false)) {
            val before = app.activity
            val menu = app.openMenu()
            val offer = if (light) R.string.switch_light_mode else R.string.switch_dark_mode
            assertEquals(app.activity.getString(offer), menu.findViewById<TextView>(R.id.tvMode).text.toString())
            menu.findViewById<View>(R.id.llMode).performClick()
            // The switch recreates the activity, and the wait lasts until App's lifecycle callback
            // has recorded the new one.
            waitUntil { app.activity !== before }
            app.open(R.id.homeFragment)
            assertEquals(light, MyTinyDB(app.activity).getBoolean("is_light_mode_fdhvbudgvct66r5"))
            val mode = if (light) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
            val night = if (light) Configuration.UI_MODE_NIGHT_NO else Configuration.UI_MODE_NIGHT_YES
            // The mask keeps only the night bits of uiMode.
            assertEquals(night, app.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
    }

    @Test
    fun moreAppsOpensTheStoreOrTheWebStoreAndContactUsMailsVersionAndDevice() {
        app.launch()
        val started = shadowOf(app.activity)
        val menu = app.openMenu()
        menu.findViewById<View>(R.id.llMoreApps).performClick()
        // By default the store link uses the market scheme.
        assertEquals("market", started.nextStartedActivity.data?.scheme)

        // Without a store app only a browser can take the link.
        val browser = ComponentName("browser", "browser.Main")
        shadowOf(app.activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
            })
        }
        // With activity checks on, a start that no activity can handle fails. So the app must fall
        // back to the http link that the added browser takes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        menu.findViewById<View>(R.id.llMoreApps).performClick()
        val web = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("play.google.com", web.data?.host)
        // Checks are turned off again so the mail start below is recorded without needing a
        // handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)

        menu.findViewById<View>(R.id.llContactUs).performClick()
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The mail body must name the app version and the SDK level. The body is passed as the
        // assertion message so it shows on failure.
        assertTrue(body, body.contains("1.1.48") && body.contains("${Build.VERSION.SDK_INT}"))
    }
}
