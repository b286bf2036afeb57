/*
 * Gives tests the shared-storage folder of saved images, helpers that write bitmaps and compare
 * them by size, and a content provider that serves MediaStore inserts. MediaStoreFake.install
 * registers it under MediaStore.AUTHORITY. Each insert builds a file path from the values'
 * relative path, display name and MIME subtype, and sends the output stream for the returned Uri
 * to that file. The App extensions wait for rows and dialog views before tapping, so that opening
 * a photo and then choosing from its options dialog run in order.
 */
package com.brateza.hdwallpapers

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Pictures/HD Wallpapers on shared storage: where images are saved and the auto wallpaper screen lists them. */
val savedFolder get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/HD Wallpapers")

/**
 * listFiles gives null while the folder does not exist, so this is an empty list until something
 * is saved.
 */
fun savedImages(): List<File> = savedFolder.listFiles().orEmpty().toList()

fun image(width: Int, height: Int): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

fun writeImage(file: File, bitmap: Bitmap): File {
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * Sizes compare as strings such as "90x160"; a null bitmap, which decodeFile gives for an
 * unreadable file, yields null.
 */
fun size(bitmap: Bitmap?) = bitmap?.let { "${it.width}x${it.height}" }

fun size(file: File) = size(BitmapFactory.decodeFile(file.path))

fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Robolectric has no media provider; this one files each insert under shared storage as a phone's does. */
class MediaStoreFake : ContentProvider() {
    private var count = 0L
    /** Each stream handed out, to see that the app closes it. */
    val streams = mutableListOf<FileOutputStream>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // For example, display name HD_1 with MIME type image/jpeg gives HD_1.jpeg; a missing
        // column makes this throw.
        val name = values!!.getAsString(MediaColumns.DISPLAY_NAME) + "." + values.getAsString(MediaColumns.MIME_TYPE).substringAfter('/')
        val file = File(Environment.getExternalStorageDirectory(), values.getAsString(MediaColumns.RELATIVE_PATH) + "/" + name)
        file.parentFile!!.mkdirs()
        // Ids count up from 1 within each provider, so each insert gets its own Uri and its own
        // stream supplier.
        val item = ContentUris.withAppendedId(uri, ++count)
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { file.outputStream().also { streams += it } }
        return item
    }

    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: Uri) = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

    companion object {
        fun install() = Robolectric.setupContentProvider(MediaStoreFake::class.java, MediaStore.AUTHORITY)
    }
}

fun App.row(index: Int): View {
    // The lookup is run again on each check because neither the list nor the row's holder need
    // exist until the screen is shown and laid out.
    val row = { host.requireView().findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(index) }
    waitUntil { row() != null }
    return row()!!.itemView
}

fun App.dialogView(id: Int): View {
    waitUntil { dialog.view?.findViewById<View>(id) != null }
    return dialog.requireView().findViewById(id)
}

/** Taps the first photo on home and waits for its full image; returns that photo. */
fun App.openFirstPhoto(): ImagesPOJO {
    row(0).performClick()
    at(R.id.fullImageFragment)
    waitUntil { activity.findViewById<View?>(R.id.ivMore)?.visibility == View.VISIBLE }
    return model.selectedImage.value!!
}

fun App.chooseImageOption(id: Int) {
    find<View>(R.id.ivMore).performClick()
    at(R.id.imageOptionsDialog)
    dialogView(id).performClick()
}

fun App.openAutoWall() {
    find<View>(R.id.ivMenu).performClick()
    at(R.id.homeOptionsDialog)
    dialogView(R.id.llAutoWall).performClick()
    at(R.id.autoWallFragment)
}
