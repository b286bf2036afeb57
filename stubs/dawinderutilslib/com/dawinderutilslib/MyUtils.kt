// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MyUtils {
    private const val TAG = "MyUtils"
    private var lastUniqueNumber = 0

    fun hideKeyboard(context: Context) {
        // Only an activity has a window whose keyboard can be hidden.
        val activity = context as? Activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    fun getUniqueAndroidID(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun makeTextViewStrikeThru(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun showLog(message: String) {
        Log.d(TAG, message)
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** An alert with only an OK button; a null listener just closes it. */
    fun showMessageDialog(context: Context, title: String, message: String, listener: DialogInterface.OnClickListener?) {
        showDialog(context, title, message, context.getString(android.R.string.ok), "", "", listener, null, null, true)
    }

    /**
     * An alert with up to three buttons: an empty text leaves that button out, and a null listener
     * lets its button just close the dialog.
     */
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        neutralText: String,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
        neutralListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ) {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
        if (title.isNotEmpty()) builder.setTitle(title)
        if (positiveText.isNotEmpty()) builder.setPositiveButton(positiveText, positiveListener)
        if (negativeText.isNotEmpty()) builder.setNegativeButton(negativeText, negativeListener)
        if (neutralText.isNotEmpty()) builder.setNeutralButton(neutralText, neutralListener)
        builder.show()
    }

    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Seconds since the epoch, raised past the last number handed out so two calls in the same
     * second still differ (used as notification ids and request codes).
     */
    @Synchronized
    fun getUniqueNumber(): Int {
        val now = (System.currentTimeMillis() / 1000 % Int.MAX_VALUE).toInt()
        lastUniqueNumber = maxOf(now, lastUniqueNumber + 1)
        return lastUniqueNumber
    }

    /**
     * Reformats [date] from [fromPattern] to [toPattern]. The pattern letter Z does not read an
     * ISO offset with a colon such as "-05:00" (the photo API's form), so a failed parse is
     * retried with Z read as an ISO offset. A date that still does not parse is returned as given.
     */
    fun changeDateFormat(date: String, fromPattern: String, toPattern: String): String {
        val parsed = parseDate(date, fromPattern) ?: parseDate(date, fromPattern.replace("Z", "XXX"))
        return if (parsed == null) date else SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed)
    }

    private fun parseDate(date: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.US).parse(date)
    } catch (e: ParseException) {
        null
    }

    fun getPlayStoreLink(context: Context): String =
        "https://play.google.com/store/apps/details?id=" + context.packageName

    /**
     * Goes along [actionId] only when the current destination offers that action and is not
     * already [destinationId], so a double tap or a tap behind an open dialog does nothing. A view
     * that has left its screen (its activity was recreated) finds no controller and does nothing.
     */
    fun navigateFragment(view: View, destinationId: Int, actionId: Int, args: Bundle?) {
        val navController = try {
            Navigation.findNavController(view)
        } catch (e: IllegalStateException) {
            return
        }
        val current = navController.currentDestination ?: return
        if (current.id != destinationId && current.getAction(actionId) != null) {
            navController.navigate(actionId, args)
        }
    }

    /** The same as [navigateFragment], callable on the view; the JVM name keeps the two apart. */
    @JvmName("navigateFragmentFromView")
    fun View.navigateFragment(destinationId: Int, actionId: Int, args: Bundle?) {
        navigateFragment(this, destinationId, actionId, args)
    }

    fun intentToMail(context: Context, email: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without a mail app there is nothing to open.
            showLog("No mail app : " + e.localizedMessage)
        }
    }

    /**
     * Draws the drawable into a bitmap for a map marker icon. Returns null when Google Play
     * services maps is not initialised, in which case the marker keeps its default icon.
     */
    fun bitmapDescriptorFromVector(context: Context, @DrawableRes id: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, id) ?: return null
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return try {
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (e: RuntimeException) {
            showLog("Marker icon : " + e.localizedMessage)
            null
        }
    }

    fun shareContent(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Decodes the image file and centre-crops it to the 9:16 portrait shape of a phone screen.
     * Throws when the file is not a readable image.
     */
    fun getImageInPortrait(path: String): Bitmap {
        val source = checkNotNull(BitmapFactory.decodeFile(path)) { "Not an image: $path" }
        val width = minOf(source.width, source.height * 9 / 16).coerceAtLeast(1)
        val height = minOf(source.height, source.width * 16 / 9).coerceAtLeast(1)
        return Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
    }
}
