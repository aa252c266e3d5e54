/*
 * Shows the videos of one category, passed in the intent under "vData", in a vertical list and
 * starts an interstitial ad. onCreate starts the ad load, reads the category, then setupViews
 * creates the view model, asks it to fetch the videos and attaches an observer to its LiveData.
 * Each emission hides the progress bar and wraps every item in a VideoFavorateEntity that is
 * appended to videolistData, the list the adapter was built with, before the adapter is told to
 * redraw. The ad loads asynchronously and is shown as soon as it arrives, independent of the list.
 */
package com.obritec.durgachalisa.Video

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obritec.durgachalisa.Adapters.VideoPlayAdapter
import com.obritec.durgachalisa.DataClass.VideoCategoryDataClass
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.ViewModels.VideoPlayActivityViewmodel
import com.obritec.durgachalisa.databinding.ActivityVideoBinding
import com.obritec.newlovestatusinhindiapp.Database.VideoFavorateEntity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class VideoPlayActivity : AppCompatActivity() {


    lateinit var videoAdapter: VideoPlayAdapter
    lateinit var vCategoryData: VideoCategoryDataClass
    /**
     * Filled in place by the LiveData observer; the adapter holds this instance, so appending here
     * plus notifyDataSetChanged is what updates the screen.
     */
    val videolistData = mutableListOf<VideoFavorateEntity>()
    lateinit var viewmodel: VideoPlayActivityViewmodel
    lateinit var binding: ActivityVideoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "vData" extra makes the cast throw, since null cannot be cast to the non-null
        // type; the error is logged and a toast is shown, leaving an empty screen with its
        // progress bar.
        try {

            showInterAd()
            // setting all data
            vCategoryData = intent.getSerializableExtra("vData") as VideoCategoryDataClass

            setupViews()
        } catch (e: Exception) {
            Log.d("vdClass", "error is ${e.message}: ")
            Toast.makeText(
                this@VideoPlayActivity,
                "Something Went Wrong please Restart App :(",
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    private fun setupViews() {

        supportActionBar?.title = vCategoryData.name
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        viewmodel = ViewModelProvider(this)[VideoPlayActivityViewmodel::class.java]
        viewmodel.getFirebaseStorage(vCategoryData)
        setUpRecyclerView()

    }

    private fun showAlertDialog() {
        val view = layoutInflater.inflate(R.layout.video_notice_dialog, null)
        val dialog = AlertDialog.Builder(this@VideoPlayActivity).setView(view).create()
        val okBtn = view.findViewById<TextView>(R.id.okBtn)
        dialog.show()

        okBtn.setOnClickListener { dialog.dismiss() }


    }

    private fun setUpRecyclerView() {
        videoAdapter = VideoPlayAdapter(
            videolistData,
            this@VideoPlayActivity, false
        )
        binding.videoRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@VideoPlayActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = videoAdapter

            try {
                // Appends only when the current list is no longer than the emitted list. For
                // example, an empty list and a 3-item emission gives 0 <= 3, so 3 entries are
                // added; a later 2-item emission gives 3 > 2 and is skipped.
                viewmodel.videoLiveData.observe(this@VideoPlayActivity, { value ->
                    // new values list
                    // stopping progressbar
                    hideProgressBar()
                    // filling recylerview with data
                    if (videolistData.size <= value.size) {
                        value.forEach {
                            Log.d("forEach", "inside for each:$it ")
                            // Every item is wrapped with id 0 and the flag false.
                            videolistData.add(VideoFavorateEntity(0, false, it))
                        }

                        videolistData.toSet().toList()

                        try {
                            // A full refresh redraws every row, because the adapter gets no
                            // information about which items were added.
                            videoAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {

                        }

                    }
                })
            } catch (e: Exception) {
                Toast.makeText(
                    this@VideoPlayActivity,
                    "error videp play ${e.message} ",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    private fun hideProgressBar() {
        binding.favoriteProgress.visibility = View.GONE
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }


    private fun showInterAd() {
        // The activity serves as both the context and the activity that shows the ad.
        loadInterAd(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            this, ""
        )
    }

    /**
     * Builds a default request and loads the ad asynchronously. When it loads, it is shown at once
     * over the given activity; when loading fails, nothing further happens.
     */
    fun loadInterAd(
        context: Context, adUnit: String,
        activity: Activity,
        maxAdunit: String
    ) {

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adUnit,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(activity)

                }


            }
        )

    }

    fun loadAdafter5min() {
    }
}
