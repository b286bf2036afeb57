/*
 * Tests the auto wallpaper screen: the storage permission, adding a picked image fitted to
 * portrait, deleting after confirmation, and the alarm that changes wallpapers. Images are files
 * written into the saved folder before launch, and the screen offers Start only when there are at
 * least three. The alarms property reads the AlarmManager shadow through whichever activity App
 * last recorded, so it can only be used after launch.
 */
package com.brateza.hdwallpapers

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dawinderutilslib.MyTinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AutoWallTest {

    private val app = App()
    /**
     * This is a getter, not a stored value, because app.activity is only set once an activity has
     * been created and can change when the activity is recreated.
     */
    private val alarms get() = shadowOf(app.activity.getSystemService(AlarmManager::class.java))

    private fun text(id: Int) = app.find<TextView>(id).text.toString()

    private fun string(id: Int) = app.activity.getString(id)

    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Writes count portrait images of 90x160, named HD_0, HD_1 and so on.
     */
    private fun writeSaved(count: Int) = repeat(count) { writeImage(File(savedFolder, "HD_$it.png"), image(90, 160)) }

    @Test
    fun deniedStorageShowsTheErrorAndTryAgainListsOnceGranted() {
        app.launch().openAutoWall()
        // The permission request is made after the screen opens, so the test waits for it instead
        // of reading it at once.
        waitUntil { shadowOf(app.activity).lastRequestedPermission != null }
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // Passing the denial straight to the activity acts as the user refusing the system dialog.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        val loader = app.find<View>(R.id.itemLoader)
        waitUntil { loader.findViewById<TextView>(R.id.tvMessage).text == string(R.string.need_storage_permission) }
        // Without the permission the add button stays hidden.
        assertEquals(View.GONE, app.find<View>(R.id.ivAdd).visibility)

        grantStorage()
        loader.findViewById<View>(R.id.btTryAgain).performClick()
        // The test waits for the loader's message to go away, then expects a visible tvMessage and
        // the add button.
        waitUntil { loader.findViewById<View>(R.id.tvMessage).visibility == View.GONE }
        assertEquals(View.VISIBLE, app.find<View>(R.id.tvMessage).visibility)
        assertEquals(View.VISIBLE, app.find<View>(R.id.ivAdd).visibility)
    }

    @Test
    fun addFitsThePickedImageToPortraitAndThreeImagesOfferStart() {
        grantStorage()
        MediaStoreFake.install()
        writeSaved(2)
        app.launch().openAutoWall()
        waitUntil { app.items() == 2 }
        // Two images are fewer than the three required, so an alert says so and Start stays
        // hidden.
        assertEquals(string(R.string.min_3_images_required), alert().findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(View.GONE, app.find<View>(R.id.btStart).visibility)
        alert().dismiss()

        // Taking the saved files before the add lets the new file be found as the only difference
        // afterwards.
        val before = savedImages()
        app.find<View>(R.id.ivAdd).performClick()
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = writeImage(File(app.activity.cacheDir, "landscape.png"), image(320, 180))
        // A 320x180 landscape PNG is returned as the picked content.
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        waitUntil { app.items() == 3 }
        val added = (savedImages() - before).single()
        // Fitting to portrait keeps the height of 180 and cuts the width to 180*9/16. That is
        // 1620/16, which integer division makes 101, so the expected size is 101x180.
        assertEquals("${180 * 9 / 16}x180", size(added))
        // The added file is stored as JPEG even though the picked file was PNG.
        assertEquals("jpeg", added.extension)
        assertEquals(View.VISIBLE, app.find<View>(R.id.btStart).visibility)
    }

    // Native graphics, whose decoder, like a phone's, finds no image in a text file.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aPickThatIsNoImageIsReportedAsNotSavedAndItsFileClosed() {
        grantStorage()
        val media = MediaStoreFake.install()
        app.launch().openAutoWall()
        waitUntil { app.activity.findViewById<View?>(R.id.ivAdd)?.visibility == View.VISIBLE }
        app.find<View>(R.id.ivAdd).performClick()
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        // A text file holds no image, so decoding it fails and the add is reported as not saved.
        val picked = File(app.activity.cacheDir, "notes.txt").apply { writeText("no image") }
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        waitUntil { snackbarText(app.activity) != null }
        assertEquals(string(R.string.image_save_failed), snackbarText(app.activity))
        // The one stream opened through the media fake must be closed even though the save failed.
        assertFalse(media.streams.single().channel.isOpen)
    }

    @Test
    fun startingTheAppAgainKeepsTheRunningChangersSchedule() {
        // Marks the changer as on with a 30 minute interval (1,800,000 ms) before the app starts,
        // so the launch schedules its alarm.
        MyTinyDB(RuntimeEnvironment.getApplication()).apply {
            putBoolean("is_auto_wall_on_dfhcsrtesdrt", true)
            putLong("auto_wall_interval_fcyfcftyz", 30 * 60 * 1000L)
        }
        app.launch(waitForPhotos = false)
        val next = alarms.scheduledAlarms.single().triggerAtTime
        // A second passes so that a rescheduled alarm would get a later trigger time. An equal
        // trigger time after the relaunch shows the schedule was kept.
        idle(1000)
        app.launch(waitForPhotos = false)
        assertEquals(next, alarms.scheduledAlarms.single().triggerAtTime)
    }

    @Test
    fun deletingAsksFirstAndBelowThreeImagesStopsTheRunningChanger() {
        grantStorage()
        writeSaved(3)
        MyTinyDB(RuntimeEnvironment.getApplication()).apply {
            putBoolean("is_auto_wall_on_dfhcsrtesdrt", true)
            putLong("auto_wall_interval_fcyfcftyz", 30 * 60 * 1000L)
        }
        app.launch().openAutoWall()
        waitUntil { app.items() == 3 }
        // With three images and the changer on, the status reads active and exactly one alarm is
        // set.
        assertEquals(string(R.string.status_active), text(R.id.tvStatus))
        assertEquals(1, alarms.scheduledAlarms.size)

        app.row(0).findViewById<View>(R.id.ivDelete).performClick()
        assertEquals(string(R.string.want_to_delete), alert().findViewById<TextView>(android.R.id.message)!!.text)
        // Only confirming removes the file; the alert itself just asks.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { app.items() == 2 }
        assertEquals(2, savedImages().size)
        // Two images are below the minimum, so the alarm is cancelled, the status turns inactive,
        // Start hides and the minimum alert shows again.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        waitUntil { text(R.id.tvStatus) == string(R.string.status_deactive) }
        assertEquals(View.GONE, app.find<View>(R.id.btStart).visibility)
        assertEquals(string(R.string.min_3_images_required), alert().findViewById<TextView>(android.R.id.message)!!.text)
    }

    @Test
    fun startSchedulesTheIntervalOfEachSpinnerPositionAndStopCancelsIt() {
        grantStorage()
        writeSaved(3)
        app.launch().openAutoWall()
        waitUntil { app.items() == 3 }
        // Spinner positions 0 to 4 map to 5, 15, 30, 60 and 720 minutes. Each position is started
        // and its alarm interval checked in milliseconds, then stopped. For example, position 1
        // gives 15*60*1000 = 900000.
        listOf(5L, 15, 30, 60, 12 * 60).forEachIndexed { position, minutes ->
            app.find<View>(R.id.btStart).performClick()
            app.at(R.id.autoWallChangerDialog)
            (app.dialogView(R.id.spInterval) as Spinner).setSelection(position)
            // Looper time lets the selection be handled before the dialog's Start is pressed.
            idle(100)
            app.dialogView(R.id.btStart).performClick()
            app.at(R.id.autoWallFragment)
            waitUntil { text(R.id.tvStatus) == string(R.string.status_active) }
            assertEquals(minutes * 60 * 1000, alarms.scheduledAlarms.single().intervalMs)

            // Pressing Start on a running changer stops it: a snackbar says so and no alarm
            // remains.
            app.find<View>(R.id.btStart).performClick()
            assertEquals(string(R.string.auto_wall_off), snackbarText(app.activity))
            assertTrue(alarms.scheduledAlarms.isEmpty())
            waitUntil { text(R.id.tvStatus) == string(R.string.status_deactive) }
        }
    }
}
