/*
 * Shows a list of MyAppModelClass entries as tappable tiles, each with an image and a name set in
 * the shared default font. onCreateViewHolder inflates my_app_item and onBindViewHolder fills the
 * holder through bind. onBindViewHolder then wires a click on the tile background that opens the
 * entry's url through a system chooser.
 */
package com.obritec.newlovestatusinhindiapp.Adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.obritec.newlovestatusinhindiapp.DataClass.MainModelClass
import com.obritec.newlovestatusinhindiapp.DataClass.MyAppModelClass
import com.obritec.newlovestatusinhindiapp.Utils

class AppRecyclerAdapter(val list: List<MyAppModelClass>) :
    RecyclerView.Adapter<AppRecyclerAdapter.viewholder>() {

    class viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val image = itemview.findViewById<ImageView>(R.id.appImg)
        val bg = itemview.findViewById<ConstraintLayout>(R.id.appbg)
        val tv = itemview.findViewById<TextView>(R.id.app_name_tv)
        fun bind(current: MyAppModelClass) {
            image.setImageDrawable(current.image)
            tv.text = current.appName
            // The typeface is read from a static on SplashScreenActivity at each bind, so it must
            // already be set when rows are first drawn.
            tv.typeface = SplashScreenActivity.defaultFont
        }


        fun sendShayariListActivity(current: MainModelClass) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra(Utils._ID, 0)
            intent.putExtra("heading", current.heading)
            itemView.context.startActivity(intent)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_app_item, parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        try {
            val app = list[position]
            holder.bind(app)
            // The listener is set again on every bind and captures this position's app, so a
            // recycled holder opens the url of the item it now shows.
            holder.bg.setOnClickListener {
                val link = (Uri.parse(app.url))
                val viewIntent = Intent(Intent.ACTION_VIEW, link)
                // Wrapping the view intent in a chooser makes the system offer the choice of
                // handling app on every tap.
                val chooser = Intent.createChooser(viewIntent, " Download Apps ")
                holder.itemView.context.startActivity(chooser)
            }
        } catch (e: Exception) {
            // Any exception from the list lookup or binding becomes a short toast instead of a
            // crash, and the row keeps whatever it showed before.
            Toast.makeText(holder.itemView.context, "Restart App ", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
