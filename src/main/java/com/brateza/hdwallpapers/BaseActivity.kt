package com.brateza.hdwallpapers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.dawinderutilslib.MyTinyDB
import java.util.Locale

/**
 * Shared base of the app's activities: gives them the context, the preference store and the
 * device language under the names the activity code uses.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * The activity itself, so helpers that need an Activity (dialogs, update flow) get one.
     */
    val mContext: Context get() = this

    /**
     * Created on first use, which is MainActivity's setMode right after super.onCreate; the base
     * context is attached by then.
     */
    val myTinyDB: MyTinyDB by lazy { MyTinyDB(this) }

    /**
     * Read at each use, so the analytics event reports the language the device has now.
     */
    val currentLanguage: String? get() = Locale.getDefault().language
}
