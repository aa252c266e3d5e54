/*
 * Drives every editing tool of the shayari editor through one activity, in order, so each step
 * acts on the state the earlier steps left. It covers the emoji, colour, text-size and font
 * dialogs, sharing as text and as an image, picking a gallery background, and recreating the
 * screen with dialogs open. The helper takes the activity class, the chooser title and the
 * expected shared text, so the same steps can check any editor built on these layouts. The test
 * class runs it for EditShayariActivity and separately checks the drawer of FinalMainActivity
 * against menu taps and back presses.
 */
package com.obritec.newlovestatusinhindiapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.obritec.durgachalisa.Host
import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.Activity.EditShayariActivity
import com.obritec.newlovestatusinhindiapp.Activity.FinalMainActivity
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The editor, as N.EditShayariActivity and (same tools, own text) D.Activity.EditShayariActivity. */
fun checkEditTools(cls: Class<out AppCompatActivity>, chooserTitle: String, sharedText: String) {
    // FileProvider keeps its storage roots per process; each Robolectric test has new storage dirs.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // The editshayari extra is the text the editor starts with; the controller is kept so the
    // screen can be recreated at the end.
    val controller = Robolectric.buildActivity(cls, Intent(Host.context, cls).putExtra("editshayari", "Jai Ambe")).setup()
    val a = controller.get() as AppCompatActivity
    fun v(id: Int) = a.findViewById<View>(id)
    val text = a.findViewById<TextView>(R.id.editShayariTv)
    assertEquals("Jai Ambe", text.text.toString())
    // Dialog fragments are added on a later main-looper pass, so the looper is idled before the
    // fragment is looked up by tag, and again after the click so the dismissal is applied.
    fun pickRow(tag: String, list: Int, row: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val rv = (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<RecyclerView>(list)
        // RecyclerView creates rows only on layout, and nothing lays it out here, so it is given a
        // fixed 800 by 4000 px before rows are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 800, 4000)
        rv.getChildAt(row).findViewById<View>(R.id.dialog_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    // Emoji dialog: the picked emoji goes above and below.
    v(R.id.emojiTv).performClick()
    // Row index 2 of the emoji list, the third emoji.
    pickRow("emoji", R.id.emojiRecyclerView, 2)
    assertEquals("🌺", a.findViewById<TextView>(R.id.emojiUpperTv).text.toString())
    assertEquals("🌺", a.findViewById<TextView>(R.id.emojiLowerTv).text.toString())
    assertEquals(null, a.supportFragmentManager.findFragmentByTag("emoji"))
    // Colour pickers: first listed colour is #C0C0C0.
    v(R.id.backgroundtv).performClick()
    // The colour dialogs are plain AlertDialog item lists, so items are chosen by position.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
    assertEquals(Color.parseColor("#C0C0C0"), (v(R.id.editShayariBackground).background as ColorDrawable).color)
    v(R.id.textcolorTv).performClick()
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
    assertEquals(Color.parseColor("#800000"), text.currentTextColor)
    // Text size dialog.
    v(R.id.textSizeTv).performClick()
    val sizeDialog = ShadowDialog.getLatestDialog()
    // Setting the picker value alone changes nothing; the OK button applies it and closes the
    // dialog.
    sizeDialog.findViewById<NumberPicker>(R.id.number_picker).value = 30
    sizeDialog.findViewById<View>(R.id.numberpickerOkBtn).performClick()
    // textSize is in pixels, so 30 sp is converted with the display metrics before comparing,
    // within 0.01.
    assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, a.resources.displayMetrics), text.textSize, 0.01f)
    assertFalse(sizeDialog.isShowing)
    // Font dialog: the third font row applies its typeface.
    v(R.id.fontTv).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // The expected typeface comes from the dialog's own list, so the check does not depend on
    // which font is third.
    val fonts = (a.supportFragmentManager.findFragmentByTag("fontfragment") as com.obritec.newlovestatusinhindiapp.Fragment.fontFragment).list
    pickRow("fontfragment", R.id.fontRecyclerview, 2)
    assertEquals(fonts[2].typeface, text.typeface)
    // Share as text.
    v(R.id.shareTv).performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareShayaritv).performClick()
    val chooser = shadowOf(a).nextStartedActivity
    // The share goes through a chooser; the text sent is the EXTRA_TEXT of the intent inside it.
    assertEquals(chooserTitle, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
    assertEquals(sharedText, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    // Share as image: the drawn card is saved in app storage and shared through the FileProvider.
    v(R.id.shareTv).performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareShayariWithImage).performClick()
    val image = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    assertEquals("content", image.scheme)
    assertEquals("com.obritec.durgachalisa.provider", image.authority)
    // The URI's last path segment, decoded, is the file name under the DCIM external files
    // directory.
    val saved = File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM), Uri.decode(image.lastPathSegment))
    assertTrue(saved.length() > 0)
    // Gallery background: the picked image becomes the background and the text turns white.
    val picked = File(a.cacheDir, "picked.png")
    // A real 4x4 PNG, so decoding succeeds; this needs the native graphics mode set on the test.
    picked.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    v(R.id.addCustomImageBackground).performClick()
    val request = shadowOf(a).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    // Delivers the picked file as the result of the ACTION_GET_CONTENT request, as a gallery app
    // would.
    shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
    assertTrue(v(R.id.editShayariBackground).background is BitmapDrawable)
    assertEquals(Color.WHITE, text.currentTextColor)
    // A file that is no image leaves the background as it was.
    val notImage = File(a.cacheDir, "notes.txt").apply { writeText("Jai Ambe") }
    v(R.id.addCustomImageBackground).performClick()
    // A text file fails to decode as an image, so the screen shows a toast instead.
    shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notImage)))
    assertEquals("Unable to access image", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    // With the emoji and font dialogs open, the screen is made again (as on rotation).
    v(R.id.emojiTv).performClick()
    v(R.id.fontTv).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // After recreate, the fragment manager restores both dialog fragments under their tags.
    val again = controller.recreate().get() as AppCompatActivity
    assertTrue(listOf("emoji", "fontfragment").all { again.supportFragmentManager.findFragmentByTag(it) != null })
}

@RunWith(RobolectricTestRunner::class)
class EditShayariScreenTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked image
    fun editToolsChangeAndShareTheCard() {
        // This username appears in the shared text after "By -".
        SplashScreenActivity.username = "Asha"
        // The expected text has the 🌺 chosen in the emoji step at both ends, followed by the
        // byline.
        checkEditTools(EditShayariActivity::class.java, "Share shayari with", "🌺Jai Ambe🌺\n \n By - Asha \n\n")
    }

    @Test
    fun finalMainDrawerClosesOnItemAndBack() {
        val a = Robolectric.buildActivity(FinalMainActivity::class.java).setup().get()
        val drawer = a.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The drawer slides shut as frames are drawn.
        fun closed() = Host.runUntil { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        // Opened without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Runs the bookmark item's action as a tap would; the drawer must then slide shut.
        a.findViewById<NavigationView>(R.id.drawerNavigation).menu.performIdentifierAction(R.id.bookmarkMenu, 0)
        assertTrue(closed())
        drawer.openDrawer(GravityCompat.START, false)
        // The first back press only closes the open drawer; the second, with the drawer shut,
        // finishes the activity.
        a.onBackPressed()
        assertTrue(closed())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
