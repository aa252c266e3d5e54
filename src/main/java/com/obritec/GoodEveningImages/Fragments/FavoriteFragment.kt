/*
 * Shows the user's favorite images in a vertical list and handles storage-permission requests.
 * When the view is created, the fragment-scoped FavoriteViewmodel is asked to get its database and
 * load the favorites. Each LiveData emission is converted into FavoriteImageDataClass items inside
 * one shared list, and that list is handed to FavoriteListAdapter. Between onStart and onStop the
 * fragment is registered with the default EventBus, so managePermission can be triggered by posted
 * String events. That handler either launches the storage request or sets Utils.hasPermission
 * directly, and the result callback sets the same flag or shows a dialog.
 */
package com.obritec.GoodEveningImages.Fragments

import android.Manifest
import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obritec.GoodEveningImages.Adapters.FavoriteListAdapter
import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass
import com.obritec.GoodEveningImages.Data.ImageDetailsDataClass
import com.obritec.GoodEveningImages.R
import com.obritec.GoodEveningImages.Utils
import com.obritec.GoodEveningImages.ViewModels.FavoriteViewmodel
import com.obritec.GoodEveningImages.databinding.FragmentFavoriteBinding
import com.google.android.gms.ads.AdRequest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteFragment : Fragment(R.layout.fragment_favorite) {
    /**
     * Assigned anew in each onCreateView. A recreated view therefore has a recycler with no
     * adapter, and setUpRecyclerView builds a fresh one for it.
     */
    lateinit var binding: FragmentFavoriteBinding
    lateinit var favoriteViewmodel: FavoriteViewmodel
    lateinit var eventBus: EventBus


    /**
     * This exact instance is given to the adapter. It must be cleared and refilled in place,
     * because assigning a new list here would leave the adapter holding the old one.
     */
    var favoriteImageList = mutableListOf<FavoriteImageDataClass>()

    private val adRequest = AdRequest.Builder().build()
    fun getAdRequest() = adRequest

    lateinit var imageAdapter: FavoriteListAdapter
    private val finalFavoriteList = mutableListOf<ImageDetailsDataClass>()
    fun getFinalFavoriteList() = finalFavoriteList

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
        // recreation but not the fragment itself.
        favoriteViewmodel =
            ViewModelProvider(this).get(FavoriteViewmodel::class.java)
        eventBus = EventBus.getDefault()

        // Both calls run before the observer is attached. LiveData delivers its latest value, if
        // any, once observation starts.
        favoriteViewmodel.getDatabase()
        favoriteViewmodel.loadFavoriteList()

        setUpBannerAd()
        observeDataAndSetRecyclerview()


    }

    private fun observeDataAndSetRecyclerview() {

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Every emission rebuilds favoriteImageList from scratch.
        favoriteViewmodel.getFavoriteList().observe(viewLifecycleOwner, {
            Log.d("favorite", "inside:" + it + " ")
            favoriteImageList.clear()

            // With an empty emission, the progress bar is hidden and a toast shown. The loop then
            // adds nothing, and setUpRecyclerView still runs, so the adapter shows zero rows.
            if (it.isEmpty()) {
                hideProgressBar()
                Toast.makeText(requireContext(), "You don't have any favorite data", Toast.LENGTH_SHORT).show()

            }
            // For example, three entries produce three items. hideProgressBar runs three times,
            // which is harmless because it only sets GONE.
            it.forEach {
                // The stored string URL is parsed into a Uri. The remaining fields are copied
                // across unchanged.
                val favoriteImage = FavoriteImageDataClass(
                    Uri.parse(it.imageUrl), it.name, it.path, it.isFavorite, it.id,
                )
                favoriteImageList.add(favoriteImage)
                hideProgressBar()

            }
            setUpRecyclerView()
        })
    }

    private fun setUpBannerAd() {
    }

    private fun setUpRecyclerView() {
        // The adapter is created once per view and bound to the shared list. Later emissions only
        // notify, since the list it holds was mutated in place.
        if (binding.homeRecylerView.adapter == null) {
            imageAdapter = FavoriteListAdapter(favoriteImageList, requireContext(),favoriteViewmodel)
            binding.homeRecylerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = imageAdapter
            }
        } else {
            imageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds only WRITE_EXTERNAL_STORAGE and is turned into an array for each launch.
     */
    private val permissionArray = mutableListOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun getPermissionArray() = permissionArray

    /**
     * EventBus calls this on the main thread for any String posted to the default bus while the
     * fragment is registered. The argument is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun managePermission(dummy: String = "") {
        Toast.makeText(
            requireContext(),
            "inside manage permission Utils permission;" + Utils.hasPermission,
            Toast.LENGTH_SHORT
        ).show()
        // When the check returns false, the system request is launched and the flag is set later
        // in the callback. When it returns true, the flag is set at once without asking.
        if (!Utils.checkDeviceIsAbove28()) {
            storagePermission.launch(permissionArray.toTypedArray())
        } else
            Utils.hasPermission = true
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    val storagePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.entries.forEach {
            // Only this permission's entry is examined. A denial shows a non-cancelable dialog and
            // leaves Utils.hasPermission unchanged.
            if (it.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (!it.value)
                    AlertDialog.Builder(requireContext())
                        .setMessage("We need Storage Permission for save images in Device")
                        .setPositiveButton("OK") { dialog, _ ->
                            dialog?.dismiss()
                        }
                        .setCancelable(false)
                        .show()
                else
                    Utils.hasPermission = true
            }
        }

    }

    fun showProgressBar() {
        binding.favoriteProgress.visibility = View.VISIBLE

    }

    fun hideProgressBar() {
        binding.favoriteProgress.visibility = View.GONE

    }

    override fun onStart() {
        super.onStart()
        // The register here and the unregister in onStop pair up, so events are only received
        // while the fragment is started.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)

    }


}
