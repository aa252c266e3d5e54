/*
 * Shows a list of MyAppModelClass entries as tappable tiles, each with an image, a name in the
 * app-wide font and a link. onCreateViewHolder inflates my_app_item, and onBindViewHolder fills
 * the holder through bind. It then makes the whole tile background open the entry's url through a
 * system chooser. getItemCount follows the list given to the constructor, so the adapter shows
 * exactly that list.
 */
package com.obritec.durgachalisa.Adapters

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
import com.obritec.durgachalisa.Activity.SplashScreenActivity
import com.obritec.durgachalisa.DataClass.MainModelClass
import com.obritec.durgachalisa.DataClass.MyAppModelClass
import com.obritec.durgachalisa.R

class AppRecyclerAdapter(val list: List<MyAppModelClass>) :
    RecyclerView.Adapter<AppRecyclerAdapter.viewholder>() {

    class viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val image: ImageView = itemview.findViewById(R.id.appImg)
        val bg: ConstraintLayout = itemview.findViewById(R.id.appbg)
        val tv: TextView = itemview.findViewById(R.id.app_name_tv)
        /**
         * The font comes from the shared SplashScreenActivity.defaultFont, so each row uses
         * whatever that field holds at the moment it is bound.
         */
        fun bind(current: MyAppModelClass) {
            image.setImageDrawable(current.image)
            tv.text = current.appName
            tv.typeface = SplashScreenActivity.defaultFont
        }

        fun sendShayariListActivity(current: MainModelClass){
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra("_id",0)
            intent.putExtra("heading",current.heading)
            itemView.context.startActivity(intent)
        }
         }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppRecyclerAdapter.viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_app_item,
                parent, false
            )
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: AppRecyclerAdapter.viewholder, position: Int) {
       // The try covers only reading the item, binding and attaching the listener, and any
       // exception there just shows a short Restart App toast. The click lambda runs later,
       // outside this try.
       try {
           val app: MyAppModelClass = list[position]
           holder.bind(app)
           holder.bg.setOnClickListener {
               // Uri.parse does no checking, so whatever text url holds is handed to ACTION_VIEW.
               // The chooser titled Download Apps then lets the user pick which app handles it.
               val link = Uri.parse(app.url)
               val websiteIntent = Intent(Intent.ACTION_VIEW, link)
               val chooser = Intent.createChooser(websiteIntent, " Download Apps ")
               holder.itemView.context.startActivity(chooser)
           }
       }catch (e:Exception){
           Toast.makeText(holder.itemView.context, "Restart App ",Toast.LENGTH_SHORT).show()
       }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
