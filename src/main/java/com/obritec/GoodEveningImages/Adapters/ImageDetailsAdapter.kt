/*
 * Binds each image to a detail page with share, download and like controls. Share and download
 * both fetch the image over HttpURLConnection inside GEMainActivity.myscope coroutines and decode
 * it to a Bitmap. Share then writes a local file, exposes it through FileProvider and offers it in
 * an ACTION_SEND chooser. Download wraps the bitmap in an ImagesInfoDataClass and passes it to the
 * view model's save method on the main dispatcher. On API 28 and below, download also depends on
 * Utils.hasPermission.
 */
package com.obritec.GoodEveningImages.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.obritec.GoodEveningImages.Activities.GEMainActivity
import com.obritec.GoodEveningImages.Data.ImageDataClass
import com.obritec.GoodEveningImages.Data.ImagesInfoDataClass
import com.obritec.GoodEveningImages.R
import com.obritec.GoodEveningImages.Utils
import com.obritec.GoodEveningImages.ViewModels.ImageDetailsViewModel
import com.bumptech.glide.Glide
import com.like.LikeButton
import com.like.OnLikeListener
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class ImageDetailsAdapter(var ImageDataList : List<ImageDataClass>, val context: Context ,val viewModel: ImageDetailsViewModel) : RecyclerView.Adapter<ImageDetailsAdapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_details_layout,parent,false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val currentData = ImageDataList[position]
        // Holders are never recycled, so the listeners and liked state set below stay tied to this
        // one position.
        holder.setIsRecyclable(false)
        holder.setUpData(currentData)

        holder.wpBtn.setOnClickListener {
            Toast.makeText(holder.itemView.context,"Please Wait...",Toast.LENGTH_SHORT).show()
            try {
                GEMainActivity.myscope.launch {
                    holder.shareWPImage(currentData)
                }
            }catch (e : Exception){
                Toast.makeText(holder.itemView.context,"Error in Downloading Image",Toast.LENGTH_SHORT).show()
            }
        }

        holder.downBtn.setOnClickListener {
            try {
                // Above API 28 the flag is forced true and saving goes ahead. Otherwise saving
                // needs the flag already set, and without it a plain "ask for permission" string
                // is posted on the default EventBus.
                if (Utils.checkDeviceIsAbove28()){
                    // Android Version > 28 . that means Scoped strorage deal.
                    Utils.hasPermission = true
                    holder.collectDataAndSave(currentData,viewModel)
                }else{
                    // Android Version 28 or below
                    if (Utils.hasPermission) {
                        holder.collectDataAndSave(currentData,viewModel)
                    } else {
                        // Not Permission yet..
                        EventBus.getDefault().post("ask for permission")
                    }
                }
            }catch (e: Exception){
                Toast.makeText(holder.itemView.context,"Error in Downloading Image",Toast.LENGTH_SHORT).show()
            }
        }


            // Liking saves the item and then reloads the favorites list. Unliking touches no data
            // and only shows a toast.
            holder.likeBtn.setOnLikeListener(object : OnLikeListener{
            override fun liked(likeButton: LikeButton?) {
                viewModel.saveDataToDatabase(currentData)
                viewModel.loadFavoriteList()

            }

            override fun unLiked(likeButton: LikeButton?) {
                Toast.makeText(context,"Go Favorite Screen for remove Image from favorite",Toast.LENGTH_SHORT).show()
            }
        })

    }

    override fun getItemCount(): Int {
        return ImageDataList.size
    }

    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set only by setUpData. getLocalBitmapUri reads its name, so binding must happen before a
         * share.
         */
        lateinit var currentData : ImageDataClass
        val imageView = itemView.findViewById<RoundedImageView>(R.id.homeImageView)
        val wpBtn = itemView.findViewById<ImageView>(R.id.conch_btn)
        val downBtn = itemView.findViewById<ImageView>(R.id.downImg)
        val likeBtn = itemView.findViewById<LikeButton>(R.id.likeButton)

        fun setUpData(currentData: ImageDataClass){
            this.currentData = currentData
            val url = currentData.url
            Glide.with(itemView)
                .load(url)
                .placeholder(R.drawable.loading)
                .fitCenter()
                .into(imageView)

            // The button's initial state comes from the item's stored isFavorite value.
            likeBtn.isLiked = currentData.isFavorite
        }

        /**
         * The name, a Uri parsed from the same URL string and the downloaded bitmap are bundled
         * together. Only the final save call is switched to Dispatchers.Main.
         */
        fun collectDataAndSave(currentData: ImageDataClass,viewModel: ImageDetailsViewModel){
            GEMainActivity.myscope.launch {
                val bitmap = getBitmapFromUrl(currentData)
                val name = currentData.name
                val uri = Uri.parse(currentData.url)
                val imageInfo = ImagesInfoDataClass(name,uri,bitmap)
                withContext(Dispatchers.Main){
                    viewModel.saveImageToDeviceExternalStorage(imageInfo,itemView.context)
                }
            }
        }

        suspend fun shareWPImage(currentData: ImageDataClass){
            val bitmap = getBitmapFromUrl(currentData)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpg"
            // Needed because startActivity may be called with a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Intent.EXTRA_STREAM,getLocalBitmapUri(bitmap))
            intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=${itemView.context.packageName}")
            itemView.context.startActivity(Intent.createChooser(intent,"Share Shayari Image"))
            // Toast is shown on the main dispatcher, since this function runs inside a myscope
            // coroutine.
            withContext(Dispatchers.Main){
                Toast.makeText(itemView.context,"Share as Image",Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Blocks the calling thread on the network, and both callers reach it inside
         * myscope.launch. The connection is closed in finally whether decoding succeeds or throws.
         * If the response does not decode to an image, decodeStream returns null and !! throws
         * NullPointerException.
         */
        private fun getBitmapFromUrl(currentData: ImageDataClass): Bitmap {

            val url = URL(currentData.url)
            val connection = url.openConnection() as HttpURLConnection
            val bitmap = try { connection.inputStream.use { BitmapFactory.decodeStream(it) } } finally { connection.disconnect() }
            return bitmap!!
        }

        private fun getLocalBitmapUri(bitmap: Bitmap): Uri? {
            var bmpUri: Uri? = null
            try {
                // The file goes in the app-specific DCIM directory, named from the item name plus
                // the current millis, so "sunset" at 12345 ms gives "sunset12345.jpg". Repeated
                // shares therefore do not overwrite each other.
                val file = File(itemView.context.getExternalFilesDir(Environment.DIRECTORY_DCIM) ,currentData.name+System.currentTimeMillis()+".jpg")
                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                // The authority is the package name plus ".provider". getUriForFile throws
                // IllegalArgumentException if no configured provider covers this file.
                bmpUri = FileProvider.getUriForFile(itemView.context.applicationContext,itemView.context.packageName+".provider", file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Returns null when creating or writing the file fails, and that null then becomes the
            // share intent's stream extra.
            return bmpUri
        }


    }

}
