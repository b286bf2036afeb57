package com.brateza.hdwallpapers

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.dawinderutilslib.MyTinyDB

/**
 * Shared base of the app's screens. The fields are set in onAttach, so they are ready inside
 * onCreateView, where the screens first use them.
 */
open class BaseFragment : Fragment() {

    /**
     * The hosting activity; the screens cast it to MainActivity.
     */
    lateinit var mContext: Context
        private set

    lateinit var myTinyDB: MyTinyDB
        private set

    /**
     * The activity as lifecycle owner for the bindings, so their LiveData follows the activity
     * rather than a view that the screens keep across recreation.
     */
    var lifecycleActivity: LifecycleOwner? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        myTinyDB = MyTinyDB(context)
        lifecycleActivity = requireActivity()
    }
}
