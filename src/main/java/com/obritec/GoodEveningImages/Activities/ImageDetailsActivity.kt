/*
 * Shows the chosen category's images in a horizontal pager-like list and flags favorites. onCreate
 * copies the list stored in Utils, then asks the view model to open the database and load
 * favorites before observing them. The first emission builds the adapter and scrolls to the
 * clicked image, and later emissions refresh one position. Between onStart and onStop the activity
 * is registered on the default EventBus, so managePermission only receives String events while
 * visible. On devices below API 29 it then requests write storage permission, and the result
 * callback records the outcome in Utils.hasPermission.
 */
package com.obritec.GoodEveningImages.Activities

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obritec.GoodEveningImages.Adapters.ImageDetailsAdapter
import com.obritec.GoodEveningImages.Data.ImageDataClass
import com.obritec.GoodEveningImages.Utils
import com.obritec.GoodEveningImages.ViewModels.ImageDetailsViewModel
import com.obritec.GoodEveningImages.databinding.ActivityImageDetailsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImageDetailsActivity : AppCompatActivity() {
    lateinit var binding:ActivityImageDetailsBinding
    /**
     * Holds a mutable copy of Utils.imageDetailsData; the adapter gets this same reference, so
     * in-place updates reach it.
     */
    var imageDetailsActivityList: MutableList<ImageDataClass> = ArrayList()
    lateinit var imageDetailsViewModel:ImageDetailsViewModel
    lateinit var imageAdapter:ImageDetailsAdapter

    companion object{
    }

    lateinit var eventBus:EventBus
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityImageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        imageDetailsViewModel=ViewModelProvider(this)[ImageDetailsViewModel::class.java]
        eventBus= EventBus.getDefault()
        // The database must be set up before the favorites are loaded, hence this order.
        imageDetailsViewModel.getDatabase()
        imageDetailsViewModel.loadFavoriteList()
        title=Utils.selectedCategory
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        imageDetailsActivityList=Utils.imageDetailsData.toMutableList()
        observeDataAndSetRecyclerview()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so all menu selections count as handled; only the home
        // arrow closes the screen.
        if (item.itemId == android.R.id.home)finish()
        return true
    }

    private fun observeDataAndSetRecyclerview() {

        imageDetailsViewModel.getFavoriteList().observe(this, Observer {
            hideProgressBar()
            Log.d("favorite", "inside:$it ")
            for ( entity in it){
                val imageData=ImageDataClass(entity.imageUrl,entity.name,entity.path)
                // contains and indexOf use ImageDataClass equality, so a favorite is matched only
                // if an entry built from its url, name and path equals one in the list.
                if(imageDetailsActivityList.contains(imageData)){
                  val index=  imageDetailsActivityList.indexOf(imageData)
                    imageData.isFavorite=true
                    imageDetailsActivityList.set(index,imageData)
                    // Each match records its index in the view model; after the loop one index
                    // read back from it is passed on.
                    imageDetailsViewModel.setChangedIndex(index)
                }
            }
            setUpRecyclerView(imageDetailsViewModel.getChangedIndex())

        })
    }

    private fun setUpRecyclerView(changedIndex: Int) {
        // On the first emission the adapter is created and the list scrolled to the clicked
        // position; later emissions skip the scroll and only notify the single changed item.
        if (!::imageAdapter.isInitialized) {
            imageAdapter=ImageDetailsAdapter(imageDetailsActivityList,this,imageDetailsViewModel)
            binding.homeRecylerView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            binding.homeRecylerView.adapter=imageAdapter
            binding.homeRecylerView.scrollToPosition(Utils.currentImageClickedIndex)
            return
        }
        imageAdapter.notifyItemChanged(changedIndex)
    }

    fun showProgressBar(){
        binding.favoriteProgress.visibility=View.VISIBLE
    }

    fun hideProgressBar(){
        binding.favoriteProgress.visibility=View.GONE
    }

    /**
     * EventBus routes by parameter type, so any posted String triggers this on the main thread;
     * the parameter itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun managePermission(dummy:String=""
    ) {
        Toast.makeText(applicationContext,"inside manage permission Utils permission;${Utils.hasPermission}",Toast.LENGTH_SHORT ).show()

        // checkDeviceIsAbove28 is true from API 29, so API 28 and lower ask for permission and
        // newer devices just set the flag without asking.
        if (!Utils.checkDeviceIsAbove28()) {
                storagePermission.launch(permissionArray.toTypedArray())
        } else {
            Utils.hasPermission = true
        }
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. Only the write storage entry is inspected: denial shows a
     * non-cancelable dialog with a single OK button, and a grant sets Utils.hasPermission.
     */
    val storagePermission: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        for (item in it) {
            if (item.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (!item.value) {
                    AlertDialog.Builder(this)
                        .setMessage("We need Storage Permission for save images in Device")
                        .setPositiveButton("OK") { dialog, _ ->
                            dialog?.dismiss()
                        }.setCancelable(false).show()
                } else Utils.hasPermission = true
            }
        }
    }

    /**
     * Read only when the launcher runs, so declaring it after storagePermission does not affect
     * initialization.
     */
    val permissionArray = mutableListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )



    override fun onBackPressed() {
        super.onBackPressed()
    }
}
