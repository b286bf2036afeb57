package com.brateza.hdwallpapers

import android.view.View
import android.view.animation.AnimationUtils
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.fragments.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashBouncesThenHomeOpensAndBackTwiceExits() {
        val app = App()
        Api.use()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(R.id.splashFragment, app.nav.currentDestination?.id)
        assertEquals(View.VISIBLE, app.find<View>(R.id.ivLogo).visibility)

        app.at(R.id.homeFragment)
        // Splash is popped on the way, so back on home asks first and then leaves the app.
        app.activity.onBackPressed()
        assertEquals(app.activity.getString(R.string.press_back_exit), snackbarText(app.activity))
        assertFalse(app.activity.isFinishing)
        app.activity.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun aSplashDestroyedWithinItsDelayGoesNoFurther() {
        val app = App()
        Api.use()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val splash = app.fragment as SplashFragment
        // A rotation or theme switch destroys this splash and shows a new one.
        app.activity.recreate()
        app.at(R.id.homeFragment)
        // Its zoom-out (the step before navigating) never starts.
        val zoomOut = AnimationUtils.loadAnimation(app.activity, R.anim.anim_zoom_out)
        assertNotEquals(zoomOut.duration, splash.binding.ivLogo.animation?.duration)
    }
}
