// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib.pickers

import android.content.Context
import com.dawinderutilslib.listeners.OnPermissionGranted
import com.dawinderutilslib.listeners.OnPermissionResult

object MyPermissionChecker {
    /** Calls back only once every permission is held; a refusal is simply not answered. */
    fun getPermission(context: Context, permissions: Array<String>, listener: OnPermissionGranted) {
        MyPermissionCheckerResult.getPermission(context, permissions, object : OnPermissionResult {
            override fun onPermissionResult(result: Boolean) {
                if (result) listener.onPermissionGranted()
            }
        })
    }
}
