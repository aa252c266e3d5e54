/*
 * Exercises the video screens under Robolectric: the category grid, a category's play list, the
 * favorites list and the single-video player. start builds and records each activity so close can
 * pause, stop and destroy it after the test. row lays a RecyclerView out so view holders exist
 * before they are clicked. Favorites live in two places, the database reached through
 * MainActivity.favoriteDatabase and the static VideoCategoryActivity.videoFavoriteList. reset
 * clears both and seeds two categories, aarti and bhajan, with aarti holding videos v1 and v2.
 */
package com.obritec.durgachalisa

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.player.android.sdk.PlayerView
import com.like.LikeButton
import com.obritec.durgachalisa.DataClass.VideoCategoryDataClass
import com.obritec.durgachalisa.Video.VideoCategoryActivity
import com.obritec.durgachalisa.Video.VideoFavoriteActivity
import com.obritec.durgachalisa.Video.VideoPlayActivity
import com.obritec.durgachalisa.Video.VideoSinglePlayActivity
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Database.VideoFavorateEntity
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VideoScreensTest {
    /**
     * Every activity started in a test, closed in start order by close.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * A getter, so each use asks MainActivity's database for the DAO again.
     */
    private val dao get() = MainActivity.favoriteDatabase.getFavoriteDao()

    @Before
    fun reset() {
        // Android installs the manifest's content providers (Picasso's) before the app starts; Robolectric leaves it to the host
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${Host.context.packageName}.com.squareup.picasso")
        // Removes only saved videos, one id at a time. Other favorite tables are left as they are.
        runBlocking(Dispatchers.IO) { dao.getAllVideoData().forEach { dao.deleteVideoFromFavorite(it.id) } }
        // The list is static and outlives activities, so without this clear, favorites from a
        // previous test would leak in.
        VideoCategoryActivity.videoFavoriteList.clear()
        firestoreData("""{
          "VideoRecycler": { "aarti": { "name": "Aarti", "imageLink": "a.png" }, "bhajan": { "name": "Bhajan", "imageLink": "b.png" } },
          "VideoRecycler/aarti/vData": { "data": { "data": "v1, v2" } } }""")
    }

    @After
    fun close() = controllers.forEach { it.pause().stop().destroy() }

    /**
     * By default the intent just targets cls, with no extras.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(Host.context, cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()

    private fun row(recycler: RecyclerView, i: Int): View {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // Returns null for a position that was not laid out, and the !! then fails the test. At
        // 1080×4000 px, each row of these short lists gets laid out.
        return recycler.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The links of all saved videos, read off the main thread.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { dao.getAllVideoData().map { it.video_link } }

    @Test
    fun categoryScreenListsCategoriesOpensThemAndLoadsFavorites() {
        val screen = start(VideoCategoryActivity::class.java)
        val recycler = screen.binding.videoCategoryRecyclerView
        assertTrue(Host.runUntil { recycler.adapter?.itemCount == 2 })
        assertEquals("Mega Videos Collection", screen.supportActionBar?.title)
        assertEquals(2, (recycler.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.GONE, screen.binding.favoriteProgress.visibility)
        // reset left no saved videos, so loading favorites ends with the not-found toast.
        assertEquals("favorite Not found", ShadowToast.getTextOfLatestToast())

        // Row 1 is bhajan, the second seeded category. Its vData carries the id, the image link
        // and the name.
        row(recycler, 1).performClick()
        val play = shadowOf(screen).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, play.component?.className)
        assertEquals(VideoCategoryDataClass("bhajan", "b.png", "Bhajan"), play.getSerializableExtra("vData"))
        screen.binding.favoriteBtn.performClick()
        assertEquals(VideoFavoriteActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        // a posted favorite reloads the saved list
        runBlocking(Dispatchers.IO) { dao.addToVideoFavorite(VideoFavorateEntity(video_link = "v9")) }
        // The row is saved before posting, so the reload triggered by the event finds v9 in the
        // database.
        EventBus.getDefault().post(VideoFavorateEntity(video_link = "v9"))
        assertTrue(Host.runUntil { VideoCategoryActivity.videoFavoriteList.map { it.video_link } == listOf("v9") })
        assertEquals("favorite data found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playScreenListsVideosLikesUnlikesAndOpensOne() {
        val category = start(VideoCategoryActivity::class.java)
        assertTrue(Host.runUntil { category.binding.videoCategoryRecyclerView.adapter?.itemCount == 2 })
        row(category.binding.videoCategoryRecyclerView, 0).performClick()
        // Uses the intent the category click produced, so the play screen gets the aarti category
        // with its v1 and v2.
        val screen = start(VideoPlayActivity::class.java, shadowOf(category).nextStartedActivity)
        assertEquals("Aarti", screen.supportActionBar?.title)
        assertTrue(Host.runUntil { screen.videolistData.size == 2 })
        assertEquals(listOf("v1", "v2"), screen.videolistData.map { it.video_link })
        assertEquals(View.GONE, screen.binding.favoriteProgress.visibility)

        val like = row(screen.binding.videoRecyclerView, 0).findViewById<LikeButton>(R.id.videoLikeButton)
        like.performClick()
        // One like both saves v1 and adds it to the static list.
        assertTrue(Host.runUntil { stored() == listOf("v1") && VideoCategoryActivity.videoFavoriteList.size == 1 })
        assertTrue(ShadowToast.showedToast("Video Added to favorite list"))
        like.performClick()
        // Unliking removes v1 from storage, yet the play list below still holds both videos.
        assertTrue(Host.runUntil { stored().isEmpty() && ShadowToast.showedToast("Video removed from favorite list") })
        assertEquals(listOf("v1", "v2"), screen.videolistData.map { it.video_link })
        assertEquals(2, screen.binding.videoRecyclerView.adapter?.itemCount)

        row(screen.binding.videoRecyclerView, 1).performClick()
        val single = shadowOf(screen).nextStartedActivity
        assertEquals(VideoSinglePlayActivity::class.java.name, single.component?.className)
        // The single-play screen receives the video link itself as videoId.
        assertEquals("v2", single.getStringExtra("videoId"))
    }

    @Test
    fun playScreenWithoutCategoryShowsError() {
        // Two bad intents: one has no vData at all, and one has vData as a plain String instead of
        // a category object. Both should end in the error toast.
        for (intent in listOf(Intent(), Intent().putExtra("vData", "aarti"))) {
            start(VideoPlayActivity::class.java, intent.setClass(Host.context, VideoPlayActivity::class.java))
            assertEquals("Something Went Wrong please Restart App :(", ShadowToast.getTextOfLatestToast())
            // Clearing the toast history keeps the next loop pass from passing on the previous
            // toast.
            ShadowToast.reset()
        }
    }

    @Test
    fun favoriteScreenListsStoredVideosLikedAndUnlikeRemovesOne() {
        // Saved before the category screen starts, so its startup load puts both into the static
        // list.
        runBlocking(Dispatchers.IO) { listOf("f1", "f2").forEach { dao.addToVideoFavorite(VideoFavorateEntity(video_link = it)) } }
        val category = start(VideoCategoryActivity::class.java)
        assertTrue(Host.runUntil { VideoCategoryActivity.videoFavoriteList.size == 2 })
        category.binding.favoriteBtn.performClick()
        val screen = start(VideoFavoriteActivity::class.java, shadowOf(category).nextStartedActivity)
        val recycler = screen.binding.favVideoRecyclerView
        assertTrue(Host.runUntil { recycler.adapter?.itemCount == 2 })
        // Every row on this screen is a saved video, so each like button starts checked.
        for (i in 0..1) assertTrue(row(recycler, i).findViewById<LikeButton>(R.id.videoLikeButton).isLiked)

        row(recycler, 0).findViewById<LikeButton>(R.id.videoLikeButton).performClick()
        // Unliking row 0 removes f1 from storage and from the adapter, leaving only f2.
        assertTrue(Host.runUntil { stored() == listOf("f2") && recycler.adapter?.itemCount == 1 })
        assertEquals("Video removed from favorite list", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun singlePlayScreenPlaysTheVideoGoesFullscreenAndRetriesAFailedSetupOnce() {
        val screen = start(VideoSinglePlayActivity::class.java, Intent(Host.context, VideoSinglePlayActivity::class.java).putExtra("videoId", "v2"))
        // Lets the posted player setup run before the player view is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        // The player is added as the container's first child.
        val player = screen.binding.singleVideoPlayer.getChildAt(0) as PlayerView
        assertEquals("v2", player.videoId)
        assertEquals("fit", player.scaleMode)
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, screen.binding.progressBar2.visibility)
        player.findViewWithTag<View>("fullscreen").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("fullscreen")!!.isAdded)
        assertFalse(screen.isFinishing)

        // A setup that fails is tried once more, then no more (the looper empties).
        val failed = Robolectric.buildActivity(VideoSinglePlayActivity::class.java, Intent(Host.context, VideoSinglePlayActivity::class.java).putExtra("videoId", "")).create().get()
        // Twenty tasks is a bound. If the setup kept retrying, tasks would remain queued, isIdle
        // would be false and the container would hold a player.
        repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        assertEquals(0, failed.binding.singleVideoPlayer.childCount)
    }
}
