/*
 * Shows a list of images in a RecyclerView, each loaded by Glide with a loading placeholder, and
 * opens ImageDetailsActivity when an item's parent layout is tapped. The whole list and the tapped
 * index go to Utils.writeImageDetailsData, not into the Intent, so the details screen gets its
 * data from there.
 */
package com.obritec.GoodEveningImages.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.obritec.GoodEveningImages.Activities.ImageDetailsActivity
import com.obritec.GoodEveningImages.Data.ImageDataClass
import com.obritec.GoodEveningImages.Data.ImageDetailsDataClass
import com.obritec.GoodEveningImages.R
import com.obritec.GoodEveningImages.Utils
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class Image3Adapter(var ImageDataList : List<ImageDataClass>, val context: Context) : RecyclerView.Adapter<Image3Adapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_layout,parent,false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
            holder.setUpData(ImageDataList[position])
            holder.parent.setOnClickListener{
            // The listener captures the bound position, so tapping the third item stores the full
            // list with index 2.
            val imageDetailsData = ImageDetailsDataClass(ImageDataList,position)
            val intent = Intent(context,ImageDetailsActivity::class.java)
            // The data is stored before startActivity is called, so it is already in place when
            // the launch is requested.
            Utils.writeImageDetailsData(imageDetailsData)

                holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return ImageDataList.size
    }

    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<RoundedImageView>(R.id.homeImageView)
        val parent = itemView.findViewById<LinearLayout>(R.id.layouParent)

        /**
         * Glide.with(itemView) ties the request to the item view, and fitCenter scales the image
         * to fit inside the view's bounds.
         */
        fun setUpData(currentData: ImageDataClass){
            val url = currentData.url
            Glide.with(itemView)
                .load(url)
                .placeholder(R.drawable.loading)
                .fitCenter()
                .into(imageView)

        }
    }

}
