/*
 * Lists MainModelClass entries as tiles showing an image and a heading, and opens
 * ShayariListActivity for the tapped one. onBindViewHolder binds the item and wires the tile
 * background to the holder's sendShayariListActivity. That method builds the launch intent from
 * the item's id and heading.
 */
package com.obritec.durgachalisa.Adapters

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obritec.durgachalisa.Activity.ShayariListActivity
import com.obritec.durgachalisa.Activity.SplashScreenActivity
import com.obritec.durgachalisa.DataClass.MainModelClass
import com.obritec.durgachalisa.R

class MainRecyclerviewAdapter(val list: List<MainModelClass>) : RecyclerView.Adapter<MainRecyclerviewAdapter.viewholder>(){

    class viewholder(itemview : View): RecyclerView.ViewHolder(itemview){
        val image : ImageView = itemview.findViewById(R.id.mainImg)
        val bg : ConstraintLayout = itemview.findViewById(R.id.mainBg)
        val tv : TextView = itemview.findViewById(R.id.maintv)

        var timeADShow : Int =0
        fun bind(current: MainModelClass) {
            image.setImageDrawable(current.image)
            tv.text = current.heading
            tv.typeface = SplashScreenActivity.defaultFont
        }

        /**
         * Starts ShayariListActivity with three extras: _id fixed at 0, shayariID taken from the
         * item's id, and heading with its outer whitespace stripped, so a heading of " Aarti "
         * arrives as "Aarti".
         */
        fun sendShayariListActivity(current: MainModelClass){
            val intent = Intent(itemView.context,ShayariListActivity::class.java)
            intent.putExtra("_id",0)
            intent.putExtra("shayariID",current.id)
            Log.d("shyariList","current id :${current.id}")
            intent.putExtra("heading",current.heading.trim())
            itemView.context.startActivity(intent)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainRecyclerviewAdapter.viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_activity_item,parent,false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: MainRecyclerviewAdapter.viewholder, position: Int) {
        // current is captured on each bind, so when a holder is recycled its click listener is
        // replaced and targets the item now shown.
        val current = list[position]
        holder.bind(current)
        holder.bg.setOnClickListener {
        holder.sendShayariListActivity(current)

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
