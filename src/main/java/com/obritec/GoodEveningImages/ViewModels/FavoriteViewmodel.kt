/*
 * Holds the favorites list in LiveData backed by the Room database, and saves bitmaps into the
 * shared MediaStore image collection. getDatabase must run before loadFavoriteList or the delete
 * method, because both read the lateinit database field. Deleting removes a row by id, then
 * reloads the list and shows a toast. Saving inserts a MediaStore entry, writes the bitmap into it
 * as JPEG and reports the outcome as a Boolean.
 */
package com.obritec.GoodEveningImages.ViewModels

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass
import com.obritec.GoodEveningImages.Data.ImagesInfoDataClass
import com.obritec.GoodEveningImages.Room.FavorateImageEntity
import com.obritec.GoodEveningImages.Room.FavoriteDatabase
import com.obritec.GoodEveningImages.Utils

import java.io.IOException

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FavoriteViewmodel(application: Application) : AndroidViewModel(application) {


    /**
     * Set only by getDatabase; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var favoriteDatabase: FavoriteDatabase


    private val favoriteList = MutableLiveData<List<FavorateImageEntity>>()
    /**
     * Returns the mutable LiveData itself, so callers can observe it and also set values on it.
     */
    fun getFavoriteList() = favoriteList


    fun getDatabase() {
        favoriteDatabase = FavoriteDatabase.getdatabase(getApplication())
    }

    fun loadFavoriteList() {
        // Runs on Main because value is assigned directly, which LiveData only allows on the main
        // thread. The list is queried twice, and the published value is the second result.
        viewModelScope.launch(Dispatchers.Main) {
            val allFavorites = favoriteDatabase.favoriteDao.getAllData()
            Log.d("favorite", "getFavoriteList:${allFavorites} ")
            favoriteList.value = favoriteDatabase.favoriteDao.getAllData()
        }
    }

    val myscope = CoroutineScope(Dispatchers.IO + CoroutineName("logCor"))


    fun delteDataToDatabase(
currentData: FavoriteImageDataClass
    ) {


        val data = FavorateImageEntity(
            isFavorite = true,
            imageUrl = currentData.url.toString(),
            name = currentData.name,
            path = currentData.path
        )


        viewModelScope.launch(Dispatchers.Main) {

            // Only the id of currentData decides which row is removed. An id with no matching row
            // deletes nothing.
            favoriteDatabase.favoriteDao.deleteFromFavorite(
                currentData.id
            )
            loadFavoriteList() // the caller's reload can read before this delete ends

            Toast.makeText(
                getApplication(),
                "Image Removed from Favorite", Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Returns true once the entry exists and the bitmap has been compressed into it. A failure
     * inside the try shows an error toast and returns false.
     */
    fun saveImageToDeviceExternalStorage(
        imageInfo: ImagesInfoDataClass,
        context: Context
    ): Boolean {

        // variable to contain path to store image
        val imageCollection = if (Utils.checkDeviceIsAbove28()) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }


        // collecting image information into ContentValues
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageInfo.imageName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // The bitmap must be non-null. These lines run before the try, so a null bitmap throws
            // to the caller instead of returning false.
            put(MediaStore.Images.Media.WIDTH, imageInfo.bitmap!!.width)
            put(MediaStore.Images.Media.HEIGHT, imageInfo.bitmap!!.height)
        }

        // this try-catch block with try to store bitmap image into Device external storage
        try {
            // this will add the MediaStore for the image file to storage
            val uri = context.contentResolver.insert(imageCollection, contentValues)

            // adding data to storage using outputStream
            context.contentResolver.openOutputStream(uri!!).use {
                // Quality 100 is the highest JPEG setting. When compress returns false, the new
                // entry is deleted so no empty image stays in MediaStore, and the thrown
                // IOException leads to a false result.
                if (!imageInfo.bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it!!)) {
                    Toast.makeText(
                        getApplication(),
                        "couldn't save image", Toast.LENGTH_SHORT
                    ).show()
                    context.contentResolver.delete(uri, null, null)
                    throw IOException("couldn't save bitmap")
                }
                Toast.makeText(
                    getApplication(),
                    "data saved..", Toast.LENGTH_SHORT
                ).show()
            }
            if (uri == null) throw IOException("couldn't create mediastore entry")
            return true


        } catch (exception: Exception) {

            Toast.makeText(context, "Error : ${exception.message}", Toast.LENGTH_SHORT).show()

            return false
        }
    }

}
