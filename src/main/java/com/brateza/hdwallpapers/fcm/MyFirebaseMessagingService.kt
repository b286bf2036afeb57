/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity. onMessageReceived reads the title and message keys from the data payload and
 * passes them to sendNotification. That method builds a pending intent and a notification on a
 * channel named after the app, then posts it under a number from MyUtils.getUniqueNumber. New
 * registration tokens are only logged.
 */
package com.brateza.hdwallpapers.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.dawinderutilslib.MyUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MyUtils.showLog("Token Service : $token")
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        MyUtils.showLog("Data : "+remoteMessage.data)
        // A missing key comes through as null, and the notification is still posted, just without
        // that title or text.
        sendNotification(remoteMessage.data["title"],remoteMessage.data["message"])
    }

    private fun sendNotification(title: String?, messageBody: String?) {

        // This number is both the notification id and the pending intent request code, so distinct
        // numbers keep separate notifications and their intents from replacing one another.
        val iNotification = MyUtils.getUniqueNumber()

        val intent = Intent(this@MyFirebaseMessagingService, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and clears any activities
        // already in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pendingIntent = PendingIntent.getActivity(
            this@MyFirebaseMessagingService,
            iNotification,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        // Every notification goes to the one channel named after the app on API 26+.
        val channelId = getString(R.string.app_name)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            this@MyFirebaseMessagingService,
            getString(R.string.app_name)
        )
            .setSmallIcon(R.drawable.ic_launcher)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_launcher
                )
            ) //logo
            .setContentTitle(title) //Heading
            .setContentText(messageBody) //Message
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody)) //Expandable Message
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000, 1000, 1000))
            .setLights(Color.GREEN, 3000, 3000)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
        // The notification goes to the channel created below.
        notificationBuilder.setChannelId(channelId)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only on API 26 and later. Creating a channel whose id already exists does
        // not reset its importance or the user's settings, so repeating this on every message is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }

        // A failure to post is logged and swallowed rather than thrown out of the service.
        try {
            notificationManager.notify(iNotification, notificationBuilder.build())
        }catch (e:Exception){
            MyUtils.showLog("Not able to show notification")
        }
    }
}
