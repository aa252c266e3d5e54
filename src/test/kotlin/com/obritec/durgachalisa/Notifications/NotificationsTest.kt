/*
 * Checks how the app turns incoming messages into notifications and what opening them leads to,
 * all under Robolectric. deliver packs a data_type plus extras into a messaging-event intent and
 * runs MyFirebaseMessagingService on it once. The tests then fetch the posted notification from
 * the shadow NotificationManager by id, and tap returns the intent its content PendingIntent would
 * launch. The same extras are also sent through SplashScreenActivity, and the list screens they
 * open are started to see their rows and how likes are stored. setUp resets the shared state
 * before each test: the seeded documents, the database tables, the datastore, two static splash
 * flags and the network switch.
 */
package com.obritec.durgachalisa.Notifications

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessagingService
import com.like.LikeButton
import com.squareup.picasso.PicassoProvider
import com.obritec.GoodEveningImages.Activities.ImageListActivity
import com.obritec.durgachalisa.DataClass.VideoCategoryDataClass
import com.obritec.durgachalisa.Host
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Services.MyFirebaseMessagingService
import com.obritec.durgachalisa.Video.VideoPlayActivity
import com.obritec.durgachalisa.firestoreData
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.obritec.newlovestatusinhindiapp.Activity.datastore
import androidx.datastore.preferences.core.edit
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * A getter, so each use looks the service up again from Host.context rather than keeping one
     * instance across tests.
     */
    private val nm get() = Host.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Also a getter; the like assertions read saved favorites through this DAO.
     */
    private val dao get() = FavoriteDatabase.getdatabase(Host.context).getFavoriteDao()

    @Before
    fun setUp() {
        // Seeds two documents. The aarti list text carries a backslash-n sequence, and the list
        // screen is expected to show it as "Jai Ambe\nMaa" with a real line break. The video list
        // is one comma-separated string, so row 1 of the play screen is expected to be x8two.
        firestoreData("""{"AaratiListRecycler/durgaAarti/sData": {"data": {"data": "<item>Jai Ambe\\nMaa</item><item>Sherawali</item>"}},
            "VideoRecycler/aartiVideos/vData": {"data": {"data": "x8one, x8two"}}}""")
        // Runs on Dispatchers.IO, off the test's main thread, so every test starts with empty
        // favorite tables.
        runBlocking(Dispatchers.IO) { FavoriteDatabase.getdatabase(Host.context).clearAllTables() }
        // Gives every media source a duration of 1000 ms and no preparation delay, so the shadow
        // player accepts any source a screen sets.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Android creates the manifest's providers at process start; Robolectric does it on request.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.obritec.durgachalisa.com.squareup.picasso")
        // Wipes all stored preferences so a value saved by an earlier test cannot change what the
        // screens do.
        runBlocking { Host.context.datastore.edit { it.clear() } }
        // These flags are static and outlive a single test, so they are set back to true here.
        SplashScreenActivity.showEmoji = true
        SplashScreenActivity.showQutoes = true
        Host.network(true)
    }

    /** Delivers a message to the messaging service the way the messaging client does. */
    private fun deliver(type: String, vararg data: Pair<String, String>) {
        // data_type picks the kind of notification. The two gcm.notification keys are read by the
        // messaging library as the notification's title and body.
        val extras = Bundle().apply {
            putString("data_type", type)
            putString("gcm.notification.title", "New $type")
            putString("gcm.notification.body", "Body $type")
            data.forEach { putString(it.first, it.second) }
        }
        // Each call builds a fresh service instance and issues one start command (flags 0, start
        // id 1), so nothing carries over between deliveries.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(extras)
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * The saved intent is what the system would launch when the user opens the notification. The
     * cast fails if the notification has no content intent.
     */
    private fun tap(n: Notification): Intent = shadowOf(n.contentIntent as PendingIntent).savedIntent

    private fun rows(a: Activity, id: Int): RecyclerView {
        // Robolectric does not lay views out by itself. The test first waits until the adapter has
        // at least one item, then measures and lays out the list at 720×4000 px so that getChildAt
        // returns real row views.
        assertTrue("no rows", Host.runUntil { (a.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 })
        val r = a.findViewById<RecyclerView>(id)
        r.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        r.layout(0, 0, 720, 4000)
        return r
    }

    @Test
    fun appCreatesChannelsAndLogsOfflineMessaging() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH and 3 is IMPORTANCE_DEFAULT, so only
        // OTHER_NOTI is posted at default importance.
        val channels = nm.notificationChannels.associate { it.id to it.importance }
        assertEquals(mapOf("SHAYARI_NOTI" to 4, "VIDEO_NOTI" to 4, "IMAGE_NOTI" to 4, "OTHER_NOTI" to 3), channels)
        // Running the queued main-thread work lets the token fetch and the topic subscribe finish
        // and write their failure logs, which the next two asserts require.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("token").any { it.msg == "Fetching FCM registration token failed" })
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "Subscribe failed" })
    }

    @Test
    fun shayariMessagePostsNotificationOpeningItsCategory() {
        deliver("0", "cate_id" to "durgaAarti", "cate_title" to "Durga Aarti", "emoji" to "🪔")
        // Type 0 posts with id 877. Types 1 and 2 use id 67 and type 3 reuses 877, so a later post
        // replaces an earlier one with the same id.
        val n = shadowOf(nm).getNotification(877)
        assertEquals(listOf<Any?>("SHAYARI_NOTI", "New 0", "Body 0"),
            listOf(n.channelId, n.extras.getString(Notification.EXTRA_TITLE), n.extras.getString(Notification.EXTRA_TEXT)))
        val tap = tap(n)
        assertEquals(ShayariListActivity::class.java.name, tap.component!!.className)
        assertEquals(listOf("durgaAarti", "Durga Aarti"), listOf(tap.getStringExtra("cate_id"), tap.getStringExtra("cate_title")))
    }

    @Test
    fun otherMessageTypesPostOnTheirChannelsAndUnknownPostsNothing() {
        deliver("1", "cate_id" to "goodNight", "cate_title" to "Good Night")
        var n = shadowOf(nm).getNotification(67)
        assertEquals("IMAGE_NOTI", n.channelId)
        assertEquals(ImageListActivity::class.java.name, tap(n).component!!.className)
        assertEquals(listOf("goodNight", "Good Night"), listOf(tap(n).getStringExtra("cate_id"), tap(n).getStringExtra("cate_title")))

        deliver("2", "cate_id" to "aartiVideos", "cate_title" to "Aarti Videos")
        n = shadowOf(nm).getNotification(67)
        assertEquals("VIDEO_NOTI", n.channelId)
        assertEquals(VideoPlayActivity::class.java.name, tap(n).component!!.className)
        // A video notification passes the whole category as a serializable vData extra, built from
        // cate_id and cate_title, instead of plain strings.
        assertEquals(VideoCategoryDataClass("aartiVideos", name = "Aarti Videos"), tap(n).getSerializableExtra("vData"))

        deliver("3", "UPDATE_LINK" to "https://update.example/app")
        n = shadowOf(nm).getNotification(877)
        assertEquals("OTHER_NOTI", n.channelId)
        // Type 3 opens its UPDATE_LINK in a viewer through ACTION_VIEW instead of opening a screen
        // of the app.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://update.example/app"), listOf(tap(n).action, tap(n).dataString))

        // Clearing first makes the zero count below prove that types 7 and news post nothing at
        // all.
        nm.cancelAll()
        deliver("7", "cate_id" to "x")
        deliver("news", "cate_id" to "x")
        assertEquals(0, shadowOf(nm).size())
    }

    @Test
    fun missingNotificationFieldsAndDataFallBack() {
        // Built by hand without a title, cate_id or cate_title, so the fallbacks appear: the title
        // "New Message", cate_id "0" and cate_title "name not found".
        val extras = Bundle().apply { putString("data_type", "0"); putString("gcm.notification.body", "Body") }
        Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(extras)).create().startCommand(0, 1)
        val n = shadowOf(nm).getNotification(877)
        assertEquals("New Message", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("0", "name not found"), listOf(tap(n).getStringExtra("cate_id"), tap(n).getStringExtra("cate_title")))
        // Without UPDATE_LINK, type 3 falls back to the app's own store page.
        deliver("3")
        assertEquals("https://play.google.com/store/apps/details?id=com.obritec.durgachalisa", tap(shadowOf(nm).getNotification(877)).dataString)
    }

    /**
     * Starts the splash screen with the same extras a notification tap would carry and returns the
     * first activity it starts. It fails if the splash starts nothing, because the result is
     * non-null. The pause and stop that follow act as if the next screen now covers the splash.
     */
    private fun splashOpens(type: String, vararg extras: Pair<String, String>): Intent {
        val intent = Intent(Host.context, SplashScreenActivity::class.java).putExtra("data_type", type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup()
        val next = shadowOf(splash.get()).nextStartedActivity
        splash.pause().stop()
        return next
    }

    @Test
    fun splashFromNotificationRoutesByDataType() {
        val shayari = splashOpens("0", "cate_id" to "durgaAarti", "cate_title" to "Durga Aarti", "emoji" to "🪔")
        assertEquals(ShayariListActivity::class.java.name, shayari.component!!.className)
        assertEquals(listOf("durgaAarti", "Durga Aarti", "🪔"),
            listOf(shayari.getStringExtra("cate_id"), shayari.getStringExtra("cate_title"), shayari.getStringExtra("emoji")))
        // Opening the list from the splash's intent checks that the title, emoji and seeded item
        // all reach the screen.
        val list = Robolectric.buildActivity(ShayariListActivity::class.java, shayari).setup().get()
        rows(list, R.id.verticleShayariRecyclerview)
        assertTrue(Host.texts(list).toString(), Host.texts(list).containsAll(listOf("Durga Aarti", "🪔", "Sherawali")))
        val image = splashOpens("1", "cate_id" to "goodNight", "cate_title" to "Good Night")
        assertEquals(ImageListActivity::class.java.name, image.component!!.className)
        assertEquals("goodNight", image.getStringExtra("cate_id"))
        val video = splashOpens("2", "cate_id" to "aartiVideos", "cate_title" to "Aarti Videos")
        assertEquals(VideoCategoryDataClass("aartiVideos", name = "Aarti Videos"), video.getSerializableExtra("vData"))
        val update = splashOpens("3", "UPDATE_LINK" to "https://update.example/app")
        assertEquals(listOf(Intent.ACTION_VIEW, "https://update.example/app"), listOf(update.action, update.dataString))
    }

    @Test
    fun notificationOpenedScreensShowTheCategoryAndLikesAreSaved() {
        deliver("0", "cate_id" to "durgaAarti", "cate_title" to "Durga Aarti")
        val list = Robolectric.buildActivity(ShayariListActivity::class.java, tap(shadowOf(nm).getNotification(877))).setup().get()
        val cards = rows(list, R.id.verticleShayariRecyclerview)
        assertTrue(Host.texts(list).toString(), Host.texts(list).containsAll(listOf("Durga Aarti", "Jai Ambe\nMaa", "Sherawali")))
        // Liking the first card saves its text with the line break already applied and shows the
        // confirmation toast.
        cards.getChildAt(0).findViewById<LikeButton>(R.id.likeButton).performClick()
        assertTrue(Host.runUntil { runBlocking { dao.getAllData() }.map { it.shayari } == listOf("Jai Ambe\nMaa") })
        assertTrue(Host.runUntil { ShadowToast.showedToast("Shayari Added to favorite list") })

        deliver("2", "cate_id" to "aartiVideos", "cate_title" to "Aarti Videos")
        val videos = Robolectric.buildActivity(VideoPlayActivity::class.java, tap(shadowOf(nm).getNotification(67))).setup().get()
        // Child 1 is the second entry of "x8one, x8two", so only x8two should be saved.
        rows(videos, R.id.videoRecyclerView).getChildAt(1).findViewById<LikeButton>(R.id.videoLikeButton).performClick()
        assertTrue(Host.runUntil { runBlocking(Dispatchers.IO) { dao.getAllVideoData() }.map { it.video_link } == listOf("x8two") })
    }
}
