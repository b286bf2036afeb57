// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib.pickers

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract

/**
 * Shared by the pickers: asks the activity behind [context] for a result through its own
 * ActivityResultRegistry, so the hosting activity need not forward onActivityResult or
 * onRequestPermissionsResult. Each request gets its own key and is unregistered once answered.
 */
internal object ActivityResults {
    private var nextKey = 0

    fun <I, O> launch(context: Context, contract: ActivityResultContract<I, O>, input: I, callback: (O) -> Unit) {
        val owner = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ActivityResultRegistryOwner>()
            .first()
        lateinit var launcher: ActivityResultLauncher<I>
        launcher = owner.activityResultRegistry.register("com.dawinderutilslib.pickers#" + nextKey++, contract) { result ->
            launcher.unregister()
            callback(result)
        }
        launcher.launch(input)
    }
}
