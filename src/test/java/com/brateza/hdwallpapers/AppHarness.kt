package com.brateza.hdwallpapers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photoapi.PhotoApiServer
import java.time.Duration

/** The photo-API stand-in, started once on a free port; [use] points the app's settings at it. */
object Api {
    const val KEY = "test-key"
    val url: String = PhotoApiServer(KEY).start(0)

    fun use(key: String = KEY) {
        System.setProperty("hdwallpapers.api.url", url)
        System.setProperty("hdwallpapers.access.key", key)
    }
}

/**
 * Runs the main looper in small steps, letting the clock move and real requests on other threads
 * finish, until [condition] holds.
 */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        looper.idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

/** Lets the looper run for [millis] of clock time. */
fun idle(millis: Long = 300) {
    val end = System.currentTimeMillis() + millis
    waitUntil { System.currentTimeMillis() >= end }
}

/** The text of the snackbar the activity shows, if any, once the looper has shown it. */
fun snackbarText(activity: Activity): String? =
    activity.also { shadowOf(Looper.getMainLooper()).idle() }.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/**
 * The app as a user starts it: MainActivity from the launcher, followed through the recreation the
 * night mode switch causes, with [launch] waiting until the splash has handed over to home.
 */
class App {
    lateinit var activity: MainActivity

    init {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(created: Activity, state: Bundle?) {
                if (created is MainActivity) activity = created
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val nav: NavController get() = host.navController
    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /** The open dialog destination, which is not the primary navigation fragment. */
    val dialog: Fragment get() = host.childFragmentManager.fragments.last()

    fun <T : View> find(id: Int): T = activity.findViewById(id)

    fun items(id: Int = R.id.recyclerView) = host.requireView().findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    fun launch(waitForPhotos: Boolean = true): App {
        Api.use()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { nav.currentDestination?.id == R.id.homeFragment && (!waitForPhotos || items() > 0) }
        return this
    }

    /** Waits until the navigation reaches [destination]. */
    fun at(destination: Int) = waitUntil { nav.currentDestination?.id == destination }
}
