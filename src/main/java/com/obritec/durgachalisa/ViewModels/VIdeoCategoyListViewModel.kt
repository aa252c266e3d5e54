/*
 * Loads every document of the Firestore collection VideoRecycler into VideoCategoryDataClass items
 * and publishes them through finalHomeLiveData. initializeFirebase starts the query from an IO
 * coroutine. The query completes asynchronously, and its success listener builds the list and then
 * switches to the main dispatcher to set the LiveData. Each load builds a new list, so a repeat
 * call replaces the published list instead of adding to it.
 */
package com.obritec.durgachalisa.ViewModels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obritec.durgachalisa.DataClass.VideoCategoryDataClass
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VIdeoCategoyListViewModel : ViewModel() {

    lateinit var firestore: FirebaseFirestore
    lateinit var fireStorage: FirebaseStorage
    val finalHomeLiveData = MutableLiveData<List<VideoCategoryDataClass>>()
    fun initializeFirebase(){
        viewModelScope.launch (Dispatchers.IO){
            getHomeRecylerDataFromFirebase()
        }

    }
    private fun getHomeRecylerDataFromFirebase() {
        firestore = Firebase.firestore
        val  videoCategoryList = arrayListOf<VideoCategoryDataClass>()
        firestore.collection("VideoRecycler").get()
            .addOnSuccessListener { querySnapshot->
                for (document in querySnapshot){
                    val videoCategory = VideoCategoryDataClass()
                    videoCategory.id  = document.id
                    // The string template turns a missing field into the text "null" rather than a
                    // null value.
                    videoCategory.name = "${document.data["name"]}"
                    videoCategory.image = "${document.data["imageLink"]}"
                    videoCategoryList.add(videoCategory)
                    Log.d("imgColle","data collected from recyclerview :$videoCategoryList ")
                }
                // setValue has to run on the main thread, so this step launches on Main. Only
                // success is handled, so a failed query leaves the LiveData unchanged.
                viewModelScope.launch (Dispatchers.Main){
                    finalHomeLiveData.value =videoCategoryList
                }
            }

    }


}
