/*
 * Shows shayari entries as cards with a random gradient, emoji and quote marks whose visibility
 * follows flags on SplashScreenActivity, plus share, copy, favorite and sound buttons. Favorite
 * state is read from MainActivity.favoriteList at each bind. Changes are written through
 * MainActivity.favoriteDatabase's dao on MainActivity.myscope, which switches to the main thread
 * for toasts, EventBus posts and list changes. The two MediaPlayer instances and their playing
 * flags belong to the adapter rather than to a row, so every holder toggles the same two sounds.
 */
package com.obritec.newlovestatusinhindiapp.Adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import com.like.LikeButton
import com.like.OnLikeListener

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

private const val TAG = "VerticleShayariAdapter"

class VerticleShayariAdapter(
    val list: MutableList<FavorateEntity>,
    val context: Context,
) : RecyclerView.Adapter<VerticleShayariAdapter.viewholder>() {
    var oldPosition = -1
    var scrollingState  = true
    var currentIndex  = 0
    /**
     * Both players are created once, with the adapter's context, when the adapter is built and are
     * shared by all rows.
     */
    val sankhPlayer = MediaPlayer.create(context, R.raw.sankh)
    val ghantiPlayer = MediaPlayer.create(context, R.raw.bell_bg)

    /**
     * These flags record whether each player was last started or paused by its play method, and
     * the toggles branch on them rather than on MediaPlayer.isPlaying.
     */
    var isSankhPlaying: Boolean =false
    var isGhantiPlaying: Boolean =false

    class viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val editImg: ImageView = itemView.findViewById(R.id.ediImg)
        val shareImg: ImageView = itemView.findViewById(R.id.shareimg)
        val conch_btn: ImageView = itemView.findViewById(R.id.conch_btn)
        val copyText: ImageView = itemView.findViewById(R.id.copytextimg)
        val bgConstrain: ConstraintLayout = itemView.findViewById(R.id.boss)

        val shayariTv: TextView = itemView.findViewById(R.id.shayariTv)
        val likeButton: LikeButton = itemView.findViewById(R.id.likeButton)
        val upperEmoji: TextView = itemView.findViewById(R.id.emojiUpperTv)
        val lowerEmoji: TextView = itemView.findViewById(R.id.emojiLowerTv)
        val upperquote: TextView = itemView.findViewById(R.id.verticalUpperQuote)
        val lowerquote: TextView = itemView.findViewById(R.id.verticleLowerQuote)

        var nativeAdShow = false
        var timeADShow = 0

        fun bind(current: FavorateEntity) {

            // The like state is reset first because holders are recycled; the loop below sets it
            // to liked again only when the text matches a favorite.
            likeButton.setLiked(false)

            // showEmoji and showQutoes are read with !!, so a null flag throws here, and the catch
            // in onBindViewHolder swallows it, leaving the row partly bound.
            if (!SplashScreenActivity.showEmoji!!) {
                upperEmoji.visibility = View.INVISIBLE
                lowerEmoji.visibility = View.INVISIBLE
            }

            if (!SplashScreenActivity.showQutoes!!) {
                upperquote.visibility = View.INVISIBLE
                lowerquote.visibility = View.INVISIBLE
            }

            //checking if the current shayari is in the favorite list
            for (favorite in MainActivity.favoriteList) {
                // Passing false makes this an exact, case-sensitive text match. The loop does not
                // stop at the first hit, so duplicate favorites just set liked again.
                if (current.shayari.equals(favorite.shayari, false)) {
                    likeButton.setLiked(true)
                    Log.d("ISSAVED", "current: $current")
                }
            }

            //set shayari
            shayariTv.text = current.shayari
            shayariTv.typeface = SplashScreenActivity.defaultFont
            upperEmoji.text = current.emoji
            lowerEmoji.text = current.emoji

            //Logic to generate Random gradient background
            val colors: Int = Random.nextInt(1, 5)
            // nextInt(1, 5) excludes 5, so colors falls between 1 and 4 and picks one of four
            // drawables. A new pick is made on every bind, so a card can change background when it
            // scrolls back into view.
            val drawable: Drawable? = when (colors) {
                1 -> ResourcesCompat.getDrawable(itemView.resources,R.drawable.slider_green_gradient, itemView.context.theme)
                2 -> ResourcesCompat.getDrawable(itemView.resources,R.drawable.biographybackground, itemView.context.theme)
                3 -> ResourcesCompat.getDrawable(itemView.resources,R.drawable.blue_gradient, itemView.context.theme)
                4 -> ResourcesCompat.getDrawable(itemView.resources,R.drawable.login_btn_select_background, itemView.context.theme)
                else -> ResourcesCompat.getDrawable(itemView.resources,R.drawable.blue_gradient, itemView.context.theme)
            }
            bgConstrain.background =drawable

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.verticle_shayari_item, parent, false)
        return viewholder(view)
    }


    override fun onBindViewHolder(holder: viewholder, position: Int) {
        Log.d("VerticleShayariAdapter", "state :$scrollingState ")

        // The completion listener is replaced on every bind and points at the holder bound last.
        // When sankhPlayer finishes, playSankhSound therefore resets that holder's icon and clears
        // isSankhPlaying.
        sankhPlayer.setOnCompletionListener {
            playSankhSound(holder)
        }

           try {
           val current = list[position]
           holder.bind(current)

               // Each tap toggles the sound: the first tap starts sankhPlayer from the beginning,
               // and the next one pauses it.
               holder.conch_btn.setOnClickListener {
                 playSankhSound(holder)
               }

               //share shayari
               holder.shareImg.setOnClickListener {
                   // The shayari is wrapped in its emoji on both sides and followed by a byline
                   // with SplashScreenActivity.username after blank lines. For example, emoji X,
                   // text abc and user u give XabcX, then "By - u".
                   val msg =
                       current.emoji + current.shayari + current.emoji + "\n \n By - ${SplashScreenActivity.username} \n\n"
                   val shareIntent = Intent(Intent.ACTION_SEND)
                   shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
                   shareIntent.type = "text/plain"
                   holder.itemView.context.startActivity(
                       Intent.createChooser(
                           shareIntent,
                           "Share shayari with"
                       )
                   )
               }

               holder.copyText.setOnClickListener {
                   val clipboard: ClipboardManager =
                       holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                   // The clip uses the same emoji wrapping as the share text but leaves out the
                   // byline.
                   val clip: ClipData = ClipData.newPlainText(
                       "shayari",
                       "${current.emoji}${current.shayari}${current.emoji}"
                   )
                   clipboard.setPrimaryClip(clip)
                   Toast.makeText(holder.itemView.context, "Shayari copied!!", Toast.LENGTH_SHORT)
                       .show()
               }

               // Tapping editImg toggles the looping ghantiPlayer sound through playGhantiSound.
               holder.editImg.setOnClickListener {
                   playGhantiSound(holder)
               }

               holder.likeButton.setOnLikeListener(object : OnLikeListener {
                   override fun liked(likeButton: LikeButton?) {
                       // The insert runs on myscope, then the toast and the EventBus post move to
                       // Main. Only shayari and emoji are copied into the new FavorateEntity, so
                       // its other fields take their defaults.
                       MainActivity.myscope.launch {
                           val dao = MainActivity.favoriteDatabase.getFavoriteDao()
                           dao.addToFavorite(FavorateEntity(shayari = current.shayari, emoji = current.emoji))
                           withContext(Dispatchers.Main) {
                               Toast.makeText(
                                   holder.itemView.context,
                                   "Shayari Added to favorite list", Toast.LENGTH_SHORT
                               ).show()
                               // The post carries current, the entry as shown in this list, rather
                               // than the new entity that was inserted.
                               EventBus.getDefault().post(current)
                           }
                       }
                   }

                   override fun unLiked(likeButton: LikeButton?) {
                       MainActivity.myscope.launch {
                           // Every favorite whose text matches exactly is deleted by its own id,
                           // so all duplicate saves of the same shayari are removed.
                           for (item in MainActivity.favoriteList) {
                               if (current.shayari.equals(item.shayari, false)) {
                                   val dao = MainActivity.favoriteDatabase.getFavoriteDao()
                                   dao.deleteFromFavorite(item.id)
                                   Log.d(
                                       "Remove",
                                       "unLiked:${item.id} "
                                   )
                                   Log.d(
                                       "Remove",
                                       "current: " + current
                                   )


                                   withContext(Dispatchers.Main) {
                                       // The list change and notifyDataSetChanged run on Main for
                                       // RecyclerView. remove looks for an element equal to the
                                       // favorite entry, so a row disappears only when this list
                                       // holds such an element, as it does when the list shows the
                                       // favorites themselves.
                                       list.remove(item)
                                       notifyDataSetChanged()
                                   }
                               }
                           }

                           // This toast appears after the loop whether or not any favorite
                           // matched.
                           withContext(Dispatchers.Main) {
                               Toast.makeText(
                                   holder.itemView.context,
                                   "Shayari removed from favorite list",
                                   Toast.LENGTH_SHORT
                               ).show()
                           }
                       }
                   }

               })
           }
        catch (e:Exception){

        }

    }

    private fun playGhantiSound(holder: VerticleShayariAdapter.viewholder) {
        if (!isGhantiPlaying) {
            // The icon switches to bell_ring while playing, and looping is turned on before each
            // start so the sound repeats until the next tap pauses it.
            holder.editImg.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.bell_ring, context.theme))
            ghantiPlayer.setLooping(true)
            // seekTo(0) makes every start begin from the top rather than from where the last pause
            // stopped.
            ghantiPlayer.seekTo(0)
            ghantiPlayer.start()
            isGhantiPlaying = true
        } else {
            holder.editImg.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.bell_normal, context.theme))
            isGhantiPlaying = false
            ghantiPlayer.pause()
        }
    }

    private fun playSankhSound(holder: VerticleShayariAdapter.viewholder) {
        if (!isSankhPlaying) {
            // Unlike ghantiPlayer, this player has no looping set, so the clip ends on its own and
            // the completion listener from onBindViewHolder runs this toggle again to reset the
            // icon.
            holder.conch_btn.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.stop_icon, context.theme))
            sankhPlayer.seekTo(0)
            sankhPlayer.start()
            isSankhPlaying = true
        } else {
            holder.conch_btn.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.conch, context.theme))
            isSankhPlaying = false
            sankhPlayer.pause()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
