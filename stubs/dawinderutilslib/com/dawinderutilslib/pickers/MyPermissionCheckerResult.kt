// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib.pickers

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dawinderutilslib.listeners.OnPermissionResult

object MyPermissionCheckerResult {
    /**
     * Answers true at once when every permission is already held; otherwise asks the user and
     * answers whether all of them were granted.
     */
    fun getPermission(context: Context, permissions: Array<String>, listener: OnPermissionResult) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionResult(true)
            return
        }
        ActivityResults.launch(context, ActivityResultContracts.RequestMultiplePermissions(), permissions) { result ->
            listener.onPermissionResult(permissions.all { result[it] == true })
        }
    }
}
