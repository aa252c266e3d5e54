/*
 * Tests the home screen, MainActivity, under Robolectric. The grid shows the bundled categories
 * from a string array, then the categories read from the seeded server document, after a shimmer
 * placeholder. The tests check where each row, options-menu item and drawer item leads, and the
 * back-press order of closing the drawer, then an exit dialog. main builds and records each
 * activity so tearDown can pause, stop and destroy it. chosen unwraps share and store intents sent
 * through a chooser, and next pops the activity intents each action starts. setUp seeds one server
 * category and empties the favorite tables and the static favoriteList.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.obritec.GoodEveningImages.Activities.GEMainActivity
import com.obritec.durgachalisa.DataClass.HomeCategoryDataClass
import com.obritec.durgachalisa.Host
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Video.VideoCategoryActivity
import com.obritec.durgachalisa.firestoreData
import com.obritec.newlovestatusinhindiapp.Adapters.MainRecyclerviewAdapter
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Every MainActivity built by main, including any later recreated through these controllers.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()
    /**
     * The app's store page, expected in the share text, the rate dialog and the update item.
     */
    private val playPage = "https://play.google.com/store/apps/details?id=com.obritec.durgachalisa"
    /**
     * The exact item the grid should hold last, built from the seeded durgaAarti document.
     */
    private val durga = HomeCategoryDataClass("durgaAarti", "https://img.example.invalid/durga.png", "Durga Aarti", "🪔🙏", 3, 2)

    @Before
    fun setUp() {
        firestoreData("""{"AaratiListRecycler": {"durgaAarti": {"name": "Durga Aarti",
            "imageLink": "https://img.example.invalid/durga.png", "emoji": "🪔🙏"}}}""")
        val db = FavoriteDatabase.getdatabase(Host.context)
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        // The list is static, so resetting it keeps one test's favorites out of the next test's
        // counts.
        MainActivity.favoriteList = mutableListOf()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Host.network(true)
    }

    @After
    fun tearDown() = controllers.forEach { it.pause().stop().destroy() }

    private fun main(): MainActivity {
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Host.context, MainActivity::class.java)).setup()
        controllers.add(c)
        return c.get()
    }

    /**
     * The items currently held by the home grid's adapter, in display order.
     */
    private fun categories(a: MainActivity) = (a.binding.mainRecyclerview.adapter as MainRecyclerviewAdapter).currentList

    /**
     * True once the progress bar has been hidden, which the tests take as loading being done.
     */
    private fun loaded(a: MainActivity) = Host.runUntil { a.binding.mainProgress.visibility == View.GONE }

    /**
     * Each call removes the intent it returns, so the next call yields a newer intent or null.
     */
    private fun next(a: MainActivity): Intent? = shadowOf(a).nextStartedActivity

    /** Lets the screen draw frames for a second, as a device does while the drawer slides. */
    private fun frames(a: MainActivity) {
        // Sixty steps of 16 ms make about 960 ms of clock. Drawing the decor view on each step
        // lets the drawer's close animation run to its end.
        val canvas = Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888))
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); a.window.decorView.draw(canvas) }
    }

    @Test
    fun homeGridShowsBundledThenServerCategoriesAfterShimmer() {
        val a = main()
        assertTrue(loaded(a))
        // Right after loading, the shimmer still covers the grid. After 3000 ms it is hidden and
        // the grid is shown.
        assertEquals(View.VISIBLE, a.binding.ShimmerContainer.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(View.GONE, a.binding.ShimmerContainer.visibility)
        assertEquals(View.VISIBLE, a.binding.mainRecyclerview.visibility)
        val bundled = a.resources.getStringArray(R.array.shayari_category).toList()
        val list = categories(a)
        // The bundled names come first, in resource order, with the single server category
        // appended once at the end.
        assertEquals(bundled + "Durga Aarti", list.map { it.name })
        // Each bundled item has _id 1, an https image and a cate_id numbered from 1 in order. With
        // five bundled names, the cate_ids would run 1 to 5.
        assertTrue(list.dropLast(1).all { it._id == 1 && it.image.startsWith("https://") })
        assertEquals((1..bundled.size).toList(), list.dropLast(1).map { it.cate_id })
        assertEquals(durga, list.last())
    }

    @Test
    fun serverCategoriesAreAppendedOnceAcrossRecreate() {
        val a = main()
        loaded(a)
        // Recreating reruns the activity's setup with the same static state. That must not add the
        // server category a second time.
        val again = controllers[0].recreate().get()
        // The condition never holds, so this only lets the given bound pass while any second load
        // could finish.
        Host.runUntil(1500) { false }
        assertEquals(1, categories(again).count { it.name == "Durga Aarti" })
    }

    private fun clickRow(a: MainActivity, position: Int): Intent {
        val recycler = a.binding.mainRecyclerview
        // Scrolling, then measuring and laying out at 720×1280 px, makes the holder at that
        // position exist before its background is clicked. The !! fails the test if the click
        // starts nothing.
        recycler.scrollToPosition(position)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        (recycler.findViewHolderForAdapterPosition(position) as MainRecyclerviewAdapter.MainViewhodler).binding.mainBg.performClick()
        return next(a)!!
    }

    @Test
    fun gridRowsOpenImagesVideosBundledAndServerLists() {
        val a = main()
        loaded(a)
        // Fixed positions: row 0 opens images, row 1 opens videos, and row 2 is the first bundled
        // list.
        assertEquals(GEMainActivity::class.java.name, clickRow(a, 0).component!!.className)
        assertEquals(VideoCategoryActivity::class.java.name, clickRow(a, 1).component!!.className)
        val bundled = clickRow(a, 2)
        assertEquals(ShayariListActivity::class.java.name, bundled.component!!.className)
        // A bundled list is identified by numeric ids (_id 1, aaratiID 1). The server row below
        // instead passes _id 2 with string ids and its emoji.
        assertEquals(listOf(1, 1), listOf(bundled.getIntExtra("_id", -1), bundled.getIntExtra("aaratiID", -1)))
        val server = clickRow(a, categories(a).lastIndex)
        assertEquals(ShayariListActivity::class.java.name, server.component!!.className)
        assertEquals(listOf<Any?>(2, "durgaAarti", "Durga Aarti", "🪔🙏"), listOf(server.getIntExtra("_id", -1),
            server.getStringExtra("cate_id"), server.getStringExtra("cate_title"), server.getStringExtra("emoji")))

        val list = Robolectric.buildActivity(ShayariListActivity::class.java, bundled).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = Host.texts(list)
        // The bundled list screen shows numbered titles and the first entry of R.array.b1.
        assertTrue(texts.toString(), texts.containsAll(listOf("Aarti 1", a.resources.getStringArray(R.array.b1)[0])))
    }

    private fun chosen(intent: Intent?): Intent {
        assertEquals(Intent.ACTION_CHOOSER, intent!!.action)
        // Share and store actions wrap their intent in a chooser. This asserts the wrapper and
        // returns the wrapped intent.
        @Suppress("DEPRECATION") return intent.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun optionsMenuItems() {
        val a = main()
        val menu = shadowOf(a)
        menu.clickMenuItem(R.id.favorits)
        val fav = next(a)!!
        assertEquals(ShayariListActivity::class.java.name, fav.component!!.className)
        // Favorites open the same list screen with _id 0.
        assertEquals(0, fav.getIntExtra("_id", -1))
        menu.clickMenuItem(R.id.images)
        assertEquals(GEMainActivity::class.java.name, next(a)!!.component!!.className)
        menu.clickMenuItem(R.id.settingMenu)
        assertEquals(SettingActivity::class.java.name, next(a)!!.component!!.className)
        menu.clickMenuItem(R.id.shareApp)
        val share = chosen(next(a))
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(playPage))

        menu.clickMenuItem(R.id.rateUs)
        var dialog = ShadowDialog.getLatestDialog()
        // Not now closes the rate dialog and starts nothing. Rate now closes it and opens the
        // store page through a chooser.
        dialog.findViewById<TextView>(R.id.notNow).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(null, next(a))
        menu.clickMenuItem(R.id.rateUs)
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.rateNow).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(playPage, chosen(next(a)).dataString)
    }

    @Test
    fun drawerItemsActAndCloseTheDrawer() {
        val a = main()
        val drawer = a.binding.mainDrawerLayout
        fun pick(id: Int): Intent? {
            // Opens the drawer without animation, runs the menu item, then lets the frames play.
            // Each item must close the drawer whether or not it starts an activity.
            drawer.openDrawer(GravityCompat.START, false)
            a.binding.mainDrawerNavigation.menu.performIdentifierAction(id, 0)
            frames(a)
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            return next(a)
        }
        assertEquals(VideoCategoryActivity::class.java.name, pick(R.id.videoMenu)!!.component!!.className)
        assertEquals(GEMainActivity::class.java.name, pick(R.id.imageMenu)!!.component!!.className)
        assertEquals(SettingActivity::class.java.name, pick(R.id.settingMenu)!!.component!!.className)
        assertEquals(0, pick(R.id.bookmarkMenu)!!.getIntExtra("_id", -1))
        assertEquals(Intent.ACTION_SEND, chosen(pick(R.id.shareApp)).action)
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", chosen(pick(R.id.moreApps)).dataString)
        assertEquals(playPage, chosen(pick(R.id.checkUpdate)).dataString)
        // Rate us starts nothing directly; it shows the same rate dialog as the options menu.
        assertEquals(null, pick(R.id.rateUs))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.rateNow).performClick()
        assertEquals(playPage, chosen(next(a)).dataString)

        // Contact us shows a dialog. Its copy button puts the contact address on the clipboard,
        // shows a toast and closes the dialog.
        assertEquals(null, pick(R.id.contactUs))
        val contact = ShadowDialog.getLatestDialog()
        contact.findViewById<TextView>(R.id.clipCopy).performClick()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("contact@mail.example", clip.getItemAt(0).text)
        assertEquals("ID Copy SuccessFully", ShadowToast.getTextOfLatestToast())
        assertFalse(contact.isShowing)
    }

    @Test
    fun backClosesDrawerThenAsksBeforeExit() {
        val a = main()
        val drawer = a.binding.mainDrawerLayout
        drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, back only closes it and shows no dialog.
        a.onBackPressed()
        frames(a)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        // With the drawer closed, back asks first. The notNow view keeps the activity open, and
        // the rateNow view finishes it.
        a.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.notNow).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(a.isFinishing)
        a.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.rateNow).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun favoritesLoadAtStartAndReloadOnEvent() {
        val dao = FavoriteDatabase.getdatabase(Host.context).getFavoriteDao()
        // Saved before the screen starts, so the startup load finds it and shows the found toast.
        runBlocking { dao.addToFavorite(FavorateEntity(shayari = "first", emoji = "*")) }
        val a = main()
        assertTrue(Host.runUntil { MainActivity.favoriteList.map { it.shayari } == listOf("first") })
        assertEquals("favorite data found", ShadowToast.getTextOfLatestToast())
        runBlocking { dao.addToFavorite(FavorateEntity(shayari = "second", emoji = "*")) }
        // The second row is saved before posting, so the reload finds both, in insertion order.
        EventBus.getDefault().post(FavorateEntity(shayari = "second", emoji = "*"))
        assertTrue(Host.runUntil { MainActivity.favoriteList.map { it.shayari } == listOf("first", "second") })
    }
}
