package com.obritec.newlovestatusinhindiapp.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.Adapters.StringRecyclerAdapter

/**
 * Shows the given strings as a vertical list in a dialog. The list is held by the constructor; an
 * instance that the system re-creates gets an empty list.
 */
class EmojiFragment(val list:List<String> = listOf()) : DialogFragment() {

    lateinit var verticleAdapter: StringRecyclerAdapter
    lateinit var verticleRecyclerview: RecyclerView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_emoji, container, false)
        verticleRecyclerview = rootView.findViewById<RecyclerView>(R.id.emojiRecyclerView)
        // The adapter is built from the constructor list each time the view is created, so a
        // recreated view shows the same items.
        verticleAdapter = StringRecyclerAdapter(list)
        verticleRecyclerview.layoutManager =
            LinearLayoutManager(rootView.context, LinearLayoutManager.VERTICAL, false)
        verticleRecyclerview.adapter = verticleAdapter
        return rootView
    }

}
