/*
 * Loads home category entries from the Firestore collection "AaratiListRecycler" and publishes
 * them through finalHomeLiveData. initializeFirebase launches the fetch on the IO dispatcher, but
 * the Firestore get itself is asynchronous, and its success listener builds the list. The finished
 * list is then set on the Main dispatcher. No failure listener is attached, so on error the
 * LiveData keeps no value.
 */
package com.obritec.durgachalisa.ViewModels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obritec.durgachalisa.DataClass.HomeCategoryDataClass
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityViewModel : ViewModel() {
    lateinit var firestore:FirebaseFirestore
    val finalHomeLiveData= MutableLiveData<List<HomeCategoryDataClass>>()
    lateinit var fireStorage: FirebaseStorage
    fun initializeFirebase(){
        viewModelScope.launch(Dispatchers.IO){
            getHomeRecylerDataFromFirebase()
        }
    }
    private fun getHomeRecylerDataFromFirebase()  {
        firestore= Firebase.firestore
        val homeCategoryList=ArrayList<HomeCategoryDataClass>()
        firestore.collection("AaratiListRecycler").get().addOnSuccessListener {
            for (document in it){
                val data=HomeCategoryDataClass()
                data.id= document.id
                // Every entry gets category id 3, whatever the document holds.
                data.cate_id=3
                // A missing field becomes the text "null" through the template, not an empty or
                // null value.
                data.name="${document.data["name"]}"
                data.image="${document.data["imageLink"]}"
                data.emoji="${document.data["emoji"]}"
                homeCategoryList.add(data)
                Log.d("imgColle","data collected from recyclerview :${homeCategoryList} ")
            }
            // LiveData.value may only be set on the main thread, hence the switch to
            // Dispatchers.Main.
            viewModelScope.launch(Dispatchers.Main){
                finalHomeLiveData.value=homeCategoryList
            }
        }

    }
}
