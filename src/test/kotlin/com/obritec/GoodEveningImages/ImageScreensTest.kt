/*
 * Drives the image screens under Robolectric, from the main screen's tabs through a category's
 * image list and the image details to favorites. Before each test, a local HTTP server starts that
 * answers every path with the same 40 by 30 PNG. The favorites table is emptied, the static Utils
 * fields are reset, and two home categories are written through firestoreData. Activities are
 * built through start so that close can tear all of them down. tapCategory and openDetails chain
 * the real clicks and the intents those clicks ask to start, to reach the deeper screens.
 */
package com.obritec.GoodEveningImages

import android.app.Activity
import android.content.Intent
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.like.LikeButton
import com.obritec.GoodEveningImages.Activities.GEMainActivity
import com.obritec.GoodEveningImages.Activities.ImageDetailsActivity
import com.obritec.GoodEveningImages.Activities.ImageListActivity
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass
import com.obritec.GoodEveningImages.Fragments.FavoriteFragment
import com.obritec.GoodEveningImages.Fragments.HomeRecyclerFragment
import com.obritec.GoodEveningImages.Fragments.ImageFragment
import com.obritec.GoodEveningImages.Room.FavorateImageEntity
import com.obritec.GoodEveningImages.Room.FavoriteDatabase
import com.obritec.durgachalisa.Host
import com.obritec.durgachalisa.firestoreData
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ImageScreensTest {
    /**
     * Every activity built by start is recorded here, so close can pause, stop and destroy it
     * whatever the test left running.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    private lateinit var server: HttpServer
    /**
     * This is a getter, not a stored value, so each use fetches the DAO from getdatabase again.
     */
    private val dao get() = FavoriteDatabase.getdatabase(Host.context).favoriteDao
    /**
     * The server binds port 0, so links are built from the port it actually got; url("e.png") ends
     * in /e.png on that port.
     */
    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    @Before
    fun reset() {
        // A blank 40 by 30 RGB image encoded as PNG. Its width, 40, is what savedWidths later
        // expects to find in the media store after a download.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The single context on "/" matches every request path, so each category and image
            // link gets the same bytes with status 200 and an exact length.
            createContext("/") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
            start()
        }
        // runBlocking waits for the deletes on the IO dispatcher to finish, so every test starts
        // with no stored favorites.
        runBlocking(Dispatchers.IO) { dao.getAllData().forEach { dao.deleteFromFavorite(it.id) } }
        Utils.hasPermission = false
        // FileProvider caches its roots per authority; Robolectric gives each test new app folders
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Utils.selectedCategory = ""
        // The "eve" category has an imgData document whose data field lists 1.png, 2.png and then
        // 1.png again. "night" has no image data.
        firestoreData("""{
          "HomeRecyclerCategories": { "eve": { "name": "Good Evening", "imageLink": "${url("e.png")}" }, "night": { "name": "Good Night", "imageLink": "${url("n.png")}" } },
          "HomeRecyclerCategories/eve/imgData": { "data": { "data": "${url("1.png")}, ${url("2.png")}, ${url("1.png")}" } } }""")
    }

    @After
    fun close() {
        // Each recorded activity is taken through pause, stop and destroy, so its lifecycle ends
        // before the next test resets shared state.
        controllers.forEach { it.pause().stop().destroy() }
        server.stop(0)
    }

    /**
     * setup takes the activity through create, start, resume and visible, so the returned activity
     * is ready for clicks.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(Host.context, cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()

    /**
     * Scrolls to row i, then measures and lays out the list at a fixed 1080 by 1800 pixels, so the
     * holder for i gets bound without a real window. The !! fails the test if position i still has
     * no holder.
     */
    private fun row(recycler: RecyclerView, i: Int): View {
        recycler.scrollToPosition(i)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1800)
        return recycler.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun GEMainActivity.shown(): Fragment {
        // Running pending main-looper work first lets a navigation change finish its fragment
        // transaction before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        return navHostFragment.childFragmentManager.fragments.first()
    }

    private fun GEMainActivity.recycler() = shown().requireView().findViewById<RecyclerView>(R.id.homeRecylerView)

    /** The images section as the main screen opens it, then a tap on home category [i]. */
    private fun tapCategory(i: Int): Intent {
        val main = start(GEMainActivity::class.java, Intent(Host.context, GEMainActivity::class.java).putExtra("key1", "key1 value"))
        // The Firestore read completes asynchronously, so the test waits for both seeded
        // categories to reach the adapter before tapping.
        assertTrue(Host.runUntil { main.recycler().adapter?.itemCount == 2 })
        row(main.recycler(), i).performClick()
        // The click only records the intent it asked for; the caller builds the next screen from
        // that intent with start.
        return shadowOf(main).nextStartedActivity
    }

    private fun openDetails(i: Int): ImageDetailsActivity {
        // Category 0 is "eve", the only seeded category with image data.
        val list = start(ImageListActivity::class.java, tapCategory(0))
        // The list reaches 2, not 3, because the repeated link is shown only once.
        assertTrue(Host.runUntil { list.imageListData.size == 2 })
        row(list.binding.homeImageRecyclerView, i).findViewById<View>(R.id.layouParent).performClick()
        return start(ImageDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
    }

    /**
     * Blocks until every stored favorite's imageUrl has been read on the IO dispatcher.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { dao.getAllData().map { it.imageUrl } }

    @Test
    fun mainScreenShowsTheThreeTabs() {
        val screen = start(GEMainActivity::class.java, Intent(Host.context, GEMainActivity::class.java).putExtra("key1", "key1 value"))
        assertTrue(screen.shown() is HomeRecyclerFragment)
        assertEquals("Home", screen.supportActionBar?.title.toString())
        screen.binding.bottomNavMenu.selectedItemId = R.id.imageFragment
        assertTrue(screen.shown() is ImageFragment)
        assertEquals("Images", screen.supportActionBar?.title.toString())
        screen.binding.bottomNavMenu.selectedItemId = R.id.favoriteFragment
        assertTrue(screen.shown() is FavoriteFragment)
        assertEquals("Favorites", screen.supportActionBar?.title.toString())
    }

    @Test
    fun homeListsCategoriesAndOpensOne() {
        val main = start(GEMainActivity::class.java, Intent(Host.context, GEMainActivity::class.java).putExtra("key1", "key1 value"))
        assertTrue(Host.runUntil { main.recycler().adapter?.itemCount == 2 })
        assertEquals(2, (main.recycler().layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.GONE, main.shown().requireView().findViewById<View>(R.id.favoriteProgress).visibility)
        row(main.recycler(), 1).performClick()
        // A tap stores the category's name in the static Utils.selectedCategory and also passes
        // the whole item in the SELECTEDIMAGEDATA extra.
        assertEquals("Good Night", Utils.selectedCategory)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ImageListActivity::class.java.name, next.component?.className)
        // Data class equality compares id, link and name, so the extra must carry "night", the
        // n.png link and "Good Night".
        assertEquals(HomeRecylerDataClass("night", url("n.png"), "Good Night"), next.getSerializableExtra("SELECTEDIMAGEDATA"))
    }

    @Test
    fun imageListShowsEachImageOnceAndOpensDetails() {
        val screen = start(ImageListActivity::class.java, tapCategory(0))
        assertEquals("Good Evening", screen.title.toString())
        assertTrue(Host.runUntil { screen.imageListData.size == 2 })
        // Order follows first occurrence: 1.png, then 2.png; the second 1.png is dropped.
        assertEquals(listOf(url("1.png"), url("2.png")), screen.imageListData.map { it.url })
        assertEquals(2, (screen.binding.homeImageRecyclerView.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(View.GONE, screen.binding.favoriteProgress.visibility)

        row(screen.binding.homeImageRecyclerView, 1).findViewById<View>(R.id.layouParent).performClick()
        assertEquals(ImageDetailsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // Opening details hands over the whole list and the tapped index through static Utils
        // fields. Here, tapping row 1 gives index 1.
        assertEquals(screen.imageListData, Utils.imageDetailsData)
        assertEquals(1, Utils.currentImageClickedIndex)

        shadowOf(screen).clickMenuItem(android.R.id.home)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun imageListFromNotificationUsesItsExtras() {
        // Opens the screen with CATE_ID and CATE_TITLE extras instead of a tapped category. The
        // title then comes from CATE_TITLE, not from the category's name.
        val intent = Intent(Host.context, ImageListActivity::class.java).putExtra(Utils.CATE_ID, "eve").putExtra(Utils.CATE_TITLE, "Evening")
        val screen = start(ImageListActivity::class.java, intent)
        assertEquals("Evening", screen.title.toString())
        assertTrue(Host.runUntil { screen.imageListData.size == 2 })
        // Recreated, the screen keeps its view model; the new load replaces the three paths.
        val again = controllers.last().recreate().get() as ImageListActivity
        assertTrue(Host.runUntil { again.imageListData.size == 2 })
        assertEquals(3, again.imageViewmodel.imageLiveData.value!!.size)
    }

    @Test
    fun detailsShowsFavoritesLikesDownloadsAndShares() {
        // Stores 2.png as a favorite in advance, so row 1, which shows 2.png, must open already
        // liked.
        runBlocking(Dispatchers.IO) { dao.addToFavorite(FavorateImageEntity(imageUrl = url("2.png"), name = "name", path = "path not find")) }
        val screen = openDetails(1)
        val recycler = screen.binding.homeRecylerView
        assertEquals("Good Evening", screen.title.toString())
        assertTrue(Host.runUntil { recycler.adapter != null })
        // The details pager opens on the tapped index, 1, not on the first image.
        assertEquals(1, (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertTrue(row(recycler, 1).findViewById<LikeButton>(R.id.likeButton).isLiked)

        val like = row(recycler, 0).findViewById<LikeButton>(R.id.likeButton)
        assertTrue(!like.isLiked)
        like.performClick()
        // Liking row 0 stores 1.png next to the stored 2.png, giving two rows, and marks the
        // in-memory item as favorite.
        assertTrue(Host.runUntil { stored().size == 2 && screen.imageDetailsActivityList[0].isFavorite })
        assertTrue(ShadowToast.showedToast("Image Added to Favorite"))
        // A second tap on a liked image does not unlike it. It only shows a toast pointing to the
        // favorites screen, and the table still holds two rows.
        like.performClick()
        assertEquals("Go Favorite Screen for remove Image from favorite", ShadowToast.getTextOfLatestToast())
        assertEquals(2, stored().size)

        row(recycler, 0).findViewById<View>(R.id.downImg).performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "data saved.." })
        // The one saved media entry has width 40, the width of the served PNG.
        assertEquals(listOf(40), savedWidths())

        row(recycler, 0).findViewById<View>(R.id.conch_btn).performClick()
        var chooser: Intent? = null
        // The chooser starts only after asynchronous work, so the test polls for it instead of
        // reading it at once.
        assertTrue(Host.runUntil { chooser = shadowOf(screen).nextStartedActivity; chooser != null })
        assertShares(chooser!!)
    }

    @Test
    fun detailsDownloadBelowApi29AsksForStoragePermission() {
        val screen = openDetails(0)
        val recycler = screen.binding.homeRecylerView
        assertTrue(Host.runUntil { recycler.adapter != null })
        // SDK_INT is forced to 28 for this click only. The finally block sets it to 35 again even
        // if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            row(recycler, 0).findViewById<View>(R.id.downImg).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // The denial is fed back by hand with the request's own code and permissions.
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // After a denial, an explanatory alert dialog is shown, hasPermission stays false and
        // nothing reaches the media store.
        assertEquals("We need Storage Permission for save images in Device", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(!Utils.hasPermission)
        assertEquals(emptyList<Int>(), savedWidths())
    }

    @Test
    fun favoritesListUnlikeDownloadAndShare() {
        val main = start(GEMainActivity::class.java, Intent(Host.context, GEMainActivity::class.java).putExtra("key1", "key1 value"))
        main.binding.bottomNavMenu.selectedItemId = R.id.favoriteFragment
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "You don't have any favorite data" })

        runBlocking(Dispatchers.IO) { listOf("1.png", "2.png").forEach { dao.addToFavorite(FavorateImageEntity(imageUrl = url(it), name = it, path = "p")) } }
        main.binding.bottomNavMenu.selectedItemId = R.id.homeRecyclerFragment
        main.binding.bottomNavMenu.selectedItemId = R.id.favoriteFragment
        val fragment = main.shown() as FavoriteFragment
        assertTrue(Host.runUntil { fragment.favoriteImageList.size == 2 })
        assertTrue(row(main.recycler(), 1).findViewById<LikeButton>(R.id.likeButton).isLiked)
        // The view is destroyed and made again while the fragment is kept: the new list shows the rows.
        listOf(false, true).forEach { main.navHostFragment.childFragmentManager.beginTransaction().apply { if (it) attach(fragment) else detach(fragment) }.commitNow() }
        assertTrue(Host.runUntil { main.recycler().adapter?.itemCount == 2 })

        // Tapping like on a favorites row removes it. Row 0 is 1.png, so only 2.png is left in the
        // list, the adapter and the table.
        row(main.recycler(), 0).findViewById<View>(R.id.likeButton).performClick()
        assertTrue(Host.runUntil { fragment.favoriteImageList.map { it.name } == listOf("2.png") && main.recycler().adapter?.itemCount == 1 })
        assertEquals(listOf(url("2.png")), stored())
        assertTrue(ShadowToast.showedToast("Image Removed from Favorite"))

        row(main.recycler(), 0).findViewById<View>(R.id.downImg).performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "data saved.." })
        assertEquals(1, savedWidths().size)
        row(main.recycler(), 0).findViewById<View>(R.id.conch_btn).performClick()
        assertShares(shadowOf(main).nextStartedActivity)
    }

    /**
     * Reads the WIDTH column of every external image row, moving the cursor to each position in
     * turn; use closes the cursor afterwards.
     */
    private fun savedWidths() = Host.context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.WIDTH), null, null, null)!!
        .use { c -> List(c.count) { c.moveToPosition(it); c.getInt(0) } }

    private fun assertShares(chooser: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and the image travels as a
        // content URI in that intent's EXTRA_STREAM.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The URI must carry the package name plus ".provider" as its authority, and reading it
        // must yield bytes.
        assertEquals("${Host.context.packageName}.provider", stream.authority)
        assertTrue(Host.context.contentResolver.openInputStream(stream)!!.use { it.readBytes().isNotEmpty() })
    }
}
