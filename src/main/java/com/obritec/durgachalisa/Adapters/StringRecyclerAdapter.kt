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
        val dialog: TextView = itemview.findViewById(R.id.dialog_tv)
        fun bind(current: String) {
            dialog.text = current
            dialog.typeface = SplashScreenActivity.defaultFont
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringRecyclerAdapter.viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.string_layout_item, parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: StringRecyclerAdapter.viewholder, position: Int) {
        val s: String = list[position]
        holder.bind(s)
        holder.dialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clicking a row posts the raw string on the default EventBus; any subscriber that
                // takes a String receives it, and nothing happens if none is registered.
                EventBus.getDefault().post(s)
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
