/*
 * Turns the stored auto-wallpaper switch on with a fifteen-minute interval and writes three PNGs
 * into the saved folder, then launches the app without waiting for photos. The app must hold
 * exactly one repeating alarm of 900000 ms. Four firings must set each image once in the first
 * three, in any order since they are compared as a set, and the fourth must come back to the
 * first.
 */
package com.brateza.hdwallpapers

import android.app.AlarmManager
import android.app.WallpaperManager
import com.dawinderutilslib.MyTinyDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperChangerTest {

    @Test
    fun aChangerLeftOnIsScheduledAtStartAndEachAlarmSetsTheNextImageRoundTheFolder() {
        val context = RuntimeEnvironment.getApplication()
        MyTinyDB(context).apply {
            putBoolean("is_auto_wall_on_dfhcsrtesdrt", true)
            putLong("auto_wall_interval_fcyfcftyz", 15 * 60 * 1000L)
        }
        // Each size differs, so the system wallpaper's size string tells which file was set, e.g.
        // "100x170" for HD_1.png.
        val images = listOf(image(90, 160), image(100, 170), image(110, 180))
        images.forEachIndexed { i, it -> writeImage(File(savedFolder, "HD_$i.png"), it) }

        App().launch(waitForPhotos = false)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        assertEquals(15 * 60 * 1000L, alarms.scheduledAlarms.single().intervalMs)

        val wallpapers = (1..4).map {
            alarms.fireAlarm(alarms.scheduledAlarms.single())
            idle(50)
            size(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        }
        assertEquals(images.map { size(it) }.toSet(), wallpapers.take(3).toSet())
        assertEquals(wallpapers[0], wallpapers[3])
    }
}
