package com.obritec.newlovestatusinhindiapp.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.Adapters.fontRecyclerAdapter
import com.obritec.newlovestatusinhindiapp.DataClass.SaveFontDataClass

/**
 * Shows the given font entries as a vertical list in a dialog. The list comes only from the
 * constructor; an instance that the system re-creates gets an empty list.
 */
class fontFragment(var list:List<SaveFontDataClass> = listOf()) : DialogFragment() {

    lateinit var verticleAdapter: fontRecyclerAdapter
    lateinit var fontRecyclerview: RecyclerView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_font_fragemnt, container, false)


        // The id looked up here must exist in fragment_font_fragemnt, or the cast to RecyclerView
        // fails at view creation.
        fontRecyclerview = rootView.findViewById<RecyclerView>(R.id.fontRecyclerview)
        // The adapter takes whatever list the property holds when the view is created; reassigning
        // the list later does not update a view already shown.
        verticleAdapter = fontRecyclerAdapter(list)
        fontRecyclerview.layoutManager =
            LinearLayoutManager(rootView.context, LinearLayoutManager.VERTICAL, false)
        fontRecyclerview.adapter = verticleAdapter

        return rootView
    }


}
