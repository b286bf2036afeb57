/*
 * Tests the options on an open photo. These are set as wallpaper through a 16:25 crop, save into
 * the saved folder, and share. The tests also cover a refused download, a download that is not an
 * image, two saves in a row, and how often interstitial ads show. openFirstPhoto opens a photo and
 * chooseImageOption picks an option from its dialog. Downloads come from the test API server, and
 * the horizontal bar tracks each download.
 */
package com.brateza.hdwallpapers

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import com.appodeal.ads.Appodeal
import com.dawinderutilslib.MyTinyDB
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ImageOptionsTest {

    private val app = App()

    @Test
    fun setAsWallpaperDownloadsCropsAt16By25AndSetsTheCrop() {
        app.launch().openFirstPhoto()
        app.chooseImageOption(R.id.llWallpaper)
        val bar = app.find<ProgressBar>(R.id.pHorizontal)
        // The bar shows while the photo downloads.
        assertEquals(View.VISIBLE, bar.visibility)

        val activity = shadowOf(app.activity)
        waitUntil { activity.peekNextStartedActivityForResult() != null }
        val crop = activity.nextStartedActivityForResult
        assertEquals(69, crop.requestCode)
        assertEquals(UCropActivity::class.java.name, crop.intent.component?.className)
        assertEquals(16f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f))
        assertEquals(25f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f))
        // The bar is gone once the downloaded file has been handed to the crop screen.
        assertEquals(View.GONE, bar.visibility)

        // The crop screen writes a 16:25 part of the downloaded photo where the app asked.
        val photo = BitmapFactory.decodeFile(crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!.path)
        // This is the widest 16:25 part. For a 1000x1000 photo the width is min(1000, 1000*16/25 =
        // 640) = 640, and the height is 640*25/16 = 1000.
        val width = minOf(photo.width, photo.height * 16 / 25)
        val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        writeImage(File(output.path!!), Bitmap.createBitmap(photo, 0, 0, width, width * 25 / 16))
        // Returning the crop's output as a result makes the app set it as the system wallpaper.
        activity.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))

        val wallpaper = shadowOf(WallpaperManager.getInstance(app.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        // The wallpaper has the cropped size, so the crop was set, not the full photo.
        assertEquals("${width}x${width * 25 / 16}", size(wallpaper))
        assertEquals(app.activity.getString(R.string.wall_set_success), snackbarText(app.activity))
    }

    @Test
    fun saveImageWritesThePhotoIntoPicturesHdWallpapers() {
        grantStorage()
        MediaStoreFake.install()
        val photo = app.launch().openFirstPhoto()
        app.chooseImageOption(R.id.llSave)
        assertEquals(View.VISIBLE, app.find<View>(R.id.pHorizontal).visibility)

        waitUntil { snackbarText(app.activity) != null }
        assertEquals(app.activity.getString(R.string.image_save_success), snackbarText(app.activity))
        val saved = savedImages().single()
        assertTrue(saved.name.startsWith("HD_"))
        assertEquals("jpeg", saved.extension)
        // The saved file has the same pixel size as the photo at its download link.
        assertEquals(size(URL(photo.links.download).openStream().use { BitmapFactory.decodeStream(it) }), size(saved))
    }

    @Test
    fun aRefusedDownloadEndsTheBarAndCropsNothing() {
        val photo = app.launch().openFirstPhoto()
        // Points the download at a path the server refuses, so the request fails.
        app.model.selectedImage.value = photo.copy(links = photo.links.copy(download = "${Api.url}photos/gone/file"))
        app.chooseImageOption(R.id.llWallpaper)

        // The failure comes on OkHttp's thread here (Retrofit finds no Android main thread), where
        // the snackbar does not always show under Robolectric; the bar is set there first.
        waitUntil { app.find<View>(R.id.pHorizontal).visibility == View.GONE }
        idle()
        // No crop screen is started after the failure.
        assertNull(shadowOf(app.activity).peekNextStartedActivityForResult())
    }

    // Native graphics, whose decoder, like a phone's, finds no image in a text file.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aDownloadThatIsNoImageIsReportedAsNotSavedAndItsFileClosed() {
        grantStorage()
        val media = MediaStoreFake.install()
        val photo = app.launch().openFirstPhoto()
        // The download URL points at the photo's JSON details rather than an image, so decoding
        // fails.
        app.model.selectedImage.value = photo.copy(links = photo.links.copy(download = "${Api.url}photos/${photo.id}?client_id=${Api.KEY}"))
        app.chooseImageOption(R.id.llSave)

        waitUntil { snackbarText(app.activity) != null }
        assertEquals(app.activity.getString(R.string.image_save_failed), snackbarText(app.activity))
        // The one stream opened through the media fake is closed after the failure.
        assertFalse(media.streams.single().channel.isOpen)
    }

    @Test
    fun aSecondSaveBeforeTheFirstDownloadIsInIsTheOneReported() {
        grantStorage()
        MediaStoreFake.install()
        app.launch().openFirstPhoto()
        // Save chosen twice, as the options dialog sets it, the second time while the first download runs.
        app.model.selectedImageOption.value = 2
        app.model.selectedImageOption.value = 2

        // The bar stays until the second download is saved and reported.
        val bar = app.find<View>(R.id.pHorizontal)
        // The wait also ends when the bar hides, so a missing snackbar fails the assertion below
        // instead of timing out.
        waitUntil { snackbarText(app.activity) != null || bar.visibility == View.GONE }
        assertEquals(app.activity.getString(R.string.image_save_success), snackbarText(app.activity))
        // Only one file is saved for the two requests.
        assertEquals(1, savedImages().size)
    }

    @Test
    fun shareSendsTheFullUrlAndTheStoreLink() {
        val photo = app.launch().openFirstPhoto()
        app.chooseImageOption(R.id.llShare)

        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(photo.urls.full))
        // The text carries the full image URL and the store page for this app's package.
        assertTrue(text, text.contains("play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().packageName))
    }

    @Test
    fun interstitialAfterEveryThreeScreensAndEveryThreeSaves() {
        grantStorage()
        MediaStoreFake.install()
        app.launch()
        // Counting starts only once an interstitial is loaded, since a show needs one.
        waitUntil { Appodeal.isLoaded(Appodeal.INTERSTITIAL) }
        val shows = Appodeal.interstitialShows
        // Three photo screens are opened and left without an ad; the fourth shows one.
        repeat(3) {
            app.openFirstPhoto()
            app.activity.onBackPressed()
            app.at(R.id.homeFragment)
        }
        assertEquals(shows, Appodeal.interstitialShows)
        app.openFirstPhoto()
        assertEquals(shows + 1, Appodeal.interstitialShows)

        // Saves 1 to 4 expect shows + 1 + saves/4. Integer division keeps that at shows + 1 for
        // saves 1 to 3 and makes it shows + 2 at the fourth save.
        for (saves in 1..4) {
            app.chooseImageOption(R.id.llSave)
            waitUntil { savedImages().size == saves && app.find<View>(R.id.pHorizontal).visibility == View.GONE }
            assertEquals(shows + 1 + saves / 4, Appodeal.interstitialShows)
        }
        // After that ad the stored save counter is back at 0.
        assertEquals(0, MyTinyDB(app.activity).getInt("image_ad_count_vnjfbugfys67"))
        // The screen counter started over after its ad, so the fifth screen shows none.
        app.activity.onBackPressed()
        app.at(R.id.homeFragment)
        app.openFirstPhoto()
        assertEquals(shows + 2, Appodeal.interstitialShows)
    }
}
