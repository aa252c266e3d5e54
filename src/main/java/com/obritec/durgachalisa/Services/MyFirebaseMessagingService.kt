/*
 * Receives Firebase Cloud Messaging messages and turns those with a numeric data_type into local
 * notifications through NotificationCreater. Each call first resets the title and body, then fills
 * them from the notification part with fixed fallbacks. It reads the category, title and link from
 * the data map with defaults and dispatches on the type: 0 to 3 select the shayari, image, video
 * or app-update notification. Messages with an empty data map reach the superclass with no local
 * notification.
 */
package com.obritec.durgachalisa.Services

import android.util.Log

import com.obritec.durgachalisa.Notifications.NotificationCreater
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

private const val TAG = "MyFirebaseMessagingServ"

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * These are fields, so they persist across messages on the same service instance, which is why
     * each call resets them first.
     */
    var notiTitle: String = ""
    var notiBody: String=""
    override fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "from :" + message.from)
        notiTitle = ""; notiBody = ""
        message.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
            // A data-only message has no notification part, so the title and body stay empty
            // strings and the notification shows with empty text.
            notiTitle=it.title?:"New Message"
            notiBody=it.body?:"Enjoy Latest Collection of Best Things"
        }
        if (message.data.isNotEmpty()) {
            Log.d(TAG, "msg data :" + message.data)
            // A missing or non-numeric data_type gives null, which the else branch skips.
            val type = (message.data[NotificationCreater.DATA_TYPE]).toString().toIntOrNull()
            // The defaults let types 0 to 2 always pass non-null strings; for example, a payload
            // of only data_type "1" opens category "0" titled "name not found".
            val cateId = message.data[NotificationCreater.CATE_ID] ?: "0"
            // Without an update link, this falls back to the store page built from this app's
            // package name.
            val updateLink = message.data[NotificationCreater.UPDATE_LINK] ?: kotlin.run {
                "https://play.google.com/store/apps/details?id=" + application.packageName
            }
            val cateTitle = message.data[NotificationCreater.CATE_TITLE] ?: "name not found"
            val emoji = message.data[NotificationCreater.EMOJI]
            when(type){
                0->{
//                 Handle Shayari Notification
                    NotificationCreater.createShayariNotification(
                        this,
                        cateId,
                        cateTitle,
                        notiTitle,
                        notiBody
                    )
                }
                1->{
//                    Handle Image Notification

                    NotificationCreater.createImageNotification(this, cateId,cateTitle, notiTitle, notiBody)
                }
                2->{
//                    Handle Video Notification

                    NotificationCreater.createVideoNotification(this, cateId,cateTitle, notiTitle, notiBody)


                }
                3->{
//                    Update this App Notification

                    NotificationCreater.createSAppUpdateNotification(this,notiTitle,notiBody, updateLink)
                }
                else -> {
                    // unknown type: skip the default handling
                    return
                }
            }


        }

        // Reached after any of types 0 to 3, and for messages whose data map is empty.
        super.onMessageReceived(message)
    }

}
