/*
 * Initializes the default Firebase app with the application context on demand.
 */
package com.obritec.GoodEveningImages.ViewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.FirebaseApp

class MainActivityViewmodel(application: Application) : AndroidViewModel(application)  {

    fun initializeFirebase(){
        FirebaseApp.initializeApp(getApplication())
    }
}
