/*
 * Checks which screen the splash opens from the launcher: with an empty DataStore it opens
 * SettingActivity, and with a saved username it opens MainActivity.
 */
package com.obritec.newlovestatusinhindiapp

import android.content.Intent
import androidx.datastore.preferences.core.edit
import com.obritec.durgachalisa.Host
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Activity.SettingActivity
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.obritec.newlovestatusinhindiapp.Activity.datastore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun freshInstall() {
        // The DataStore and the static username persist across tests, so both are cleared to look
        // like a fresh install; the network is reported as up so the splash skips its offline
        // dialog.
        runBlocking { Host.context.datastore.edit { it.clear() } }
        SplashScreenActivity.username = null
        Host.network(true)
    }

    private fun nextScreenFromLauncher(): String? {
        val launch = Host.context.packageManager.getLaunchIntentForPackage(Host.context.packageName)!!
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        var next: Intent? = null
        // Repeats the check until the splash starts another screen, because that can happen only
        // after later main-looper work.
        Host.runUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return next?.component?.className
    }

    @Test
    fun freshInstallOpensSettings() {
        assertEquals(SettingActivity::class.java.name, nextScreenFromLauncher())
    }

    @Test
    fun savedUsernameOpensMain() {
        runBlocking { Host.context.datastore.edit { it[Utils.USERNAMEKEY] = "Asha" } }
        assertEquals(MainActivity::class.java.name, nextScreenFromLauncher())
    }
}
