/*
 * Fetches the video URLs of one category and publishes them through videoLiveData.
 * getFirebaseStorage stores a storage root reference, then reads the Firestore document
 * VideoRecycler/{id}/vData/data. On success, the document's data field goes as text to
 * convertStringtoJson, which splits it into URLs. The URLs are appended to videoListUrl, which is
 * never cleared, so each further load adds to what earlier loads collected.
 */
package com.obritec.durgachalisa.ViewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritec.durgachalisa.DataClass.VideoCategoryDataClass
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoPlayActivityViewmodel(application: Application) :AndroidViewModel(application) {

    lateinit var storage: StorageReference
    val videoListUrl = mutableListOf<String>()
    val db = Firebase.firestore
    val videoLiveData = MutableLiveData<List<String>>()
    fun getFirebaseStorage(vCategoryData :VideoCategoryDataClass) {
        storage = FirebaseStorage.getInstance().reference
        getSelectedCategoryDataFromStorage(vCategoryData)


    }
    private fun getSelectedCategoryDataFromStorage(vCategoryData :VideoCategoryDataClass) {
        viewModelScope.launch (Dispatchers.IO){
            val reference = db.document("/VideoRecycler/${vCategoryData.id}/vData/data")

            reference.get()
                .addOnSuccessListener { res ->
                    if (res!=null){
                        // A missing data field becomes the text "null", which then yields a single
                        // entry "null".
                        convertStringtoJson("${res.get("data")}")

                    }

                }



        }
    }

    fun convertStringtoJson(rawData: String){
        // Example: "a.mp4, b.mp4" gives ["a.mp4", "b.mp4"], and an empty string gives one empty
        // entry.
        val videoUrls = rawData.split(",").map { it.trim() } // Remove leading/trailing whitespace
        Log.d("imgList","result is ${videoUrls.size} ")
        for (url in videoUrls){
            videoListUrl.add(url)
        }
        Log.d("vd","videolist:$videoListUrl ")
        // postValue works from any thread and publishes the same mutable list object that later
        // loads keep extending.
        videoLiveData.postValue(videoListUrl)

    }

    fun fetchDataFromFirebase(){
        viewModelScope.launch {
        }
    }


}
