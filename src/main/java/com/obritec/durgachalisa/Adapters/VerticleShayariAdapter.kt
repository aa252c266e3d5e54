/*
 * Renders shayari entries as cards with emoji, quotes and a random gradient background, plus
 * buttons to share, copy, edit and favorite the text. bind paints a card from a FavorateEntity,
 * reading the display flags and the font from SplashScreenActivity, while onBindViewHolder
 * attaches the button actions. Favorites live in MainActivity's static state: favoriteList decides
 * a card's liked state, and favoriteDatabase is written from coroutines on MainActivity.myscope.
 * Liking inserts a row and posts the entity on EventBus. Unliking deletes matching rows and
 * removes them from this adapter's own list, which is why that list is mutable.
 */
package com.obritec.durgachalisa.Adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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

import com.obritec.durgachalisa.Activity.EditShayariActivity
import com.obritec.durgachalisa.Activity.MainActivity
import com.obritec.durgachalisa.Activity.SplashScreenActivity
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import com.obritec.durgachalisa.R
import com.like.LikeButton
import com.like.OnLikeListener

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

private const val TAG = "VerticleShayariAdapter"

class VerticleShayariAdapter(val list: MutableList<FavorateEntity>)
    : RecyclerView.Adapter<VerticleShayariAdapter.viewholder>() {

    var currentIndex = 0
    var oldPosition = -1
    var scrollingState = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.verticle_shayari_item, parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        Log.d(TAG, "state :"+scrollingState+" " )
        // Any exception while binding or wiring listeners is caught and dropped without a message.
        // This includes a throw from the !! reads of the display flags in bind.
        try {
        val current = list[position]
           holder.bind(current)

        holder.whatsappShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent =  Intent(Intent.ACTION_SEND);
                // The shared text wraps the shayari in the same emoji on both sides, so emoji "*"
                // and shayari "text" give "*text*".
                intent.putExtra(Intent.EXTRA_TEXT, current.emoji + current.shayari + current.emoji);
                intent.setPackage("com.whatsapp");
                intent.setType("text/plain");

                // setPackage pins the intent to one app, so resolveActivity is checked first.
                // Starting an intent that no installed app can handle would throw instead of
                // showing the toast.
                val isSupport = intent.resolveActivity(holder.itemView.context.getPackageManager()) != null;
                if (isSupport){
                    holder.itemView.context.startActivity(intent);
                }
                else
                    Toast.makeText(
                        holder.itemView.context.applicationContext,
                        "Whatsapp not found",
                        Toast.LENGTH_SHORT
                    )
                        .show();

            }

        })

        holder.shareImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // Unlike the WhatsApp and copy actions, this text adds a By - line with
                // SplashScreenActivity.username, followed by trailing blank lines.
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    current.emoji + current.shayari + current.emoji +
                            "\n \n By - " + SplashScreenActivity.username+" \n\n"
                )
                sendIntent.type = "text/plain"
                holder.itemView.context.startActivity(Intent.createChooser(sendIntent,holder.itemView.context.getString(R.string.share_intent)))
            }
        })
        holder.copyText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipBoard =
                    holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the emoji-wrapped text under the clip label shayari, then confirms with
                // the copied string resource.
                val clipData =
                    ClipData.newPlainText(
                        "shayari",
                        current.emoji + current.shayari + current.emoji
                    );
                clipBoard.setPrimaryClip(clipData);
                Toast.makeText(
                    holder.itemView.context,
                    holder.itemView.context.getString(R.string.copied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        holder.editImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // EditShayariActivity receives only the bare shayari under editshayari, without
                // the emoji.
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        EditShayariActivity::class.java
                    ).putExtra("editshayari", current.shayari)
                )
            }
        })

        holder.likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                // The insert runs on MainActivity.myscope after the click returns. The toast and
                // the EventBus post are switched to Dispatchers.Main so they run on the UI thread,
                // whatever dispatcher myscope uses.
                MainActivity.myscope.launch {
                    // The new row copies only shayari and emoji from current, and its other fields
                    // take FavorateEntity's default values.
                    MainActivity.favoriteDatabase.getFavoriteDao().addToFavorite(
                        FavorateEntity(
                            shayari = current.shayari,
                            emoji = current.emoji,
                        )
                    )
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            holder.itemView.context,
                            holder.itemView.context.getString(R.string.add_favorite),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The posted object is current, the entity on screen, not the row just
                        // inserted.
                        EventBus.getDefault().post(current)
                    }
                }
            }

            override fun unLiked(likeButton: LikeButton?) {
                MainActivity.myscope.launch {
                    // Matching is by exact, case-sensitive text, so every favorite with the same
                    // shayari is deleted by its own id, not just the first one.
                    for (fav in MainActivity.favoriteList) {
                        if (current.shayari.equals(fav.shayari, ignoreCase = false)) {
                            MainActivity.favoriteDatabase.getFavoriteDao().deleteFromFavorite(fav.id)
                            Log.d("Remove", "unLiked:" + fav.id + " ")
                            Log.d("Remove", "current: " + current)
                            withContext(Dispatchers.Main) {
                                // Removing from the adapter list changes its size, so
                                // notifyDataSetChanged is needed before RecyclerView asks for the
                                // count or binds rows again.
                                list.remove(fav)
                                notifyDataSetChanged()
                            }
                        }
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                holder.itemView.context,
                                holder.itemView.context.getString(R.string.remove_aarti),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }

            }

        })
    }
        catch (e : Exception){}
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val editImg: ImageView = itemView.findViewById(R.id.ediImg)
        val shareImg: ImageView = itemView.findViewById(R.id.shareimg)
        val whatsappShare: ImageView = itemView.findViewById(R.id.whatspp_share)
        val copyText: ImageView = itemView.findViewById(R.id.copytextimg)
        val bgConstrain: ConstraintLayout = itemView.findViewById(R.id.boss)
        val shayariTv: TextView = itemView.findViewById(R.id.shayariTv)
        val likeButton: LikeButton = itemView.findViewById(R.id.likeButton)
        val upperEmoji: TextView = itemView.findViewById(R.id.emojiUpperTv)
        val lowerEmoji: TextView = itemView.findViewById(R.id.emojiLowerTv)
        val upperquote: TextView = itemView.findViewById(R.id.verticalUpperQuote)
        val lowerquote: TextView = itemView.findViewById(R.id.verticleLowerQuote)


        var nativeAdShow: Boolean = false
        var timeADShow: Int = 0

        fun bind(current: FavorateEntity) {
            // Holders are recycled, so the like state is reset first and set again only if a
            // favorite with the same text exists. Without the reset, a previous row's liked heart
            // would carry over to this row.
            likeButton.isLiked = false

            // showEmoji and showQutoes are nullable flags read with !!. A null value throws, and
            // the try in onBindViewHolder catches it.
            if(!SplashScreenActivity.showEmoji!!) {
                upperEmoji.visibility = View.INVISIBLE
                lowerEmoji.visibility = View.INVISIBLE
            }
            if(!SplashScreenActivity.showQutoes!!){
                upperquote.visibility = View.INVISIBLE
                lowerquote.visibility = View.INVISIBLE
            }

            // This linear scan of MainActivity.favoriteList runs on every bind. It is
            // case-sensitive like the unlike path, so the liked state and removal agree on what
            // counts as the same shayari.
            for (fav in MainActivity.favoriteList){
                if(current.shayari.equals(fav.shayari, false)) {
                    likeButton.isLiked = true
                    Log.d("ISSAVED", "current: " + current)
                }
            }
            shayariTv.setText(current.shayari)
            shayariTv.setTypeface(SplashScreenActivity.defaultFont)
            upperEmoji.setText(current.emoji)
            lowerEmoji.setText(current.emoji)
            // nextInt(1, 5) excludes 5, so it yields 1 to 4 and each of the four drawables can be
            // picked; else only makes the when expression exhaustive. A new pick is made on every
            // bind, so a card's background can change when it scrolls back into view.
            val randomBG =  Random.nextInt(1, 5)
            val randombgDrawable = when (randomBG) {
                1 -> {
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.slider_green_gradient, itemView.context.theme)
                }
                2 -> {
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.biographybackground, itemView.context.theme)
                }
                3 -> {
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.blue_gradient, itemView.context.theme)
                }
                4 -> {
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.login_btn_select_background, itemView.context.theme)
                }

                else -> ResourcesCompat.getDrawable(itemView.resources, R.drawable.blue_gradient, itemView.context.theme)
            }

            bgConstrain.background = randombgDrawable
        }
        }
    }
