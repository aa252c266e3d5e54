/*
 * Loads the image paths of one selected category from Firestore and exposes them as image items
 * through LiveData. A caller sets selectedCategory first, then calls getFirebaseStorage. That call
 * clears both the LiveData and the shared imageList, then reads the document
 * HomeRecyclerCategories/<id>/imgData/data. On success, the document's "data" string is split on
 * commas into trimmed paths, each becomes an ImageDataClass, and the filled list is posted to
 * observers.
 */
package com.obritec.GoodEveningImages.ViewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass
import com.obritec.GoodEveningImages.Data.ImageDataClass
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageListActViewmodel(application: Application) : AndroidViewModel(application) {
    /**
     * Reused across loads and posted as the LiveData value itself.
     */
    val imageList = mutableListOf<ImageDataClass>()
    var imageLiveData: MutableLiveData<List<ImageDataClass>> = MutableLiveData()
    /**
     * Must be assigned before getFirebaseStorage, which reads it at once.
     */
    lateinit var  selectedCategory:HomeRecylerDataClass
    lateinit var storage: StorageReference

    val db = Firebase.firestore

    private fun setUpLiveData(imageList: List<ImageDataClass>) {
    }

    fun getFirebaseStorage() {
        // Assigning value directly requires the main thread, unlike postValue below.
        imageLiveData.value = mutableListOf<ImageDataClass>()
        imageList.clear()
        storage = FirebaseStorage.getInstance().reference
        Log.d("imageData","we have data in imageActivity:${selectedCategory} ")
        getSelectedCategoryDataFromStorage()
    }


    private fun getSelectedCategoryDataFromStorage(){
            // The coroutine only starts the request; Firestore runs the success listener on the
            // main thread by default.
            viewModelScope.launch(Dispatchers.IO) {
                val docRef = db.document("/HomeRecyclerCategories/${selectedCategory.id}/imgData/data")
                docRef.get().addOnSuccessListener { document ->
                    if (document != null && document.get("data") != null) {
                        // A missing "data" field or document leaves the list empty.
                        convertStringtoJson(document.get("data").toString())

                    }
                }
            }
    }

    // Splits the comma-separated image paths and publishes them as image items
    private fun convertStringtoJson(data: String){
        // For "a.jpg, b.jpg" this gives ["a.jpg", "b.jpg"], while an empty string yields one empty
        // path.
        val imgList = data.split(",").map { it.trim() }
        Log.d("imgList","result is ${imgList.size} ")
        for (imgPath in imgList){
            // Items are appended to the shared list, which each load clears first.
            imageList.add(ImageDataClass(imgPath,"name","path not find"))
        }
        Log.d("imgList","dummy img list $imageList: ")
        imageLiveData.postValue(imageList)
    }
}
