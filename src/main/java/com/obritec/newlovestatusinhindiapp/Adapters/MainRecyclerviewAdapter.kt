/*
 * Shows the home categories as image tiles and sends a tap to the screen that matches the
 * category. ListAdapter holds the items and diffs each new list with EventDiffer, so data arrives
 * through submitList rather than the constructor. Each bind loads the image with Glide and sets
 * the name in the shared font. The tile's click then passes the item and its adapter position to
 * sendShayariListActivity, which chooses an Activity by cate_id and adds extras for the list
 * screen.
 */
package com.obritec.newlovestatusinhindiapp.Adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obritec.GoodEveningImages.Activities.GEMainActivity
import com.obritec.durgachalisa.DataClass.HomeCategoryDataClass
import com.obritec.durgachalisa.Notifications.NotificationCreater
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Video.VideoCategoryActivity
import com.obritec.durgachalisa.databinding.MainActivityItemBinding
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.bumptech.glide.Glide

class MainRecyclerviewAdapter(
    val context: Context,
    val inflater: LayoutInflater,
): ListAdapter<HomeCategoryDataClass, MainRecyclerviewAdapter.MainViewhodler>(EventDiffer) {

    /**
     * Both checks compare with ==, so any difference that HomeCategoryDataClass equality sees
     * makes DiffUtil treat the item as a different one, giving a remove plus insert instead of an
     * in-place change.
     */
    object EventDiffer : DiffUtil.ItemCallback<HomeCategoryDataClass>(){
        override fun areItemsTheSame(
            oldItem: HomeCategoryDataClass,
            newItem: HomeCategoryDataClass
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HomeCategoryDataClass,
            newItem: HomeCategoryDataClass
        ): Boolean {
            return oldItem == newItem
        }

    }
    class MainViewhodler( val binding: MainActivityItemBinding): RecyclerView.ViewHolder(binding.root) {
        var timeADShow = 0
        fun bind(current: HomeCategoryDataClass) {
            // The loading drawable shows until the image arrives, and fitCenter scales the image
            // to fit inside mainImg while keeping its proportions.
            Glide.with(itemView)
                .load(current.image)
                .placeholder(R.drawable.loading)
                .fitCenter()
                .into(binding.mainImg)
            binding.maintv.text = current.name
            binding.maintv.typeface = SplashScreenActivity.defaultFont
        }

         fun sendShayariListActivity(current: HomeCategoryDataClass,position: Int) {
          // A cate_id of 1 or 2 opens a fixed screen and sends no category extras; every other
          // value, including unexpected ones, opens ShayariListActivity.
          when(current.cate_id){
              1->{
                  val intent = Intent(itemView.context, GEMainActivity::class.java)
                  intent.putExtra("key1","key1 value")

                  itemView.context.startActivity(intent)
              }
              2->{ //video
                  val intent = Intent(itemView.context, VideoCategoryActivity::class.java)
                  itemView.context.startActivity(intent)
              }
                else->{
                    val intent = Intent(itemView.context, ShayariListActivity::class.java)
                    // Only when _id is 1 does the position minus one go out as aaratiID: a tile at
                    // position 3 sends 2, and one at position 0 would send -1.
                    if (current._id == 1) {
                        intent.putExtra("aaratiID", position - 1)
                    }
                    intent.putExtra("_id", current._id)
                    // These extras use NotificationCreater's key constants, so ShayariListActivity
                    // reads them with the same keys used elsewhere.
                    intent.putExtra(NotificationCreater.CATE_ID, current.id)
                    // The name is trimmed so that leading or trailing whitespace does not reach
                    // the list screen's title.
                    intent.putExtra(NotificationCreater.CATE_TITLE, current.name.trim())
                    intent.putExtra(NotificationCreater.EMOJI, current.emoji)
                    Log.d("exempt","current emoji data :${current.emoji} ")
                    itemView.context.startActivity(intent)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewhodler {
        val binding = MainActivityItemBinding.inflate(inflater, parent, false)
        return MainViewhodler(binding)
    }

    override fun onBindViewHolder(holder: MainViewhodler, position: Int) {
        // getItem reads from the list last submitted to ListAdapter. The click closure then
        // captures this item and the position it had at bind time.
        val current = getItem(position)
        holder.bind(current)
        holder.binding.mainBg.setOnClickListener {
            holder.sendShayariListActivity(current, position)
        }
    }

}
