/*
 * Lists plain strings in string_layout_item rows drawn in the shared default font. A tap on a
 * row's text posts that string to the default EventBus. The adapter keeps no selection state, so
 * whichever subscriber listens for String events decides what the choice does.
 */
package com.obritec.newlovestatusinhindiapp.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity

import org.greenrobot.eventbus.EventBus

class StringRecyclerAdapter(val list: List<String>) :
    RecyclerView.Adapter<StringRecyclerAdapter.viewholder>() {

    class viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val dialogTv = itemview.findViewById<TextView>(R.id.dialog_tv)
        fun bind(current: String) {
            dialogTv.text = current
            dialogTv.typeface = SplashScreenActivity.defaultFont
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.string_layout_item, parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        val current = list[position]
        holder.bind(current)
        holder.dialogTv.setOnClickListener {
            // The String itself is the event object, so every subscriber to String on the default
            // bus receives it.
            EventBus.getDefault().post(current)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
