/*
 * Builds and posts the app's push notifications, and also offers direct launches of the same
 * screens. Each create method puts category extras or a store link into an Intent and wraps it in
 * an immutable PendingIntent. It fills a NotificationCompat builder with shared icons and the
 * given title and body, then hands the builder to showNotification, which posts it through
 * NotificationManager. The send methods start the same screens at once with matching extras and no
 * notification. The string constants serve as channel IDs and as keys shared with the messaging
 * service's data payload.
 */
package com.obritec.durgachalisa.Notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import com.obritec.GoodEveningImages.Activities.ImageListActivity
import com.obritec.durgachalisa.DataClass.VideoCategoryDataClass
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Video.VideoPlayActivity
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity
import com.obritec.newlovestatusinhindiapp.Activity.Utils

/**
 * The object holds no state of its own, and every method takes the Context it needs, so a service
 * can call it as well as an activity.
 */
object NotificationCreater {

    /**
     * This is a key in the incoming data payload for the link that the update notification opens;
     * it is not a channel ID.
     */
    val UPDATE_LINK = "UPDATE_LINK"
    /**
     * SHAYARI_NOTI, VIDEO_NOTI, IMAGE_NOTI and OTHER_NOTI are passed as notification channel IDs;
     * on Android 8 and later a notification only shows if a channel with that ID has been
     * registered.
     */
    val SHAYARI_NOTI = "SHAYARI_NOTI"
    val VIDEO_NOTI = "VIDEO_NOTI"
    val IMAGE_NOTI = "IMAGE_NOTI"
    val OTHER_NOTI = "OTHER_NOTI"
    /**
     * The messaging service reads DATA_TYPE, CATE_ID, CATE_TITLE and EMOJI as payload keys, and
     * CATE_ID, CATE_TITLE and EMOJI are reused as Intent extra keys, so the receiving activities
     * must read these exact names.
     */
    val DATA_TYPE = "data_type"
    val CATE_ID = "cate_id"
    val CATE_TITLE = "cate_title"
    val EMOJI = "emoji"

