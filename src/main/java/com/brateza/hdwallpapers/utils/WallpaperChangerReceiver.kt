package com.brateza.hdwallpapers.utils

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import com.dawinderutilslib.MyTinyDB
import com.dawinderutilslib.MyUtils
import java.io.File
import java.net.URLConnection

/**
 * Woken by the repeating alarm MainActivity.startWallpaperChanger sets. Each alarm sets the next
 * image of Pictures/HD Wallpapers as wallpaper, going round the folder.
 */
class WallpaperChangerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val images = savedImages()
        if (images.isEmpty()) return

        val myTinyDB = MyTinyDB(context)
        // Images may have been deleted since the last alarm, so a stored position past the end
        // starts over at the first image.
        var position = myTinyDB.getInt("auto_wall_position_dfbbfvgfuxy")
        if (position !in images.indices) position = 0
        try {
            WallpaperManager.getInstance(context).setBitmap(BitmapFactory.decodeFile(images[position]))
        } catch (e: Exception) {
            // An unreadable image must not crash the app from the background; the next alarm
            // moves on to the following image.
            MyUtils.showLog("Exp : ${e.message}")
        }
        myTinyDB.putInt("auto_wall_position_dfbbfvgfuxy", (position + 1) % images.size)
    }

    /**
     * The same folder and image test AutoWallFragment uses to list the images, so the changer
     * cycles through exactly the images that screen shows.
     */
    private fun savedImages(): List<String> {
        val path = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "HD Wallpapers"
        val files = File(path).listFiles() ?: return emptyList()
        return files.map { it.absolutePath }.filter {
            val mimeType = URLConnection.guessContentTypeFromName(it)
            mimeType != null && mimeType.startsWith("image")
        }
    }
}
