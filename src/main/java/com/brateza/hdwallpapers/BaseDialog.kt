package com.brateza.hdwallpapers

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.dawinderutilslib.MyTinyDB

/**
 * Shared base of the app's dialog destinations. The fields are set in onAttach, so they are
 * ready inside onCreateView, where the dialogs first use them.
 */
open class BaseDialog : DialogFragment() {

    /**
     * The hosting activity; the dialogs cast it to MainActivity.
     */
    lateinit var mContext: Context
        private set

    lateinit var myTinyDB: MyTinyDB
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        myTinyDB = MyTinyDB(context)
    }
}