    /**
     * Posts a notification that opens ImageListActivity for one category; a null cateId or
     * cateTitle is stored as a null extra.
     */
    fun createImageNotification(
        context: Context,
        cateId: String?,
        cateTitle: String?,
        notiTitle: String,
        notiBody: String
    ) {

        val mainIntent = Intent(context, ImageListActivity::class.java)
        mainIntent.putExtra(CATE_ID, cateId)
        mainIntent.putExtra(CATE_TITLE, cateTitle)
        // SINGLE_TOP and REORDER_TO_FRONT let an ImageListActivity that is already running be
        // reused and brought forward, instead of stacking a second copy.
        mainIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // Request code 0 is used with FLAG_UPDATE_CURRENT, and Android matches pending intents by
        // component, action and data but not by extras. A later image notification therefore
        // rewrites the extras held by an earlier one that is still showing. FLAG_IMMUTABLE is
        // required on Android 12 and later when no mutability flag is given.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(
            context.applicationContext,
            IMAGE_NOTI
        ) // creating Notification builder object
            .setContentIntent(pendingIntent) // intent that redirect user to intended activity
            .setAutoCancel(true)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.logo_png
                )
            ) // set large icon
            .setSmallIcon(R.drawable.notification) // set small icon
            .setTicker(notiTitle) // ticker text of notification
            .setContentText(notiBody) // Body of notification
            .setContentTitle(notiTitle) // title of notification
            .setVibrate(longArrayOf(0)) // no vibration

        // ID 67 is shared with the video notification, so posting either one replaces whichever of
        // the two is on screen.
        showNotification(context, notificationBuilder, 67)
    }

    /**
     * Unlike the image variant, the category ID and title are non-null here, because they build a
     * VideoCategoryDataClass that travels as one extra.
     */
    fun createVideoNotification(
        context: Context,
        cateId: String,
        cateTitle: String,
        notiTitle: String,
        notiBody: String
    ) {

        val videoCategory = VideoCategoryDataClass(cateId, name = cateTitle)
        val mainIntent = Intent(context, VideoPlayActivity::class.java)
        // The object goes under the key "vData" as a single extra, so putExtra only accepts it if
        // the class is Parcelable or Serializable.
        mainIntent.putExtra("vData", videoCategory)
        mainIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(
            context.applicationContext,
            VIDEO_NOTI
        ) // creating Notification builder object
            .setContentIntent(pendingIntent) // intent that redirect user to intended activity
            .setAutoCancel(true)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.logo_png
                )
            ) // set large icon
            .setSmallIcon(R.drawable.notification) // set small icon
            .setTicker(notiTitle) // ticker text of notification
            .setContentText(notiBody) // Body of notification
            .setContentTitle(notiTitle) // title of notification
            .setVibrate(longArrayOf(0)) // no vibration

        // This uses the same ID 67 as the image notification.
        showNotification(context, notificationBuilder, 67)
    }

    /**
     * Posts a notification that opens ShayariListActivity with the category extras.
     */
    fun createShayariNotification(
        context: Context,
        cateId: String?,
        cateTitle: String?,
        notiTitle: String,
        notiBody: String
    ) {

        val mainIntent = Intent(context, ShayariListActivity::class.java)
        mainIntent.putExtra(CATE_ID, cateId)
        mainIntent.putExtra(CATE_TITLE, cateTitle)
        // Also adds the current Utils.emoji value and a fixed "_id" of 2, as
        // sendToShayariListActivity does, so both routes give the activity the same extras.
        mainIntent.putExtra(EMOJI, Utils.emoji)
        mainIntent.putExtra("_id", 2)
        mainIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(
            context.applicationContext,
            SHAYARI_NOTI
        ) // creating Notification builder object
            .setContentIntent(pendingIntent) // intent that redirect user to intended activity
            .setAutoCancel(true)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.logo_png
                )
            ) // set large icon
            .setSmallIcon(R.drawable.notification) // set small icon
            .setTicker(notiTitle) // ticker text of notification
            .setContentText(notiBody) // Body of notification
            .setContentTitle(notiTitle) // title of notification
            .setVibrate(longArrayOf(0)) // no vibration

        // ID 877 is shared with the update notification, so a shayari notification replaces an
        // update prompt and the reverse.
        showNotification(context, notificationBuilder, 877)
    }

    /**
     * The tap opens appLink with ACTION_VIEW, so whichever app handles that URI answers it.
     */
    fun createSAppUpdateNotification(
        context: Context,
        notiTitle: String,
        notiBody: String,
        appLink: String
    ) {

        // There is no explicit component, so the system resolves the view intent when the user
        // taps; Uri.parse does not check that the link is well formed.
        val mainIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        mainIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(
            context.applicationContext,
            OTHER_NOTI
        ) // creating Notification builder object
            .setContentIntent(pendingIntent) // intent that redirect user to intended activity
            .setAutoCancel(true)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.logo_png
                )
            ) // set large icon
            .setSmallIcon(R.drawable.notification) // set small icon
            .setTicker(notiTitle) // ticker text of notification
            .setContentText(notiBody) // Body of notification
            .setContentTitle(notiTitle) // title of notification
            .setVibrate(longArrayOf(0)) // no vibration

        showNotification(context, notificationBuilder, 877)
    }


    // for showing the Notification
    private fun showNotification(
        context: Context,
        notiBuilder: NotificationCompat.Builder,
        id: Int
    ) {
        val notiManger =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = notiBuilder.build()
        // build() fixes the builder's settings, and notify with an ID that is already showing
        // updates that notification in place.
        notiManger.notify(id, notification)
    }



    /**
     * Starts VideoPlayActivity at once with the same "vData" extra the video notification carries,
     * but without the pending intents' flags.
     */
    fun sendToVideoListActivity(applicationContext: Context, cateId: String, cateTitle: String) {
        val videoCategory = VideoCategoryDataClass(cateId, name = cateTitle)
        val intent = Intent(applicationContext, VideoPlayActivity::class.java)
        intent.putExtra("vData", videoCategory)
        applicationContext.startActivity(intent)
    }

    /**
     * Logs the category values under the tag "taggo" and then opens ImageListActivity with the
     * same extras as the image notification.
     */
    fun sendToImageListActivity(applicationContext: Context, cateId: String, cateTitle: String) {
        Log.d(
            "taggo",
            "From : Noti cate_id value : $cateId and cate title value is : $cateTitle"
        )
        val intent = Intent(applicationContext, ImageListActivity::class.java)
        intent.putExtra(CATE_ID, cateId)
        intent.putExtra(CATE_TITLE, cateTitle)
        applicationContext.startActivity(intent)
    }

    /**
     * Gives ShayariListActivity the same four extras as the shayari notification, including the
     * fixed "_id" of 2.
     */
    fun sendToShayariListActivity(
        applicationContext: Context,
        cateId: String?,
        cateTitle: String?
    ) {
        val intent = Intent(applicationContext, ShayariListActivity::class.java)
        intent.putExtra(CATE_ID, cateId)
        intent.putExtra(CATE_TITLE, cateTitle)
        intent.putExtra(EMOJI, Utils.emoji)
        intent.putExtra("_id", 2)
        applicationContext.startActivity(intent)
    }
    /**
     * startActivity throws ActivityNotFoundException if no installed app can view the URI.
     */
    fun sendToAppUpdate(applicationContext: Context, appLink: String) {

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        applicationContext.startActivity(intent)
    }
}
