/*
 * Shows a two-column grid of home items supplied by HomeFragmentViewmodel. When the view is
 * created, the fragment gets its fragment-scoped view model and calls initializeFirebase. It then
 * builds a HomeRecylerAdapter around homelistData and observes getFinalHomeLiveData. Each emission
 * replaces the list's contents in place, hides the progress bar and notifies the adapter to
 * redraw.
 */
package com.obritec.GoodEveningImages.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.obritec.GoodEveningImages.Adapters.HomeRecylerAdapter
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass
import com.obritec.GoodEveningImages.R
import com.obritec.GoodEveningImages.ViewModels.HomeFragmentViewmodel
import com.obritec.GoodEveningImages.databinding.FragmentHomeRecyclerBinding
import com.google.android.gms.ads.AdRequest

class HomeRecyclerFragment : Fragment(R.layout.fragment_home_recycler) {

    lateinit var binding: FragmentHomeRecyclerBinding
    lateinit var homeFragmentViewmodel: HomeFragmentViewmodel
    /**
     * Shared by reference with homeAdapter, so it is only mutated, never reassigned.
     */
    var homelistData = mutableListOf<HomeRecylerDataClass>()
    private val adRequest = AdRequest.Builder().build()
    fun getAdRequest() = adRequest

    lateinit var homeAdapter: HomeRecylerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        homeFragmentViewmodel = ViewModelProvider(this).get(HomeFragmentViewmodel::class.java)
        homeFragmentViewmodel.initializeFirebase()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {


        // A new adapter is created every time the view is created, and it is bound to the same
        // homelistData.
        homeAdapter = HomeRecylerAdapter(homelistData, requireView().context)
        binding.homeRecylerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = homeAdapter
        }

        // Observed with viewLifecycleOwner, so the observer lives only as long as the view.
        // Clearing before addAll replaces the contents: an emission of 4 items followed by one of
        // 6 leaves 6, not 10.
        homeFragmentViewmodel.getFinalHomeLiveData().observe(viewLifecycleOwner, {
            hideProgressBar()
            homelistData.clear()
            homelistData.addAll(it)
            Log.d("imgColle", "home list data:" + homelistData + " ")
            homeAdapter.notifyDataSetChanged()
        })
    }


    /**
     * Both helpers read binding, so they are only valid between onCreateView and view destruction.
     */
    fun showProgressBar() {
        binding.favoriteProgress.visibility = View.VISIBLE

    }

    fun hideProgressBar() {
        binding.favoriteProgress.visibility = View.GONE

    }


}
