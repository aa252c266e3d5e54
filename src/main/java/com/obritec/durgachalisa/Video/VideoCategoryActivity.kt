/*
 * Shows a two-column grid of video categories fed by a view model's LiveData, and keeps a shared
 * companion list of favorite videos read from the app's database. On creation the activity
 * registers with the default EventBus, loads favorites on the IO dispatcher, publishes them to a
 * LiveData on the main thread, then starts the view model's loading and sends its results to the
 * adapter. Each VideoFavorateEntity posted to the bus reloads the favorites, until onDestroy
 * unregisters the activity.
 */
package com.obritec.durgachalisa.Video

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obritec.durgachalisa.Adapters.VideoCategoryAdapter
import com.obritec.durgachalisa.ViewModels.VIdeoCategoyListViewModel
import com.obritec.durgachalisa.databinding.ActivityVideoCategoryBinding
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Database.VideoFavorateEntity
import com.google.errorprone.annotations.Keep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCategoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoCategoryBinding
    lateinit var videoAdapter: VideoCategoryAdapter
    companion object{
        /**
         * Lives in the companion, so it outlives any one instance and other classes can read it
         * without a reference to this activity; each reload replaces it with a new list rather
         * than only clearing it.
         */
        var videoFavoriteList:MutableList<VideoFavorateEntity> = mutableListOf()
    }
    /**
     * Set only on the main thread in getFavVideo; its observer copies every new value into
     * videoFavoriteList.
     */
    var favoriteList= MutableLiveData<List<VideoFavorateEntity>>()
    val eventBus=EventBus.getDefault()
    val viewModel:VIdeoCategoyListViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityVideoCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, so the bus stops delivering to this activity
        // once it is destroyed.
        eventBus.register(this)
        getFavVideo()
        // Observing after getFavVideo still works because the load is asynchronous and its value
        // is set later on the main thread; LiveData also delivers the latest value to an observer
        // once the activity is started.
        observeFavorateData()
        setUpData()

        sendToFavoriteActivity()
    }

    private fun sendToFavoriteActivity() {
        binding.favoriteBtn.setOnClickListener {
            startActivity(Intent(this, VideoFavoriteActivity::class.java))
        }
    }

    private fun getFavVideo(){
        if (videoFavoriteList.size>0)
            videoFavoriteList.clear()
        // Load favorites off the main thread, then publish them on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val favorites=MainActivity.favoriteDatabase.getFavoriteDao().getAllVideoData()
            Log.d("vRLi", "temp Value:"+favorites+" ")
            withContext(Dispatchers.Main){
                // Setting value directly needs the main thread, which the withContext switch
                // provides.
                favoriteList.value=favorites
                videoFavoriteList.clear()
                // This points the shared companion list at a new copy of favorites, so later
                // clears of it do not change favorites or the LiveData value.
                videoFavoriteList=favorites.toMutableList()
                Log.d("vRLi", "favorite list Value:"+favoriteList.value+" ")
                Log.d("vRLi", "** Video list Value:"+videoFavoriteList+" ")
            }
        }
    }

    private fun observeFavorateData() {
        // Runs only while the activity is at least started; an empty list from the database shows
        // the not-found toast.
        favoriteList.observe(this){
            videoFavoriteList.clear()
            videoFavoriteList= it.toMutableList()
            Log.d("vRLi", "favorite list:"+videoFavoriteList+" ")
            if (videoFavoriteList.size>0){
                Toast.makeText(this, "favorite data found", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this, "favorite Not found", Toast.LENGTH_SHORT).show()

            }
        }
    }


    private fun setUpData() {
        supportActionBar?.title="Mega Videos Collection"



        viewModel.initializeFirebase()


        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // Created before the observer is added, so submitList always has an adapter to receive the
        // list.
        videoAdapter= VideoCategoryAdapter(this,layoutInflater)
        binding.videoCategoryRecyclerView.apply {
            layoutManager= GridLayoutManager(context,2)
            adapter=videoAdapter
        }

        // The first emission hides the progress bar; later emissions only resubmit the list.
        viewModel.finalHomeLiveData.observe(this, Observer {
            hideProgressBar()
            videoAdapter.submitList(it)
        })
    }

    private fun hideProgressBar() {
        binding.favoriteProgress.visibility= View.GONE
    }


    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * The event's payload is ignored; any posted VideoFavorateEntity triggers a full reload, and
     * ThreadMode.MAIN means the clear at the start of getFavVideo runs on the main thread.
     */
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFavoriteDatas(videoFavorateEntity: VideoFavorateEntity){
        Log.d("vRLi", "getFavoriteDatas: we are here" )
        getFavVideo()
    }

    override fun onDestroy() {
        eventBus.unregister(this)
        super.onDestroy()
    }
}
