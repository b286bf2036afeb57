/*
 * Hands data messages straight to the app's messaging service and reads what Robolectric's
 * notification manager holds. The first message must post one notification whose title and text
 * come from the data's title and message, and whose content intent starts MainActivity. A second
 * message with only a title must add a notification but no second channel.
 */
package com.brateza.hdwallpapers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.fcm.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun dataMessageIsPostedAsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("title", "New wallpapers").addData("message", "Forty fresh photos").build())

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() throws on zero or several notifications, so this also checks that one message
        // posts exactly one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New wallpapers", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Forty fresh photos", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent the PendingIntent was built from, so its component names the
        // activity a tap would start.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)

        // Later messages go to the same channel, the one the user sees in the app's settings.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "More").build())
        assertEquals(2, shadowOf(manager).allNotifications.size)
        assertEquals(1, shadowOf(manager).notificationChannels.size)
    }
}
