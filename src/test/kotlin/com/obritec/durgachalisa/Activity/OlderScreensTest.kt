/*
 * Checks the older screens under Robolectric: the splash, the settings, the main list with its
 * drawer and options menu, the verse list and the edit screen. setUp gives every test an empty
 * preferences store, an empty favorites table, no cached username, an online network and a fixed
 * media length for any player. Each test therefore changes only what it asserts on. Preferences
 * are written and read directly through the datastore. rows lays a recycler out tall enough to
 * bind a short list whole.
 */
package com.obritec.durgachalisa.Activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.edit
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.obritec.durgachalisa.Host
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Utils
import com.obritec.newlovestatusinhindiapp.Activity.datastore
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import com.obritec.newlovestatusinhindiapp.checkEditTools
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    @Before
    fun setUp() {
        // MediaInfo takes a duration of 1000 ms and a prepare delay of 0 for every media source,
        // so any player the screens create has a known length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        runBlocking { Host.context.datastore.edit { it.clear() } }
        runBlocking { dao.getAllData().forEach { dao.deleteFromFavorite(it.id) } }
        // username is a static field on SplashScreenActivity and would otherwise keep a value from
        // an earlier test.
        SplashScreenActivity.username = null
        Host.network(true)
    }

    /**
     * The DAO is read through the static favoriteDatabase on the other package's MainActivity, and
     * fetched again on each access.
     */
    private val dao get() = com.obritec.newlovestatusinhindiapp.Activity.MainActivity.favoriteDatabase.getFavoriteDao()

    private fun rows(rv: RecyclerView): List<View> {
        // An exact height of 20000 pixels leaves room for many rows, so a short list binds all of
        // them and childCount covers every row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun splashLoadsPrefsThenOpensMain() {
        // Writes the name, the emoji flag and font id 3 before the splash opens. No quotes key is
        // written, and showQutoes is expected to come back true.
        runBlocking { Host.context.datastore.edit { it[Utils.USERNAMEKEY] = "Asha"; it[Utils.SHOWEMOJIKEY] = false; it[Utils.DEFAULTFONTKEY] = 3 } }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: Intent? = null
        assertTrue(Host.runUntil { next = shadowOf(splash).nextStartedActivity; next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("Asha", SplashScreenActivity.username)
        assertEquals(false, SplashScreenActivity.showEmoji)
        assertEquals(true, SplashScreenActivity.showQutoes)
        // Font id 3 is looked up in the splash's own font list, which maps the stored id to a
        // Typeface.
        assertEquals(splash.availablefontlist.first { it.fontId == 3 }.typeface, SplashScreenActivity.defaultFont)
        // Saving the settings without opening the font dialog keeps the saved font.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.SaveBtn).performClick()
        assertTrue(Host.runUntil { shadowOf(settings).nextStartedActivity != null })
        assertEquals(3, runBlocking { Host.context.datastore.data.first() }[Utils.DEFAULTFONTKEY])
    }

    @Test
    fun splashOfflineShowsDialogAndRetries() {
        // The network is set offline before the splash is built, so the first network check fails
        // during setup and shows the dialog.
        Host.network(false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Check internet Connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // The positive button retries by starting the splash screen again, as the started intent's
        // class name confirms.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        assertTrue(Host.runUntil { next = shadowOf(splash).nextStartedActivity; next != null })
        assertEquals(SplashScreenActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun settingsRefuseBlankNameAndSave() {
        SplashScreenActivity.username = "Asha"
        SplashScreenActivity.showEmoji = true
        SplashScreenActivity.showQutoes = false
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val name = a.findViewById<EditText>(R.id.userNameEd)
        assertEquals("Asha", name.text.toString())
        assertTrue(a.findViewById<SwitchCompat>(R.id.showEmojiSwitch).isChecked)
        assertFalse(a.findViewById<SwitchCompat>(R.id.showQuotesSwitch).isChecked)

        name.setText("")
        a.findViewById<View>(R.id.SaveBtn).performClick()
        assertEquals("Username can't be Blank String", ShadowToast.getTextOfLatestToast())

        a.findViewById<View>(R.id.defaultFontChnageTv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fonts = a.supportFragmentManager.findFragmentByTag("fontfragment")!!.requireView().findViewById<RecyclerView>(R.id.fontRecyclerview)
        // Picks row 6 of the font dialog. The shown typeface matches finalFontList[6], and the
        // saved font id below is 7, so stored ids run one above list positions.
        rows(fonts)[6].findViewById<View>(R.id.dialog_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(a.finalFontList[6].typeface, a.findViewById<TextView>(R.id.defaultFontShowTv).typeface)

        name.setText("Ravi")
        a.findViewById<View>(R.id.SaveBtn).performClick()
        var next: Intent? = null
        assertTrue(Host.runUntil { next = shadowOf(a).nextStartedActivity; next != null })
        assertEquals(SplashScreenActivity::class.java.name, next!!.component!!.className)
        // Saving starts the splash screen again and finishes the settings screen.
        assertTrue(a.isFinishing)
        val prefs = runBlocking { Host.context.datastore.data.first() }
        assertEquals("Ravi", prefs[Utils.USERNAMEKEY])
        assertEquals(7, prefs[Utils.DEFAULTFONTKEY])
        // The quotes switch was left off as loaded, so false is stored.
        assertEquals(false, prefs[Utils.SHOWQUOTESKEY])
    }

    @Test
    fun mainListOpensBundledListAndDrawerItemsWork() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = rows(a.findViewById(R.id.mainRecyclerview))
        // The main list shows the bundled arati_category array, one row per entry, in order.
        assertEquals(a.resources.getStringArray(R.array.arati_category).toList(), list.map { it.findViewById<TextView>(R.id.maintv).text.toString() })
        list[1].findViewById<View>(R.id.mainBg).performClick()
        val open = shadowOf(a).nextStartedActivity
        assertEquals(ShayariListActivity::class.java.name, open.component!!.className)
        // Row 1 opens the list with shayariID 2, one above its position, and _id 0 for the bundled
        // source. The bookmark item below opens the same screen with _id 1.
        assertEquals(2, open.getIntExtra("shayariID", 0))
        assertEquals(0, open.getIntExtra("_id", -1))

        val drawer = a.findViewById<DrawerLayout>(R.id.mainDrawerLayout)
        val menu = a.findViewById<NavigationView>(R.id.mainDrawerNavigation).menu
        // Polls until the start drawer is no longer open, stepping the drawer's scroll each round.
        fun closed() = Host.runUntil { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        fun pick(id: Int): Intent? {
            // Opening without animation makes the drawer open at once, before the menu action
            // runs.
            drawer.openDrawer(GravityCompat.START, false)
            menu.performIdentifierAction(id, 0)
            assertTrue(closed())
            return shadowOf(a).nextStartedActivity
        }
        assertEquals(1, pick(R.id.bookmarkMenu)!!.getIntExtra("_id", -1))
        assertEquals(SettingActivity::class.java.name, pick(R.id.settingMenu)!!.component!!.className)
        assertEquals(Intent.ACTION_SEND, pick(R.id.shareApp)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals(a.getString(R.string.developer_app_link), pick(R.id.moreApps)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        pick(R.id.rateUs)
        // The rating dialog's rate button starts a chooser wrapping a view intent for the app's
        // store page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rateNow).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.obritec.durgachalisa",
            shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        // Options menu: rate us shows the rating dialog, settings opens the settings screen,
        // share asks for a rewarded ad (no fill here) and opens the share chooser.
        shadowOf(a).clickMenuItem(R.id.rateUs)
        val rate = ShadowDialog.getLatestDialog()
        rate.findViewById<View>(R.id.notNow).performClick()
        // notNow only closes the dialog.
        assertFalse(rate.isShowing)
        shadowOf(a).clickMenuItem(R.id.settingMenu)
        assertEquals(SettingActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        shadowOf(a).clickMenuItem(R.id.shareApp)
        assertEquals(Intent.ACTION_SEND, shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        drawer.openDrawer(GravityCompat.START, false)
        // The first back press closes the open drawer without finishing; the second back press
        // finishes the activity.
        a.onBackPressed()
        assertTrue(closed())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun listShowsBundledArrayOrFavorites() {
        // _id 0 selects the bundled arrays, and shayariID 2 selects array 2, whose two verses fill
        // the list.
        val intent = Intent(Host.context, ShayariListActivity::class.java).putExtra("_id", 0).putExtra("shayariID", 2).putExtra("heading", "Aarti 2")
        val a = Robolectric.buildActivity(ShayariListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Aarti 2", a.findViewById<TextView>(R.id.headingTv).text)
        assertEquals(listOf("Jai Mata Di. Verse 1 of list 2.", "Jai Mata Di. Verse 2 of list 2."),
            rows(a.findViewById(R.id.verticleShayariRecyclerview)).map { it.findViewById<TextView>(R.id.shayariTv).text.toString() })
        // Past b50 falls back to b1.
        val b1 = Robolectric.buildActivity(ShayariListActivity::class.java, Intent(intent).putExtra("shayariID", 51)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Jai Mata Di. Verse 1 of list 1.", rows(b1.findViewById(R.id.verticleShayariRecyclerview))[0].findViewById<TextView>(R.id.shayariTv).text.toString())

        // With _id 1 and an empty favorites table, the screen shows a toast instead of rows.
        Robolectric.buildActivity(ShayariListActivity::class.java, Intent(intent).putExtra("_id", 1)).setup()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "You can save favorite Chalisa" })
        runBlocking { dao.addToFavorite(FavorateEntity(shayari = "Saved one", emoji = "🙏")) }
        val favorites = Robolectric.buildActivity(ShayariListActivity::class.java, Intent(intent).putExtra("_id", 1)).setup().get()
        // The recycler may not exist yet while favorites load, so a missing view counts as not
        // done.
        assertTrue(Host.runUntil { rows(favorites.findViewById(R.id.verticleShayariRecyclerview) ?: return@runUntil false).size == 1 })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked image
    fun editToolsChangeAndShareTheCard() {
        SplashScreenActivity.username = "Asha"
        // checkEditTools runs the shared edit-tool checks on this screen, passing its share title
        // and the card text, which carries the username set above.
        checkEditTools(EditShayariActivity::class.java, "Share chalisa with", "🌺Jai Ambe🌺\n \n By - Asha \n\n")
    }
}
