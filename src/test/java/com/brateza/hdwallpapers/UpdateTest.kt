/*
 * Launches the app and checks the update flow from outside. The update check may leave only a
 * PlayCore log line and no snackbar. Of the two results for request code 101, RESULT_OK stays
 * silent and only RESULT_CANCELED shows the failed-update text.
 */
package com.brateza.hdwallpapers

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @Test
    fun updateCheckRunsQuietlyAndOnlyAFailedUpdateShowsASnackbar() {
        val app = App().launch()
        // Without the Play Store the check ends in the library's logged error and nothing is shown.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "AppUpdateService" in it.msg })
        assertNull(snackbarText(app.activity))
        shadowOf(app.activity).callOnActivityResult(101, Activity.RESULT_OK, null)
        assertNull(snackbarText(app.activity))
        shadowOf(app.activity).callOnActivityResult(101, Activity.RESULT_CANCELED, null)
        assertEquals(app.activity.getString(R.string.failed_to_update_app), snackbarText(app.activity))
    }
}
