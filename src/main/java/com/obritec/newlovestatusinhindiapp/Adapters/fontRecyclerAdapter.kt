/*
 * Lists the SaveFontDataClass entries as sample rows, each drawn in its own typeface with white
 * text on one of four random gradients. It reuses the string_layout_item layout and its dialog_tv
 * view. Tapping a row posts the whole entry to the default EventBus, and the subscriber decides
 * what to do with the chosen font.
 */
package com.obritec.newlovestatusinhindiapp.Adapters

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.obritec.durgachalisa.R
import com.obritec.newlovestatusinhindiapp.DataClass.SaveFontDataClass

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus

class fontRecyclerAdapter(val list: List<SaveFontDataClass>) :
    RecyclerView.Adapter<fontRecyclerAdapter.viewholder>() {

    class viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val dialogTv = itemview.findViewById<TextView>(R.id.dialog_tv)
        fun bind(current: Typeface?) {
            // nextInt(1, 5) returns 1 to 4, so exactly one branch sets the background. A new pick
            // is made on every bind, so a row's colour can change when it is rebound.
            val num = Random.nextInt(1, 5)
            Log.d("random", "Random number :${num} ")
            when (num) {
                1 -> {
                    dialogTv.background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.slider_green_gradient,
                        itemView.context.theme
                    )
                }
                2 -> {
                    dialogTv.background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.biographybackground,
                        itemView.context.theme
                    )
                }
                3 -> {
                    dialogTv.background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.blue_gradient,
                        itemView.context.theme
                    )
                }
                4 -> {
                    dialogTv.background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.login_btn_select_background,
                        itemView.context.theme
                    )
                }
            }
            // The text colour is set to white on every bind, whichever background was picked.
            dialogTv.setTextColor(Color.WHITE)
            // The typeface comes from the bound entry, so each row previews its own font.
            dialogTv.typeface = current
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.string_layout_item, parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        try {
            val current = list[position]
            holder.bind(current.typeface)
            // The whole SaveFontDataClass entry is posted rather than only its typeface, so
            // subscribers receive every field of the chosen item.
            holder.dialogTv.setOnClickListener {
                EventBus.getDefault().post(current)
            }
        } catch (e: Exception) {
            // Any failure in the list lookup or binding shows a toast instead of crashing, and the
            // row keeps its previous content.
            Toast.makeText(holder.itemView.context, "Restart App ", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
