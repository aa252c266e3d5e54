/*
 * Loads the saved favorite videos and shows them in a vertical list. getFavVideo empties the
 * shared VideoCategoryActivity.videoFavoriteList, reads every stored video from the favorites
 * database off the main thread, then on the main thread refills that shared list and builds the
 * adapter. setUpRecyclerView must run only after favoriteList has been assigned, so it is called
 * from inside the coroutine and not from onCreate.
 */
package com.obritec.durgachalisa.Video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obritec.durgachalisa.Adapters.VideoPlayAdapter
import com.obritec.durgachalisa.databinding.ActivityVideoFavoriteBinding
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Database.VideoFavorateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFavoriteActivity : AppCompatActivity() {

    lateinit var binding: ActivityVideoFavoriteBinding
    /**
     * Assigned only inside the coroutine in getFavVideo, so reading it before the database query
     * finishes throws an UninitializedPropertyAccessException.
     */
    lateinit var favoriteList: MutableList<VideoFavorateEntity>
    lateinit var videoAdapter: VideoPlayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getting fav video
        getFavVideo()


    }

    private fun getFavVideo() {
        // clearing getFav list
        if (VideoCategoryActivity.videoFavoriteList.size > 0) {
            VideoCategoryActivity.videoFavoriteList.clear()
        }
        // The Room query runs on the IO dispatcher because database access on the main thread is
        // rejected, while views and the shared list are touched only after switching back to Main.
        lifecycleScope.launch(Dispatchers.IO) {

            // getting favlist
            favoriteList = MainActivity.favoriteDatabase.getFavoriteDao().getAllVideoData().toMutableList()
            // for right thread
            withContext(Dispatchers.Main) {
                VideoCategoryActivity.videoFavoriteList.addAll(favoriteList) // unLiked finds the stored entries here
                setUpRecyclerView()
            }
        }
    }

    private fun setUpRecyclerView() {
        // The adapter receives the same list that was copied into the shared list, with its
        // boolean flag set to true here.
        videoAdapter = VideoPlayAdapter(
            favoriteList,
            this, true
        )
        binding.favVideoRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@VideoFavoriteActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = videoAdapter
        }
    }
}
