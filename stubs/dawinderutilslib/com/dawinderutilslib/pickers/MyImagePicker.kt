// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib.pickers

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import com.dawinderutilslib.MyUtils
import com.dawinderutilslib.listeners.OnImagePick
import java.io.File
import java.io.IOException

object MyImagePicker {
    /**
     * Lets the user pick an image from the gallery. The picked content is copied into the cache
     * folder, because callers read it as a plain file path. Cancelling calls nothing back.
     */
    fun selectImage(context: Context, listener: OnImagePick) {
        ActivityResults.launch(context, ActivityResultContracts.GetContent(), "image/*") { uri ->
            if (uri == null) return@launch
            val file = File(context.cacheDir, "picked_" + System.currentTimeMillis())
            try {
                val input = context.contentResolver.openInputStream(uri) ?: return@launch
                input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            } catch (e: IOException) {
                MyUtils.showLog("Image pick : " + e.localizedMessage)
                return@launch
            }
            listener.onImagePick(file.absolutePath)
        }
    }
}
