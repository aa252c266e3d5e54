/*
 * Reads saved settings from the app's preferences DataStore during the splash screen and copies
 * them into static fields on SplashScreenActivity. loadData starts four coroutine collectors, one
 * per preference key, which write the user name, the quote flag, the emoji flag and the saved font
 * number as values arrive. When the font number arrives, getFontList loads thirteen bundled
 * typefaces into Availablefontlist, then setDefaultFont picks the one whose fontId matches
 * fontnumber. dataReaded turns true only after that font step, so observers should wait for it
 * before using defaultFont.
 */
package com.obritec.durgachalisa.ViewModels

import android.content.Context
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.obritec.newlovestatusinhindiapp.Activity.datastore
import com.obritec.newlovestatusinhindiapp.DataClass.SaveFontDataClass
import com.obritec.newlovestatusinhindiapp.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel : ViewModel() {

    /**
     * Pairs each loaded Typeface with a fontId; getFontList fills it and setDefaultFont searches
     * it by fontnumber.
     */
    var Availablefontlist : MutableList<SaveFontDataClass> = mutableListOf()
    /**
     * fontId of the chosen typeface, from 1 to 13 as built by getFontList.
     */
    var fontnumber = 1
    /**
     * Set to false when loadData starts and to true after a font emission has been handled; the
     * user name and the two flags may be written before or after it.
     */
    var dataReaded = MutableLiveData<Boolean>()

    fun returnFalse() : Boolean {
       viewModelScope.launch { delay(1000) }
        return false
    }

    /**
     * Each preference gets its own mapped flow over context.datastore.data and its own coroutine
     * in viewModelScope, so the four run independently until the ViewModel is cleared, and later
     * writes to the store update the static fields again.
     */
    fun loadData(context : Context){
        dataReaded.value = false
        val usernameprefrence : Flow<String?> = context.datastore.data.map { prefrence ->
            prefrence[Utils.USERNAMEKEY]
        }
        viewModelScope.launch {
            usernameprefrence.collectLatest {
                // Stored as read, so it stays null when no user name has been saved.
                SplashScreenActivity.username = it
            }
        }
        val showQuoteprefrence : Flow<Boolean?> = context.datastore.data.map { prefrence ->
            prefrence[Utils.SHOWQUOTESKEY]
        }
        viewModelScope.launch {
            showQuoteprefrence.collectLatest {
                // A missing key counts as true, so quotes are shown until the user turns them off.
                SplashScreenActivity.showQutoes = it ?: true
            }
        }
        val showemojiprefrence : Flow<Boolean?> = context.datastore.data.map { prefrence ->
            prefrence[Utils.SHOWEMOJIKEY]
        }
        viewModelScope.launch {
            showemojiprefrence.collectLatest {
                // Same default as quotes: a missing key means emoji are shown.
                SplashScreenActivity.showEmoji = it ?: true
            }
        }
        val fontprefrence : Flow<Int?> = context.datastore.data.map { preferences ->
            preferences[Utils.DEFAULTFONTKEY]
        }
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of an older font value when a newer one
            // arrives, so the most recent number is the one applied.
            fontprefrence.collectLatest {
                Log.d("savedValue","font number values $it: ")
                // With no saved font the key is null, so fontnumber becomes 1, the fontId given to
                // capriola.
                fontnumber = it ?: 1
                // LiveData.setValue may only be called on the main thread, and the typeface
                // loading and selection run there too.
                withContext(Dispatchers.Main){
                    getFontList(context)
                    setDefaultFont()
                    dataReaded.value = true
                }
            }
        }
    }

    fun getFontList(context : Context){
        // Every call appends thirteen more entries without clearing, so a second emission leaves the
        // list at 26 with each fontId twice.
        for (i in 1..13){
            // Each branch adds the font resource for that index, with fontId equal to the index,
            // so fontIds 1 to 13 line up with the loop count.
            when(i){
                1 -> Availablefontlist.add(SaveFontDataClass(
                    typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.capriola)!!,
                    fontId = 1))
                2 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context,com.obritec.durgachalisa.R.font.aclonica)!!
                , fontId = 2))
                3 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.acme)!!
                , fontId = 3))
                4 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.aladin)!!
                , fontId = 4))
                5 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.allerta)!!
                , fontId = 5))
                6 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.amaranth_bold)!!
                , fontId = 6))
                7 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.baloo)!!
                , fontId = 7))
                8 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.marck_script)!!
                , fontId = 8))
                9 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.carter_one)!!
                , fontId = 9))
                10 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.damion)!!
                , fontId = 10))
                11 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.faster_one)!!
                        , fontId = 11))
                12 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.lily_script_one)!!
                        , fontId = 12))
                13 -> Availablefontlist.add(
                    SaveFontDataClass(typeface = ResourcesCompat.getFont(context, com.obritec.durgachalisa.R.font.yesteryear)!!
                        , fontId = 13))
            }
        }
    }

    internal fun setDefaultFont() {
        // With an empty list the loop is skipped and defaultFont keeps whatever value it had.
        if (Availablefontlist.size > 0){
            for (font in Availablefontlist){
                Log.d("Available", "font:$font ")
                Log.d("savedValue","fontnumber : $fontnumber \n fontId: ${font.fontId} ")
                // Every entry is checked with no early exit, so the last match wins. A number
                // outside 1 to 13, for example 20, matches nothing and leaves defaultFont
                // unchanged.
                if (fontnumber == font.fontId){
                    SplashScreenActivity.defaultFont = font.typeface
                }
            }
        }
    }
}
