package com.obritec.durgachalisa

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would: the launcher activity first, then each activity that the app
 * asks for, in turn. Prints each screen's class and texts and saves a screenshot under
 * target/screens/. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * Walks at most six screens from the launcher activity.
     */
    @Test
    fun start() {
        Host.network(true)
        // Android creates the manifest's content providers at process start; Robolectric only when asked.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.obritec.durgachalisa.com.squareup.picasso")
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The manifest's launcher activity for this package.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var screen = 0
        // Stops at six screens so a redirect loop cannot run forever. Also stops on an intent with
        // no component, such as a chooser or a view action.
        while (intent?.component != null && screen < 6) {
            // asSubclass fails loudly if the named class is not an activity.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(cls, intent).setup()
            val activity = controller.get()
            var next: Intent? = null
            // The result is ignored: a screen that starts nothing leaves next null and ends the
            // walk.
            Host.runUntil(4000) { next = shadowOf(activity).nextStartedActivity; next != null }
            screen++
            while (true) { val more = shadowOf(activity).nextStartedActivity ?: break; println("  (also started: ${more.component?.className})") }
            println("Screen $screen: ${cls.name}")
            Host.texts(activity).forEach { println("  | $it") }
            // Files are numbered by screen, for example 1-SplashScreenActivity.png.
            Host.screenshot(activity, File("target/screens/$screen-${cls.simpleName}.png"))
            // The next screen covers this one: Android pauses and stops it.
            if (next != null) controller.pause().stop()
            intent = next
        }
        // The intent that ended the walk, if any, such as a share chooser or a view action.
        intent?.let { println("Then: ${it.action} ${it.dataString ?: ""}") }
    }
}
