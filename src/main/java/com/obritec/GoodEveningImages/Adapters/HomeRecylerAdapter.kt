/*
 * Lists the categories as cards, each showing an image and a name. Tapping a card opens
 * ImageListActivity. It passes the category serialized under "SELECTEDIMAGEDATA", which that
 * activity reads with getSerializable, and first stores the name in Utils.selectedCategory, which
 * the activity uses as its title.
 */
package com.obritec.GoodEveningImages.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obritec.GoodEveningImages.Activities.ImageListActivity
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass
import com.obritec.GoodEveningImages.R
import com.obritec.GoodEveningImages.Utils
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class HomeRecylerAdapter(var homelistData: List<HomeRecylerDataClass>, var context: Context) :
    RecyclerView.Adapter<HomeRecylerAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.main_recycler_layout, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val category = homelistData[position]
        holder.setUpData(category)

        holder.parent.setOnClickListener {
            val intent = Intent(holder.imageView.context, ImageListActivity::class.java).apply {
                // ImageListActivity casts this extra back to HomeRecylerDataClass, so the key and
                // type must stay in step on both sides.
                putExtra("SELECTEDIMAGEDATA", category)
            }
            // This is written before startActivity, so the new activity's onCreate already sees
            // this category's name.
            Utils.selectedCategory = category.name
            holder.itemView.context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int = homelistData.size


    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<RoundedImageView>(R.id.homeImageView)
        val homeTv = itemView.findViewById<TextView>(R.id.homeCategoryTv)

        val parent = itemView.findViewById<ConstraintLayout>(R.id.imageConstrain)

        fun setUpData(category: HomeRecylerDataClass) {
            // The image field is parsed as a Uri and loaded with the loading placeholder shown
            // until Glide finishes.
            val uri = Uri.parse(category.image)
            Glide.with(itemView).load(uri)
                .placeholder(R.drawable.loading).fitCenter().into(imageView)

            homeTv.text = category.name
        }
    }
}
