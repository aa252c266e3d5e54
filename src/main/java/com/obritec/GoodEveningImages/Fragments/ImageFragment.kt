/*
 * Inflates the fragment_home_recycler layout through FragmentHomeRecyclerBinding. Once its view
 * exists, it only shows a short toast and sets up no adapter or data.
 */
package com.obritec.GoodEveningImages.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.obritec.GoodEveningImages.R
import com.obritec.GoodEveningImages.databinding.FragmentHomeRecyclerBinding

class ImageFragment : Fragment(R.layout.fragment_home_recycler) {
    lateinit var binding: FragmentHomeRecyclerBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentHomeRecyclerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the created view's context for the toast.
        Toast.makeText(view.context,"On View created is called baby",Toast.LENGTH_SHORT).show()
    }


}
