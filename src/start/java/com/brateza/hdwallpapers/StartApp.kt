package com.brateza.hdwallpapers

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import photoapi.PhotoApiServer
import java.io.File
import java.time.Duration

/**
 * The start (README): runs the app in Robolectric against the photo-API stand-in, lets the splash
 * hand over to home, saves the window as target/start-screen.png and prints what is on screen.
 * Surefire leaves it out of the test run; it runs only with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val key = "start-key"
        val server = PhotoApiServer(key)
        System.setProperty("hdwallpapers.api.url", server.start(0))
        System.setProperty("hdwallpapers.access.key", key)
        try {
            // The first start switches the night mode, which recreates the activity: follow the newest.
            var activity: Activity? = null
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : EmptyCallbacks() {
                override fun onActivityCreated(created: Activity, state: Bundle?) { activity = created }
            })
            Robolectric.buildActivity(MainActivity::class.java).setup()
            val looper = shadowOf(Looper.getMainLooper())
            fun host() = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            var photos = 0
            // The splash waits 2.2 s and the photos arrive from the server on other threads, so the
            // clock is advanced in small steps while the real requests finish.
            for (step in 0 until 300) {
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                val list = host().view?.findViewById<RecyclerView>(R.id.recyclerView)
                photos = list?.adapter?.itemCount ?: 0
                if (host().navController.currentDestination?.id == R.id.homeFragment && photos > 0) break
            }
            // Glide decodes the grid's images on its own threads; give them time to arrive.
            for (step in 0 until 30) {
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            val root = activity!!.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: ${host().navController.currentDestination?.label}, photos shown: $photos")
            println("Screenshot: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}

/** Lifecycle callbacks that do nothing unless overridden. */
open class EmptyCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
