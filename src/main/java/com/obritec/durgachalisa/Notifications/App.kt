/*
 * Runs once each time the process starts, before any activity. It opens the favorites database
 * into MainActivity's shared field, starts asynchronous Firebase Cloud Messaging token and topic
 * requests, and registers four notification channels on Android 8.0 and later. The channel ids
 * come from NotificationCreater constants, so notifications posted with those ids find a matching
 * channel. The Firebase callbacks only write log lines.
 */
package com.obritec.durgachalisa.Notifications

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Screens opened from a notification use the favorites database before MainActivity runs.
        MainActivity.favoriteDatabase = FavoriteDatabase.getdatabase(this)
        subscribeFCMTopic()

        // Notification channels exist only from API 26; older versions take importance from each
        // notification instead.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            val shayariNotiChannel= NotificationChannel(
                NotificationCreater.SHAYARI_NOTI,
                "New Shayari Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            val videoNotiChannel= NotificationChannel(
                NotificationCreater.VIDEO_NOTI,
                "New Video Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            val imageNotiChannel= NotificationChannel(
                NotificationCreater.IMAGE_NOTI,
                "New Image Notification",
                NotificationManager.IMPORTANCE_HIGH
            )

            // Lower importance than the other three channels, so these reminders make sound but do
            // not appear as heads-up pop-ups.
            val otherNotiChannel=NotificationChannel(
                NotificationCreater.OTHER_NOTI,
                "Other Remainder Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // Creating a channel whose id already exists does not reset settings the user changed,
            // so repeating this on every launch is harmless.
            val notificationManager=getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(shayariNotiChannel)
            notificationManager.createNotificationChannel(videoNotiChannel)
            notificationManager.createNotificationChannel(imageNotiChannel)
            notificationManager.createNotificationChannel(otherNotiChannel)

        }

    }

    private fun subscribeFCMTopic() {
        // The token request is asynchronous, and its listeners run later on the main thread, after
        // this method has returned.
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("token", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            val token=task.result
            Log.d("token",token)

        }
        var fcmToken: String = ""
        Firebase.messaging.token.addOnSuccessListener {
            fcmToken=it
            Log.d("test","subscribeFCMTopic:$fcmToken ")
        }

        // Subscribing to the topic lets messages sent to that topic reach this device without the
        // sender knowing its token; the result is only logged.
        Firebase.messaging.subscribeToTopic("aaratiChalisa").addOnCompleteListener { task ->
            val msg = if (task.isSuccessful) {
                "Subscribed"
            } else {
                "Subscribe failed"
            }
            Log.d("TAG", msg)
        }
    }
}
