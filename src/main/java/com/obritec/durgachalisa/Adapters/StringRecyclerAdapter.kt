/*
 * Shows a list of plain strings in the app-wide font. A tap is reported by posting the tapped
 * string itself on the default EventBus, so any subscriber to String events receives it.
 */
package com.obritec.durgachalisa.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obritec.durgachalisa.Activity.SplashScreenActivity
import com.obritec.durgachalisa.R
import org.greenrobot.eventbus.EventBus

class StringRecyclerAdapter(val list: List<String>) :
    RecyclerView.Adapter<StringRecyclerAdapter.viewholder>() {

    class viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val dialogTv: TextView = itemview.findViewById(R.id.dialog_tv)
        fun bind(current: String) {
            dialogTv.text = current
            dialogTv.typeface = SplashScreenActivity.defaultFont
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringRecyclerAdapter.viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.string_layout_item, parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: StringRecyclerAdapter.viewholder, position: Int) {
        val item: String = list[position]
        holder.bind(item)
        // Only the text view is clickable, not the whole row. The listener is replaced on every
        // bind, so it posts the string currently shown at that position.
        holder.dialogTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                EventBus.getDefault().post(item)
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
