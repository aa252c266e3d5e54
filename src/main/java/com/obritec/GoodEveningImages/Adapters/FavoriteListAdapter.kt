/*
 * Binds saved favorite images into cards that offer share, download and unlike. Each holder loads
 * its url with Glide and reflects isFavorite on the like button. Download and share both rasterize
 * the ImageView's current drawable at the view's size, so they capture what is on screen, which
 * may be the loading placeholder. Download goes through the view model or, without permission,
 * posts an EventBus request. Unlike deletes the item and asks the view model to reload the
 * favorites.
 */
package com.obritec.GoodEveningImages.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass
import com.obritec.GoodEveningImages.Data.ImagesInfoDataClass
import com.obritec.GoodEveningImages.R
import com.obritec.GoodEveningImages.Utils
import com.obritec.GoodEveningImages.ViewModels.FavoriteViewmodel
import com.bumptech.glide.Glide
import com.like.LikeButton
import com.like.OnLikeListener
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import org.greenrobot.eventbus.EventBus

class FavoriteListAdapter(
    var ImageDataList: List<FavoriteImageDataClass>, val context: Context,
    val viewModel: FavoriteViewmodel
) :
    RecyclerView.Adapter<FavoriteListAdapter.Viewholder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.image_details_layout, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val currentData = ImageDataList[position]
        // Holders are never recycled, so each keeps the currentData and listeners of the one row
        // it was bound to. The cost is a new view for every position.
        holder.setIsRecyclable(false)
        holder.setUpData(currentData)

        holder.wpBtn.setOnClickListener {
            holder.shareWPImage()
        }

        holder.downBtn.setOnClickListener {
            // When checkDeviceIsAbove28 is true, permission is recorded as granted and the image
            // is saved at once.
            if (Utils.checkDeviceIsAbove28()) {
                Utils.hasPermission = true
                holder.collectDataAndSave(currentData, viewModel)
            } else {
                if (Utils.hasPermission) {
                    holder.collectDataAndSave(currentData, viewModel)
                } else {
                    // The request is a plain String event, so a subscriber must match this exact
                    // text.
                    EventBus.getDefault().post("ask for permission")
                }
            }
        }

        holder.likeBtn.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
            }

            override fun unLiked(likeButton: LikeButton?) {
                // This adapter does not remove the row from ImageDataList itself. The list only
                // changes if it is replaced from outside.
                viewModel.delteDataToDatabase(currentData)
                viewModel.loadFavoriteList()
            }
        })
    }

    override fun getItemCount() = ImageDataList.size

    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<RoundedImageView>(R.id.homeImageView)
        val wpBtn = itemView.findViewById<ImageView>(R.id.conch_btn)
        val downBtn = itemView.findViewById<ImageView>(R.id.downImg)
        val likeBtn = itemView.findViewById<LikeButton>(R.id.likeButton)

        /**
         * setUpData sets this before any listener can fire, and getLocalBitmapUri reads its name
         * for the file name.
         */
        lateinit var currentData: FavoriteImageDataClass

        fun setUpData(currentData: FavoriteImageDataClass) {
            this.currentData = currentData
            val url = currentData.url
            Glide.with(itemView).load(url).placeholder(R.drawable.loading).fitCenter()
                .into(imageView)

            likeBtn.isLiked = currentData.isFavorite
        }

        fun collectDataAndSave(currentData: FavoriteImageDataClass, viewModel: FavoriteViewmodel) {
            val drawable = imageView.drawable
            // The bitmap has the view's laid-out width and height, not the source image's size.
            val bitmap = drawable.toBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
            val imageInfo = ImagesInfoDataClass(currentData.name, currentData.url, bitmap)
            viewModel.saveImageToDeviceExternalStorage(imageInfo, itemView.context)
        }

        //share the shown image together with the store link
        fun shareWPImage() {
            val drawable = imageView.drawable
            val bitmap = drawable.toBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)

            val intent = Intent(Intent.ACTION_SEND)
            // The wildcard type lets any app that accepts a stream and text appear in the chooser.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap))
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${itemView.context.packageName}"
            )

            itemView.context.startActivity(Intent.createChooser(intent, "Share Shayari Image"))
            // The toast shows right after the chooser opens, whether or not the user completes the
            // share.
            Toast.makeText(itemView.context, "Share as Image", Toast.LENGTH_SHORT).show()
        }

        //write the bitmap to a local file and return its content uri
        private fun getLocalBitmapUri(bitmap: Bitmap): Uri? {
            var bmpUri: Uri? = null
            try {
                // The file lands in the app's own external DCIM directory. Its name is the item
                // name plus the current millis, e.g. "rose" at 123456 gives "rose123456.jpg".
                val file = File(
                    itemView.context.getExternalFilesDir(
                        Environment.DIRECTORY_DCIM
                    ), "${currentData.name}${System.currentTimeMillis()}.jpg"
                )
                val out = FileOutputStream(file)
                // The bytes are PNG-encoded, and PNG is lossless, so the quality value 100 has no
                // effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared for the app, or this call fails.
                bmpUri = FileProvider.getUriForFile(
                    itemView.context.applicationContext,
                    itemView.context.packageName + ".provider",
                    file
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bmpUri
        }
    }
}
