package com.obritec.GoodEveningImages.ViewModels

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.obritec.GoodEveningImages.Data.ImageDataClass
import com.obritec.GoodEveningImages.Room.FavorateImageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The image pager's view model: the favorite list and image saving of [FavoriteViewmodel], plus the
 * row that changed last and saving a liked image.
 */
class ImageDetailsViewModel(application: Application) : FavoriteViewmodel(application) {

    /**
     * Stays 0 until a screen calls setChangedIndex.
     */
    private var changedIndex = 0
    fun getChangedIndex() = changedIndex
    fun setChangedIndex(index: Int) {
        changedIndex = index
    }

    /**
     * Always stores the image with isFavorite true. The toast shows only after the insert and
     * reload return, since they run in order in one coroutine.
     */
    fun saveDataToDatabase(currentData: ImageDataClass) {
        val data = FavorateImageEntity(isFavorite = true, imageUrl = currentData.url, name = currentData.name, path = currentData.path)
        viewModelScope.launch(Dispatchers.Main) {
            favoriteDatabase.favoriteDao.addToFavorite(data)
            loadFavoriteList() // the caller's reload can read before this insert ends
            Toast.makeText(getApplication(), "Image Added to Favorite", Toast.LENGTH_SHORT).show()
        }
    }
}
