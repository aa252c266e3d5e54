/*
 * Shows the images of one category in a two-column staggered grid and opens an interstitial ad
 * over it. onCreate has a fixed order: bind the layout, get the view model, request the ad, and
 * resolve the category from the launching intent. Only then does it call getFirebaseStorage and
 * attach the observer, so selectedCategory is already set on the view model. Images reach the
 * screen only through imageLiveData. The observer appends them to imageListData, the same list
 * object handed to Image3Adapter, and notifies each insertion by position.
 */
package com.obritec.GoodEveningImages.Activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obritec.GoodEveningImages.Adapters.Image3Adapter
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass
import com.obritec.GoodEveningImages.Data.ImageDataClass
import com.obritec.GoodEveningImages.Utils
import com.obritec.GoodEveningImages.ViewModels.ImageListActViewmodel
import com.obritec.GoodEveningImages.databinding.ActivityImageListBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.ListResult

class ImageListActivity : AppCompatActivity() {
    lateinit var binding: ActivityImageListBinding
    lateinit var imageViewmodel: ImageListActViewmodel

    lateinit var imageAdapter: Image3Adapter

    /**
     * The observer appends to this list and then notifies the adapter. Items are never removed or
     * reordered here, so positions stay stable.
     */
    var imageListData: MutableList<ImageDataClass> = mutableListOf()
    val adRequest = AdRequest.Builder().build()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imageViewmodel = ViewModelProvider(this)[ImageListActViewmodel::class.java]

        showInterAd()

        checkDataFromNoti()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        imageViewmodel.getFirebaseStorage()
        setUpImageRecyclerView()
    }

    private fun checkDataFromNoti() {
        // A launch with both extras builds the category from the id and title. Any other launch
        // must carry a serialized HomeRecylerDataClass under "SELECTEDIMAGEDATA", as
        // HomeRecylerAdapter sends.
        if (intent.hasExtra(Utils.CATE_ID) && intent.hasExtra(Utils.CATE_TITLE)) {
            val id = intent.extras?.getString(Utils.CATE_ID)!!
            val title = intent.extras?.getString(Utils.CATE_TITLE)!!
            Log.d("taggo", "cate id value : $id and cate title value is : $title")
            imageViewmodel.selectedCategory = HomeRecylerDataClass(id, "", title)
            setTitle(title)

        } else {
            val model =
                intent.extras?.getSerializable("SELECTEDIMAGEDATA") as HomeRecylerDataClass
            imageViewmodel.selectedCategory = model
            // HomeRecylerAdapter writes Utils.selectedCategory just before it starts this
            // activity, so it holds the tapped category's name.
            setTitle(Utils.selectedCategory)
        }
    }

    /**
     * The home arrow closes the screen. Every other item is also reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            true
        }

    private fun setUpImageRecyclerView() {
        imageAdapter = Image3Adapter(imageListData, this)
        binding.homeImageRecyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = imageAdapter
        }
        imageViewmodel.imageLiveData.observe(this,
            Observer {
                // Each emission is checked item by item, and only items not already in the list
                // (by equals) are appended. For example, a first emission [a, b] adds both at 0
                // and 1. A later [a, b, c] adds only c and notifies position 2.
                for (imageData in it) {
                    if (!imageListData.contains(imageData)) {
                        imageListData.add(imageListData.size, imageData)
                        // The progress bar hides once the first new image is added. If no image
                        // ever arrives, it keeps its layout visibility.
                        hideProgressBar()
                        imageAdapter.notifyItemInserted(imageListData.size - 1)
                    }
                }
            })

    }

    fun showProgressBar() {
        binding.favoriteProgress.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.favoriteProgress.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    //load an interstitial ad and show it once loaded
    private fun showInterAd() {
        val adUnit = "ca-app-pub-0000000000000000/0000000000"
        loadInterAd(this, adUnit, this, "")
    }

    //load inter ad
    fun loadInterAd(context: Context, adUnit: String, activity: Activity, maxAdunit: String) {
        // The request is built on each call.
        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            context, adUnit, request,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // On failure nothing is shown, and the list stays usable.
                    super.onAdFailedToLoad(loadAdError)

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is shown as soon as it loads, over whatever the activity currently
                    // displays.
                    interstitialAd.show(activity)
                }


            })
    }

    private fun getImagesandShow(task: Task<ListResult>) {
    }
}
