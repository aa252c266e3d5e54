/*
 * Reads the "HomeRecyclerCategories" collection from Firestore and publishes it as one list
 * through LiveData for a screen to observe. Nothing is read until initializeFirebase is called.
 * The list is filled in the success callback and is set on the main thread only after every
 * document has been added.
 */
package com.obritec.GoodEveningImages.ViewModels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentViewmodel : ViewModel() {

    private val finalHomeLiveData = MutableLiveData<List<HomeRecylerDataClass>>()
    fun getFinalHomeLiveData() = finalHomeLiveData

    fun initializeFirebase() {
        val homeListData = arrayListOf<HomeRecylerDataClass>()
        Firebase.firestore.collection("HomeRecyclerCategories").get()
            .addOnSuccessListener { querySnapshot ->
                for (document in querySnapshot) {
                    // The string templates turn an absent imageLink or name field into the text
                    // "null" rather than failing.
                    homeListData.add(HomeRecylerDataClass(document.id, "${document.data["imageLink"]}", "${document.data["name"]}"))
                }
                Log.d("imgColle", "data collected from recyclerview :$homeListData ")
                viewModelScope.launch(Dispatchers.Main) {
                    finalHomeLiveData.value = homeListData
                }
            }
    }
}
