/*
 * Shows video thumbnails with a like button that adds or removes stored favorites, and opens a
 * single-play screen when a thumbnail is tapped. onBindViewHolder first replaces the row's entity
 * with any matching entry from VideoCategoryActivity.videoFavoriteList, so the like state reflects
 * saved favorites, then viewholder.bindData loads the thumbnail and sets the button. Liking
 * inserts a new entity through the favorite DAO and posts the row's data on EventBus. Unliking
 * deletes matching stored entries by id, then removes them from the shared videoList and refreshes
 * the list.
 */
package com.obritec.durgachalisa.Adapters

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Video.VideoCategoryActivity
import com.obritec.durgachalisa.Video.VideoSinglePlayActivity
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Database.VideoFavorateEntity
import com.like.LikeButton
import com.like.OnLikeListener
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class VideoPlayAdapter (val videoList:MutableList<VideoFavorateEntity>,
                        val currentActivity: FragmentActivity?,
                        val isFavoriteActivity :Boolean ,
): RecyclerView.Adapter<VideoPlayAdapter.viewholder>() {


    /**
     * Views are looked up once, when the holder is created, so each bind only assigns data to
     * them.
     */
    class viewholder(itemview: View): RecyclerView.ViewHolder(itemview){
        val dailyImageView = itemView.findViewById<ImageView>(R.id.dailyImgView)
        val loading = itemView.findViewById<LinearLayout>(R.id.progressBar2)
        val dailImgParent = itemView.findViewById<ConstraintLayout>(R.id.dailImgParent)
        val likeButton = itemView.findViewById<LikeButton>(R.id.videoLikeButton)

        fun bindData(currentData: VideoFavorateEntity, activityRef: FragmentActivity?) {
            loadVideoThumbnail(currentData)

            likeButton.isLiked = currentData.isFavorite
        }

        /**
         * The thumbnail address is a fixed prefix followed by video_link. Picasso shows the
         * loading drawable while it fetches and the error drawable if the load fails.
         */
        private fun loadVideoThumbnail(currentData: VideoFavorateEntity) {
            var dailyLink = "https://www.dailymotion.com/thumbnail/video/" + currentData.video_link

            Picasso.get()
                .load(dailyLink)
                .placeholder(R.drawable.loading)
                .error(R.drawable.img_error_min)
                .into(dailyImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {

        return viewholder((LayoutInflater.from(parent.context).inflate(R.layout.daily_video_layout, parent, false)))
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {

        try {
            var currentData = videoList[position]

            // Prefer the stored favorite entry so the like state matches the database
            for( item in VideoCategoryActivity.videoFavoriteList){
                // If several favorites share the link, the last match wins. If none match, the row
                // keeps its own entity.
                if (videoList[position].video_link == item.video_link){
                    currentData = item
                }
            }

            holder.bindData(currentData, currentActivity)

            // Holders are recycled, so the listener is replaced on every bind and its callbacks
            // capture this position's currentData.
            holder.likeButton.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton?) {
                    // The insert runs on MainActivity.myscope. The Toast and the EventBus post are
                    // switched to Dispatchers.Main.
                    MainActivity.myscope.launch {
                        val videoFavoriteEntity = VideoFavorateEntity(isFavorite = true
                            , video_link = currentData.video_link)
                        val favoriteDao = MainActivity.favoriteDatabase.getFavoriteDao()
                        favoriteDao.addToVideoFavorite(videoFavoriteEntity)

                        withContext(Dispatchers.Main){
                            Toast.makeText(holder.itemView.context, "Video Added to favorite list", Toast.LENGTH_SHORT).show()
                            // The posted object is currentData, not the newly built entity.
                            EventBus.getDefault().post(currentData)

                        }

                    }
                }

                override fun unLiked(likeButton: LikeButton?) {
                    MainActivity.myscope.launch {

                        for( item in VideoCategoryActivity.videoFavoriteList){
                            // With ignoreCase false, the comparison is case-sensitive. Every
                            // stored entry whose link matches is deleted by its own id, so
                            // duplicates are all removed.
                            if (currentData.video_link.equals(item.video_link, false)){
                                val favoriteDao = MainActivity.favoriteDatabase.getFavoriteDao()
                                favoriteDao.deleteVideoFromFavorite(item.id)
                                Log.d("Remove", "unLiked:${item.id} ")
                                Log.d("Remove", "current: $currentData")
                                withContext(Dispatchers.Main){
                                    // remove only drops the item if videoList holds an equal
                                    // element. notifyDataSetChanged then rebinds every row.
                                    videoList.remove(item)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        // This Toast appears after the loop whether or not any stored entry
                        // matched.
                        withContext(Dispatchers.Main){
                            Toast.makeText(holder.itemView.context, "Video removed from favorite list", Toast.LENGTH_SHORT).show()
                        }

                    }
                }

            })

            holder.dailImgParent.setOnClickListener {

                val intent = Intent(currentActivity, VideoSinglePlayActivity::class.java)
                // The link is passed under the "videoId" key. If currentActivity is null, the safe
                // call skips startActivity.
                intent.putExtra("videoId",currentData.video_link)
                currentActivity?.startActivity(intent)
            }

        }catch (e:Exception){

        }
    }

    /**
     * The count follows videoList, which unLiked can shrink.
     */
    override fun getItemCount(): Int {
       return  videoList.size
    }



}
