/*
 * Robolectric tests of the splash screen and the settings screen, which share state through the
 * preferences DataStore and the static fields on SplashScreenActivity. The splash reads the saved
 * prefs into those statics. It then starts MainActivity when a username is saved, or
 * SettingActivity when none is. The settings screen fills its form from the statics, saves to the
 * DataStore and restarts the splash. Each test starts from an empty DataStore, cleared statics and
 * the network reported as up. The saved font is a 1-based position in the font dialog's 13-row
 * list, so 13 is yesteryear and 1 is capriola.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obritec.durgachalisa.Host
import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashSettingTest {
    /**
     * The launcher intent for this package, the same one a home-screen tap sends; the !! fails the
     * test if no launcher activity is declared.
     */
    private val launch get() = Host.context.packageManager.getLaunchIntentForPackage(Host.context.packageName)!!
    /**
     * The assertSame checks depend on getFont handing back the same cached Typeface each time for
     * a given resource id.
     */
    private fun font(id: Int) = ResourcesCompat.getFont(Host.context, id)

    @Before
    fun freshInstall() {
        // The DataStore and the statics on SplashScreenActivity outlive a single test, so both are
        // emptied here to look like a fresh install.
        runBlocking { Host.context.datastore.edit { it.clear() } }
        SplashScreenActivity.username = null
        SplashScreenActivity.defaultFont = null
        Host.network(true)
    }

    @After
    fun restoreSplashDefaults() {
        // Sets the statics back to what a splash with no prefs would pick, because several tests
        // here set the two flags to false.
        runBlocking { Host.context.datastore.edit { it.clear() } }
        SplashScreenActivity.username = null
        SplashScreenActivity.showQutoes = true
        SplashScreenActivity.showEmoji = true
    }

    /** Runs the splash with [intent] until it opens its next screen. */
    private fun splashNext(intent: Intent): Intent? {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // The check is repeated rather than made once after setup, because the next screen may be
        // started only after later main-looper work.
        Host.runUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return next
    }

    /**
     * Reads one snapshot of the stored preferences, blocking until the DataStore has produced it.
     */
    private fun prefs(): Preferences = runBlocking { Host.context.datastore.data.first() }

    @Test
    fun offlineSplashAsksForInternetAndOkRestartsIt() {
        Host.network(false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        // With no network the splash shows an AlertDialog right away instead of moving on.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Check internet Connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Advances the main looper by 600 ms so that work the OK button posts with a delay also
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(dialog.isShowing)
        // OK starts the splash itself again, so the network check is repeated on a new instance.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun onlyWifiCellularOrEthernetCountAsOnline() {
        // Only transport types matter here: Bluetooth alone counts as offline, and adding Ethernet
        // to the same capabilities makes it online.
        val cm = Host.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // This is Activity.Utils, not the imported Utils that holds the preference keys.
        assertFalse(com.obritec.newlovestatusinhindiapp.Activity.Utils.isInternetAvail(Host.context))
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertTrue(com.obritec.newlovestatusinhindiapp.Activity.Utils.isInternetAvail(Host.context))
    }

    @Test
    fun splashReadsSavedPrefsThenOpensMain() {
        runBlocking {
            Host.context.datastore.edit {
                // Font 13 is the last of the 13 fonts in the dialog, yesteryear, which the assert
                // below expects back as the Typeface.
                it[Utils.USERNAMEKEY] = "Asha"; it[Utils.SHOWQUOTESKEY] = false
                it[Utils.SHOWEMOJIKEY] = false; it[Utils.DEFAULTFONTKEY] = 13
            }
        }
        assertEquals(MainActivity::class.java.name, splashNext(launch)?.component?.className)
        assertEquals("Asha", SplashScreenActivity.username)
        assertEquals(false, SplashScreenActivity.showQutoes)
        assertEquals(false, SplashScreenActivity.showEmoji)
        assertSame(font(R.font.yesteryear), SplashScreenActivity.defaultFont)
    }

    @Test
    fun absentPrefsMeanQuotesEmojiShownAndFirstFont() {
        // Set to false first so the asserts show that the splash itself writes true for absent
        // keys; with no username it goes to settings.
        SplashScreenActivity.showQutoes = false
        SplashScreenActivity.showEmoji = false
        assertEquals(SettingActivity::class.java.name, splashNext(launch)?.component?.className)
        assertEquals(true, SplashScreenActivity.showQutoes)
        assertEquals(true, SplashScreenActivity.showEmoji)
        assertSame(font(R.font.capriola), SplashScreenActivity.defaultFont)
    }

    @Test
    fun settingsShowsValuesPicksFontSavesAndRestartsSplash() {
        // The settings form takes its starting values from these statics, not from the DataStore.
        SplashScreenActivity.username = "Asha"
        SplashScreenActivity.showQutoes = false
        SplashScreenActivity.showEmoji = true
        SplashScreenActivity.defaultFont = font(R.font.acme)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals("Asha", b.userNameEd.text.toString())
        assertFalse(b.showQuotesSwitch.isChecked)
        assertTrue(b.showEmojiSwitch.isChecked)
        assertSame(font(R.font.acme), b.defaultFontShowTv.typeface)

        b.defaultFontChnageTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("fontfragment") as DialogFragment
        val recycler = dialog.requireView().findViewById<RecyclerView>(R.id.fontRecyclerview)
        // The height spec is 1 shl 30 (MeasureSpec.EXACTLY) ORed with 20000 px, tall enough that
        // all 13 rows are created and laid out at once.
        recycler.measure(1080, 1 shl 30 or 20000); recycler.layout(0, 0, 1080, 20000)
        val fonts = listOf(R.font.capriola, R.font.aclonica, R.font.acme, R.font.aladin, R.font.allerta,
            R.font.amaranth_bold, R.font.baloo, R.font.marck_script, R.font.carter_one, R.font.damion,
            R.font.faster_one, R.font.lily_script_one, R.font.yesteryear)
        assertEquals(13, recycler.childCount)
        fonts.forEachIndexed { i, f ->
            assertSame(font(f), recycler.getChildAt(i).findViewById<TextView>(R.id.dialog_tv).typeface)
        }
        // Row index 7 is the eighth font, marck_script, so it is saved as 8 below; the click also
        // closes the dialog and shows the font.
        recycler.getChildAt(7).findViewById<TextView>(R.id.dialog_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertSame(font(R.font.marck_script), b.defaultFontShowTv.typeface)

        b.userNameEd.setText("Ravi")
        b.showQuotesSwitch.isChecked = true
        b.showEmojiSwitch.isChecked = false
        b.SaveBtn.performClick()
        var next: Intent? = null
        Host.runUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(SplashScreenActivity::class.java.name, next!!.component!!.className)
        // The splash is restarted with the old task cleared, so back does not return to settings.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next!!.flags)
        assertEquals("Changes Saved Successfully", ShadowToast.getTextOfLatestToast())
        val p = prefs()
        // Compared as one list in the order name, font, emoji, quotes; emoji was switched off and
        // quotes on above, hence false then true.
        assertEquals(listOf<Any?>("Ravi", 8, false, true),
            listOf(p[Utils.USERNAMEKEY], p[Utils.DEFAULTFONTKEY], p[Utils.SHOWEMOJIKEY], p[Utils.SHOWQUOTESKEY]))

        // A new splash fed the restart intent shows that the saved name and font are read back,
        // and that a username now routes to MainActivity.
        assertEquals(MainActivity::class.java.name, splashNext(next!!)?.component?.className)
        assertEquals("Ravi", SplashScreenActivity.username)
        assertSame(font(R.font.marck_script), SplashScreenActivity.defaultFont)
    }

    @Test
    fun settingsRefusesEmptyNameAndSavesShownFontWhenNoneIsPicked() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.binding.SaveBtn.performClick()
        // The condition never holds, so this only lets pending work run before checking that
        // nothing was saved or started.
        Host.runUntil(1000) { false }
        assertEquals("Username can't be Blank String", ShadowToast.getTextOfLatestToast())
        assertTrue(prefs().asMap().isEmpty())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        activity.binding.userNameEd.setText("Asha")
        activity.binding.SaveBtn.performClick()
        // With no font picked and defaultFont null from setup, the save stores 1, the first font.
        assertTrue(Host.runUntil { prefs()[Utils.DEFAULTFONTKEY] == 1 })
        // With acme shown, the third row, a save that picks no font stores 3.
        SplashScreenActivity.defaultFont = font(R.font.acme)
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        again.binding.userNameEd.setText("Asha")
        again.binding.SaveBtn.performClick()
        assertTrue(Host.runUntil { prefs()[Utils.DEFAULTFONTKEY] == 3 })
    }
}
