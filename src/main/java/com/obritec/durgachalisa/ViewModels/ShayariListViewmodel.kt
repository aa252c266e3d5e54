/*
 * Fetches one category's text from the Firestore document
 * "/AaratiListRecycler/<categoryId>/sData/data", splits its "data" field into entries, and
 * publishes them through shayariListLiveData. Callers start with getFirebaseStorage, which sets
 * the storage reference and then runs the fetch. The read is asynchronous, and the parsing runs in
 * its success listener, so results go out with postValue. Entries pile up in shayariList, so each
 * further call appends to the earlier results.
 */
package com.obritec.durgachalisa.ViewModels

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShayariListViewmodel(application: Application):AndroidViewModel(application) {
    val shayariList= mutableListOf<String>()
    lateinit var storage: StorageReference
    val db = Firebase.firestore
    val shayariListLiveData=MutableLiveData<List<String>>()
    fun getFirebaseStorage(categoryId:String){
        storage= FirebaseStorage.getInstance().reference
        getSelectedCategoryDataFromStorage(categoryId)
    }

    private fun getSelectedCategoryDataFromStorage(categoryId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = "/AaratiListRecycler/${categoryId}/sData/data"
            val docRef = db.document(path)
            docRef.get().addOnSuccessListener { document ->
                if (document != null) {
                    // If the field is missing, the template passes "null", which becomes a single
                    // entry "null".
                    convertStringtoJson("${document.get("data")}")
                }
            }
        }
    }

    // Splits the stored "<item>...</item>" text into trimmed entries
    fun convertStringtoJson(rawData: String) {
        val replacedString = rawData.replace("<item>", "")
        // Each closing tag becomes a ":cut-" marker. For example, "<item>a</item><item>b</item>"
        // becomes "a:cut-b:cut-", which splits into "a", "b" and an empty last entry after the
        // final marker.
        val markedString = replacedString.replace("</item>", ":cut-")
        // Turns the two-character text backslash-n into a real line break inside entries.
        val nextLineString = markedString.replace("\\n", "\n")
        val splittedData: List<String> = nextLineString.split(":cut-").map {
            it.trim()
        }
        Log.d("imgList","result is ${splittedData.size} ")
        for (i in splittedData){
            // The list is never cleared, so entries from earlier calls stay ahead of the new ones.
            shayariList.add(i)
        }
        Log.d("vd","videolist:${shayariList} ")
        // postValue is used because this can run off the main thread.
        shayariListLiveData.postValue(shayariList)
    }
}
