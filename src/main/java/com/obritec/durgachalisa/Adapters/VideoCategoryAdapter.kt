/*
 * Shows video categories as RecyclerView rows, each with a name and a Glide-loaded image, and
 * opens VideoPlayActivity when a row is tapped. Lists are submitted to the ListAdapter, which uses
 * EventDiffer to work out row changes. Each bind sets the text and image and attaches a click
 * handler. That handler puts the tapped item into the "vData" extra of the launch intent.
 */
package com.obritec.durgachalisa.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obritec.durgachalisa.DataClass.VideoCategoryDataClass
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Video.VideoPlayActivity
import com.obritec.durgachalisa.databinding.VideoCategoryRecyclerLayoutBinding
import com.bumptech.glide.Glide

class VideoCategoryAdapter(
    val context: Context,
    val inflater: LayoutInflater,
) :
    ListAdapter<VideoCategoryDataClass, VideoCategoryAdapter.VideoViewholder>(EventDiffer) {

    /**
     * Both checks use full equality, so an item whose fields changed counts as removed and
     * reinserted rather than updated in place.
     */
    object EventDiffer : DiffUtil.ItemCallback<VideoCategoryDataClass>() {
        override fun areItemsTheSame(
            oldItem: VideoCategoryDataClass,
            newItem: VideoCategoryDataClass,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: VideoCategoryDataClass,
            newItem: VideoCategoryDataClass,
        ): Boolean {
            return oldItem == newItem
        }

    }



    class VideoViewholder(val binding: VideoCategoryRecyclerLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(dataClass: VideoCategoryDataClass, context: Context) {
            binding.homeCategoryTv.text = dataClass.name

            // Binding the load to the item view ties it to that view's lifecycle, and the loading
            // drawable shows until the image arrives.
            Glide.with(itemView)
                .load(dataClass.image)
                .placeholder(R.drawable.loading)
                .fitCenter()
                .into(binding.homeImageView)
        }

        fun sendDataToVideoPlayActivity(item: VideoCategoryDataClass?, context: Context){
            val intent = Intent(context, VideoPlayActivity::class.java)
            // A null item is passed as a null extra.
            intent.putExtra("vData",item)
            context.startActivity(intent)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewholder {
        // Not attached to the parent, since RecyclerView adds the row itself.
        val binding = VideoCategoryRecyclerLayoutBinding.inflate(inflater,parent,false)
        return VideoViewholder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewholder, position: Int) {
        val data: VideoCategoryDataClass = getItem(position)

        holder.bindTo(data, context)

        // Set on every bind, replacing the listener from the row's previous item.
        holder.binding.imageConstrain.setOnClickListener{
            // Reads the item at the holder's current position when clicked.
            holder.sendDataToVideoPlayActivity(getItem(holder.adapterPosition),context)
        }

    }


}
