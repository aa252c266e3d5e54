/*
 * Shows a splash screen that, when the device is online, animates a logo and caption while loading
 * saved preferences from the DataStore. It copies the username, the quote and emoji toggles and
 * the chosen font into shared companion fields. Four coroutines in lifecycleScope each collect one
 * preference. The font collector rebuilds the font list and then picks the typeface whose id
 * matches the stored number. After a fixed three-second delay the activity opens MainActivity if a
 * username has arrived by then, otherwise SettingActivity, and when offline it only shows the
 * connectivity dialog from Utils.
 */
package com.obritec.durgachalisa.Activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.obritec.durgachalisa.DataClass.SaveFontDataClass
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Utils
import com.obritec.newlovestatusinhindiapp.Activity.datastore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class SplashScreenActivity : AppCompatActivity() {

    /**
     * These companion fields are app-wide state that other screens read. The DataStore collectors
     * below write them, and they keep their last values for the life of the process.
     */
    companion object{

        /**
         * Starts as true, and the collector also maps a missing preference to true, so quotes
         * count as enabled unless saved otherwise.
         */
        var showQutoes :Boolean? = true
        var showEmoji :Boolean? = true
        /**
         * Stays null until setDefaultFont finds a font whose id equals fontnumber.
         */
        var defaultFont :Typeface?=null
        /**
         * Null means the username collector has not emitted yet; this decides which screen opens
         * after the splash.
         */
        var username:String?=null
    }
    /**
     * Font id read from the DataStore, defaulting to 1 (capriola in getFontList) when nothing is
     * stored.
     */
    var fontnumber:Int=1

    /**
     * Pairs of a typeface and its numeric id, filled by getFontList and searched by
     * setDefaultFont.
     */
    var availablefontlist: MutableList<SaveFontDataClass> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)


        // The animations, the preference reads and the delayed navigation all run only when a
        // connection is available.
        if(Utils.isInternetAvail(this)){
            SettingActivity()
            val splashimg:ImageView= findViewById(R.id.splashimg)
            val splashtv:TextView= findViewById(R.id.splashtv)
            // Passing true makes the image slide in from the left; both animations last 1500 ms,
            // half of the 3000 ms splash delay.
            val slideinanim=AnimationUtils.makeInAnimation(this,true)
            slideinanim.duration=1500
            splashimg.animation=slideinanim

            val slideInBottomAnim=AnimationUtils.makeInChildBottomAnimation(this)
            slideInBottomAnim.duration=1500
            splashtv.animation=slideInBottomAnim

            // A missing key becomes a placeholder string, so once this flow has emitted, username
            // is never null again.
            val usernameflow: Flow<String> = this.datastore.data
                .map { preferences->
                    preferences[Utils.USERNAMEKEY] ?: "No Username Saved"
                }
            // collectLatest keeps running while the activity's lifecycle scope is alive, so later
            // DataStore writes also update the companion field.
            lifecycleScope.launch {
                usernameflow.collectLatest {

                username=it
                }
            }

            val showquoteflow: Flow<Boolean?> = this.datastore.data
                .map { preferences ->
                    preferences[Utils.SHOWQUOTESKEY]
                }
            lifecycleScope.launch {
                showquoteflow.collectLatest {
                    // A null value means the key was never saved, and it is treated as true.
                    showQutoes = it ?: true
                }
            }
            val showemojiflow: Flow<Boolean?> = this.datastore.data
                .map { preferences ->
                    preferences[Utils.SHOWEMOJIKEY]
                }

            lifecycleScope.launch {
                showemojiflow.collectLatest {
                    showEmoji = it ?: true
                }
            }

            val fontnumberflow: Flow<Int?> = this.datastore.data
                .map { preferences ->
                    preferences[Utils.DEFAULTFONTKEY]
                }
            lifecycleScope.launch {
                fontnumberflow.collectLatest {
                    Log.d("savedValue", "font number values $it: ")

                    // For example, a stored 3 sets fontnumber to 3, and setDefaultFont then
                    // selects the acme typeface.
                    fontnumber = it ?: 1
                    // getFontList must run before setDefaultFont, because the lookup searches the
                    // list that getFontList fills.
                    withContext(Dispatchers.Main) {
                        getFontList()
                        setDefaultFont()
                    }
                }
            }



            // Navigation is decided after 3000 ms using whatever values the collectors have
            // delivered by then; it does not wait for the DataStore reads to finish.
            Handler(mainLooper).postDelayed({

               // This is null only when the username flow has not emitted within the delay.
               if(username==null)
               {
                    startActivity(Intent(this,SettingActivity::class.java))
               }
                else{

            Log.d("savedValue", "\n\n Splash screen data:username : $username \n emoji: $showEmoji \n quotes : $showQutoes $fontnumber ")

            startActivity(Intent(this,MainActivity::class.java))

                   }
                },3000)
        }
        else{
           // When offline, nothing else happens here: there are no animations, no preference reads
           // and no navigation.
           Utils.checkInternetDialogBox(this)
        }
    }


    /**
     * Scans the list linearly, comparing each id with fontnumber. defaultFont takes the typeface
     * of the last match, and it stays unchanged if nothing matches or the list is empty.
     */
    fun setDefaultFont() {

        if (availablefontlist.size > 0) {

            for (font in availablefontlist) {
                Log.d("Available", "font:$font ")
                Log.d("savedValue", "fontnumber : $fontnumber \n fontId: ${font.fontId} ")

                if (fontnumber == font.fontId) {

                    defaultFont = font.typeface

                }

            }
        }
    }

    private fun makeCustomTheme(defaultFont: Typeface) {
    }

    /**
     * Loads each bundled font with ResourcesCompat and appends it with ids 1 to 12. The !! throws
     * if a font resource can't be loaded. Each call appends entries and never clears the list
     * first.
     */
    fun getFontList() {

        for (i in 1..12) {
            when (i) {
                1 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.capriola
                        )!!, 1
                    )
                )

                2 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.aclonica
                        )!!, 2
                    )
                )
                3 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.acme
                        )!!, 3
                    )
                )

                4 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.aladin
                        )!!, 4
                    )
                )

                5 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.allerta
                        )!!, 5
                    )
                )

                6 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.amaranth_bold
                        )!!, 6
                    )
                )

                7 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.baloo
                        )!!, 7
                    )
                )

                8 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.marck_script
                        )!!, 8
                    )
                )

                9 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.carter_one
                        )!!, 9
                    )
                )
                10 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.damion
                        )!!, 10
                    )
                )

                11 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.faster_one
                        )!!, 11
                    )
                )

                12 -> availablefontlist.add(
                    SaveFontDataClass(
                        ResourcesCompat.getFont(
                            this,
                            R.font.lily_script_one
                        )!!, 12
                    )
                )

                13 -> {
                    availablefontlist.add(
                        SaveFontDataClass(
                            ResourcesCompat.getFont(
                                this,
                                R.font.yesteryear
                            )!!, 13
                        )
                    )
                }
            }
        }


    }
}
