/*
 * Shows the FavorateEntity items held in the companion object in a vertical RecyclerView, through
 * a VerticleShayariAdapter. The adapter is built from that shared list each time the view is
 * created, so the list should hold its data before the fragment is shown.
 */
package com.obritec.durgachalisa.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.Adapters.VerticleShayariAdapter
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity

class SecondVerticleShayariListFragment : Fragment() {

    lateinit var verticleAdapter: VerticleShayariAdapter
    lateinit var verticleRecyclerview: RecyclerView

    companion object {
        /**
         * Shared by every instance of this fragment and starts empty.
         */
        var list: MutableList<FavorateEntity> = arrayListOf()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_vertical_shayari, container, false)
        verticleRecyclerview = view.findViewById(R.id.verticleShayariRecyclerview)

        // The adapter keeps the list object the companion holds at this moment, so assigning a new
        // list to the companion later does not reach this adapter.
        verticleAdapter = VerticleShayariAdapter(list, requireContext())
        verticleRecyclerview.layoutManager = LinearLayoutManager(view.context,LinearLayoutManager.VERTICAL,false)
        verticleRecyclerview.adapter=verticleAdapter
        return view
    }

}
