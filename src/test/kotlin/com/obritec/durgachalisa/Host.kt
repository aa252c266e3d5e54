/*
 * Test helpers built around the Robolectric application. network sets the connectivity state the
 * app sees. runUntil advances the paused main looper in 100 ms steps while real time passes for
 * background threads. texts collects the visible text of a screen, and screenshot draws the window
 * into a PNG file. firestoreData writes JSON to a temporary file and puts its path in the
 * "firestore.data" system property.
 */
package com.obritec.durgachalisa

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** What a device and its services set up for the app: the network, and time passing. */
object Host {
    val context: Context get() = org.robolectric.RuntimeEnvironment.getApplication()

    fun network(online: Boolean) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        // If the network is offline, or there is no active network to attach capabilities to, the
        // default network is marked inactive and the network info is cleared.
        if (!online || network == null) {
            shadowOf(cm).setDefaultNetworkActive(false)
            shadowOf(cm).setActiveNetworkInfo(null)
            return
        }
        val caps = ShadowNetworkCapabilities.newInstance()
        // When online, the active network gets a WiFi transport capability.
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(network, caps)
    }

    /** Lets the main looper and background work run until [done] or [timeoutMs] passes. */
    fun runUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper's clock by 100 ms and runs whatever falls due. It
            // then sleeps 20 ms of real time, so background threads can post results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so work that finishes during the final sleep still
        // counts.
        return done()
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not visible drops its whole subtree, along with any text inside it.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView.rootView
        // maxOf keeps the bitmap at least 1 by 1, because a view that has not been laid out has
        // zero size and createBitmap rejects a zero dimension.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Points the Firestore stand-in at a data file holding [json]. */
fun firestoreData(json: String) {
    val file = File.createTempFile("firestore", ".json")
    file.writeText(json)
    System.setProperty("firestore.data", file.path)
}
