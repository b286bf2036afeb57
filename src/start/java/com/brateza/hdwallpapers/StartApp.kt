package com.brateza.hdwallpapers

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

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
        val app = App().launch()
        // Glide decodes the grid's images on its own threads; give them time to arrive.
        idle(3000)
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Photo API stand-in: ${Api.url}")
        println("Screen: ${app.nav.currentDestination?.label}, photos shown: ${app.items()}")
        println("Screenshot: ${png.absolutePath}")
    }
}
