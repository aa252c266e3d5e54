/*
 * Robolectric tests of ShayariListActivity, one screen whose content depends on the _id extra. An
 * _id of 1 shows a bundled verse list chosen by aaratiID, 2 loads a list from server data keyed by
 * CATE_ID, and 0 shows saved favorites. Each card offers share, copy, conch and bell sounds, and a
 * like button. After a like, a row is saved, the FavorateEntity is posted on EventBus and
 * MainActivity.favoriteList grows. Setup empties that database and list, turns emoji and quotes
 * on, sets the username used in shared text and empties the server data, so tests do not see each
 * other's favorites.
 */
package com.obritec.newlovestatusinhindiapp

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obritec.durgachalisa.Host
import com.obritec.durgachalisa.Notifications.NotificationCreater
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.firestoreData
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShayariScreensTest {
    /**
     * Fetched from MainActivity's database each time it is used.
     */
    private val dao get() = MainActivity.favoriteDatabase.getFavoriteDao()

    @Before
    fun setUp() {
        // The device can decode the bundled sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Rows are deleted one at a time by id; favoriteList is a static list, so it is reset
        // separately.
        runBlocking { dao.getAllData().forEach { dao.deleteFromFavorite(it.id) } }
        MainActivity.favoriteList = mutableListOf()
        SplashScreenActivity.showEmoji = true
        SplashScreenActivity.showQutoes = true
        SplashScreenActivity.username = "Asha"
        // An empty map of server documents; the server-list test puts in the one document it
        // needs.
        firestoreData("{}")
    }

    private fun open(vararg extras: Pair<String, Any>): Activity {
        val intent = Intent(Host.context, ShayariListActivity::class.java)
        // Only Int and String extras are handled; any other value type makes the cast throw.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(ShayariListActivity::class.java, intent).setup().get()
    }

    private fun cards(activity: Activity): List<View> {
        // Returns no cards when the screen has no list view; the list gets a fixed 1080 by 20000
        // px layout because RecyclerView makes rows only on layout.
        val rv = activity.findViewById<RecyclerView>(R.id.verticleShayariRecyclerview) ?: return emptyList()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun loadingDialogShownAndHidden() {
        // getShownDialogs keeps dialogs even after they are dismissed, so this finds the loading
        // dialog by its progress bar and checks that it is now hidden; last throws if none was
        // ever shown.
        val loading = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.progressBar) != null }
        assertFalse(loading.isShowing)
    }

    @Test
    fun bundledListShowsItsArrayAsCards() {
        // An _id of 1 with aaratiID 2 picks the second bundled array.
        val a = open("_id" to 1, "aaratiID" to 2, NotificationCreater.CATE_TITLE to "Aarti 2")
        assertEquals("Aarti 2", a.findViewById<TextView>(R.id.headingTv).text)
        assertEquals(listOf("Jai Mata Di. Verse 1 of list 2.", "Jai Mata Di. Verse 2 of list 2."), cards(a).map { it.text(R.id.shayariTv) })
        assertEquals("🙏", cards(a)[0].text(R.id.emojiUpperTv))
        assertEquals("🙏", cards(a)[0].text(R.id.emojiLowerTv))
        loadingDialogShownAndHidden()
        // An id past b60 falls back to b1.
        assertEquals("Jai Mata Di. Verse 1 of list 1.", cards(open("_id" to 1, "aaratiID" to 61)).first().text(R.id.shayariTv))
    }

    @Test
    fun serverListShowsEachItemOnceAndOpensFavorites() {
        // Server data for the CATE_ID durga: three item-tagged entries, the first one repeated,
        // with escaped newlines.
        firestoreData("""{"AaratiListRecycler/durga/sData": {"data": {"data": "<item>Jai Ambe\\nGauri</item><item>Om Durga</item><item>Jai Ambe\\nGauri</item>"}}}""")
        val a = open("_id" to 2, NotificationCreater.CATE_ID to "durga", NotificationCreater.CATE_TITLE to "Durga")
        assertTrue(Host.runUntil { cards(a).isNotEmpty() })
        // The repeated entry still gets a card but its text is blank, so the text appears only
        // once; the escaped \n arrives as a real line break.
        assertEquals(listOf("Jai Ambe\nGauri", "Om Durga", ""), cards(a).map { it.text(R.id.shayariTv) })
        assertEquals("Durga", a.findViewById<TextView>(R.id.headingTv).text)
        loadingDialogShownAndHidden()
        // The heart icon opens the favorites list (_id 0) and finishes this screen.
        a.findViewById<View>(R.id.fav_icon).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ShayariListActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("_id", -1))
        assertTrue(a.isFinishing)
    }

    @Test
    fun emptyFavoritesToastAndBackCloses() {
        val a = open("_id" to 0)
        // The empty-favorites toast can come after setup, so the test waits for it.
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "You can save favorite Shayari" })
        assertEquals("Favorite Shayari ❤❤ ", a.findViewById<TextView>(R.id.headingTv).text)
        // The favorites screen hides its own heart icon.
        assertEquals(View.GONE, a.findViewById<View>(R.id.fav_icon).visibility)
        a.findViewById<View>(R.id.back_button).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun cardSharesCopiesAndPlaysSounds() {
        val a = open("_id" to 1, "aaratiID" to 1)
        val card = cards(a)[0]
        card.findViewById<View>(R.id.shareimg).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text wraps the verse in the emoji and adds a byline with the username.
        assertEquals("🙏Jai Mata Di. Verse 1 of list 1.🙏\n \n By - Asha \n\n", share.getStringExtra(Intent.EXTRA_TEXT))

        card.findViewById<View>(R.id.copytextimg).performClick()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text leaves out the byline.
        assertEquals("🙏Jai Mata Di. Verse 1 of list 1.🙏", clip.getItemAt(0).text)
        assertEquals("Shayari copied!!", ShadowToast.getTextOfLatestToast())

        val adapter = a.findViewById<RecyclerView>(R.id.verticleShayariRecyclerview).adapter as com.obritec.newlovestatusinhindiapp.Adapters.VerticleShayariAdapter
        val conch = card.findViewById<android.widget.ImageView>(R.id.conch_btn)
        // Each sound button toggles: the first click plays and swaps in the stop or ringing icon,
        // the second stops and restores the icon; the bell also loops.
        conch.performClick()
        assertTrue(adapter.sankhPlayer.isPlaying)
        assertEquals(R.drawable.stop_icon, shadowOf(conch.drawable).createdFromResId)
        conch.performClick()
        assertFalse(adapter.sankhPlayer.isPlaying)
        assertEquals(R.drawable.conch, shadowOf(conch.drawable).createdFromResId)

        val bell = card.findViewById<android.widget.ImageView>(R.id.ediImg)
        bell.performClick()
        assertTrue(adapter.ghantiPlayer.isPlaying && adapter.ghantiPlayer.isLooping)
        assertEquals(R.drawable.bell_ring, shadowOf(bell.drawable).createdFromResId)
        bell.performClick()
        assertFalse(adapter.ghantiPlayer.isPlaying)
        assertEquals(R.drawable.bell_normal, shadowOf(bell.drawable).createdFromResId)
    }

    @Test
    fun settingsOffHideEmojiAndQuotes() {
        SplashScreenActivity.showEmoji = false
        SplashScreenActivity.showQutoes = false
        val card = cards(open("_id" to 1, "aaratiID" to 1))[0]
        listOf(R.id.emojiUpperTv, R.id.emojiLowerTv, R.id.verticalUpperQuote, R.id.verticleLowerQuote).forEach {
            // INVISIBLE, not GONE, so the views keep their space in the card.
            assertEquals(View.INVISIBLE, card.findViewById<View>(it).visibility)
        }
    }

    /**
     * Collects each FavorateEntity posted on the default EventBus.
     */
    class Posted { val events = mutableListOf<FavorateEntity>(); @Subscribe fun on(e: FavorateEntity) { events.add(e) } }

    @Test
    fun likeSavesFavoriteAndUnlikeRemovesIt() {
        // MainActivity stays created through the test and is destroyed only in finally.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val posted = Posted().also { EventBus.getDefault().register(it) }
        try {
            // Two open lists, the same verse liked in each: two saved rows.
            val lists = listOf(open("_id" to 1, "aaratiID" to 1), open("_id" to 1, "aaratiID" to 1))
            cards(lists[0])[0].findViewById<View>(R.id.likeButton).performClick()
            assertTrue(Host.runUntil { MainActivity.favoriteList.size == 1 })
            assertTrue(ShadowToast.showedToast("Shayari Added to favorite list"))
            assertEquals("Jai Mata Di. Verse 1 of list 1.", posted.events.single().shayari)
            cards(lists[1])[0].findViewById<View>(R.id.likeButton).performClick()
            assertTrue(Host.runUntil { MainActivity.favoriteList.size == 2 })
            // Nothing merges equal verses: the two likes give two rows with the same text.
            assertEquals(List(2) { "Jai Mata Di. Verse 1 of list 1." }, runBlocking { dao.getAllData() }.map { it.shayari })

            // Unliking one card deletes every favorite with that text.
            val favorites = open("_id" to 0)
            // The favorites screen shows both rows as cards that are already liked.
            assertTrue(Host.runUntil { cards(favorites).size == 2 })
            val like = cards(favorites)[0].findViewById<com.like.LikeButton>(R.id.likeButton)
            assertTrue(like.isLiked)
            like.performClick()
            // One unlike empties both the list and the database, because every favorite with that
            // text is removed.
            assertTrue(Host.runUntil { cards(favorites).isEmpty() })
            assertTrue(runBlocking { dao.getAllData() }.isEmpty())
            assertTrue(Host.runUntil { ShadowToast.showedToast("Shayari removed from favorite list") })
        } finally {
            // Unregistering stops this subscriber from receiving events in later tests.
            EventBus.getDefault().unregister(posted)
            main.destroy()
        }
    }
}
