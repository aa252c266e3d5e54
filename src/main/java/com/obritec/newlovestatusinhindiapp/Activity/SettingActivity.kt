/*
 * Runs a settings screen where the user edits a username, two on/off switches and a default font,
 * then saves them to a Preferences DataStore and restarts the app at SplashScreenActivity.
 * onCreate builds the font list and fills the controls from the values SplashScreenActivity holds.
 * It also registers on the default EventBus, so that manageFont can receive a SaveFontDataClass
 * event, close the font dialog and record the chosen font id. Saving writes all four keys in one
 * DataStore edit on the IO dispatcher, then switches to Main to show a toast and relaunch.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.lifecycleScope

import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.databinding.ActivitySettingBinding
import com.obritec.newlovestatusinhindiapp.DataClass.SaveFontDataClass
import com.obritec.newlovestatusinhindiapp.Fragment.fontFragment
import com.obritec.newlovestatusinhindiapp.Utils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : AppCompatActivity() {
    /**
     * The process-wide default bus; this activity subscribes in onCreate and unsubscribes in
     * onDestroy.
     */
    val eventBus: EventBus = EventBus.getDefault()
    lateinit var binding: ActivitySettingBinding
    lateinit var fontDialog: fontFragment
    val fontList: MutableList<Typeface> = mutableListOf()
    /**
     * Filled once by getFontList in onCreate, handed to each font dialog, and searched to turn the
     * shown typeface back into its id.
     */
    val finalFontList: MutableList<SaveFontDataClass> = mutableListOf()
    lateinit var showQuotesSwitch: SwitchCompat
    var adRequest = AdRequest.Builder().build()
    /**
     * Defaults to font id 1, which is the first entry getFontList builds; onCreate sets the id of
     * the font currently shown, so saving without picking a font keeps it.
     */
    var savefontId = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        printSplashValuesInLog()
        // EventBus needs at least one @Subscribe method on the registered object, which manageFont
        // provides; registering here, before any dialog opens, means a selection event already has
        // a receiver.
        eventBus.register(this)

        // Must run before the defaultFont lookup below, or find has no entries and savefontId
        // stays at 1.
        getFontList(finalFontList)
        showQuotesSwitch = binding.showQuotesSwitch


//      ````````````````````````````````````````````````````````````````````` SETTING SCREEN
        if (SplashScreenActivity.username != null) {
            binding.userNameEd.setText(SplashScreenActivity.username.toString())
        }
        if (SplashScreenActivity.showQutoes != null) {
            Log.d("savedValue", "INSIDE show quotes: ")
            showQuotesSwitch.isChecked = SplashScreenActivity.showQutoes ?: false
        }
        if (SplashScreenActivity.showEmoji != null) {
            binding.showEmojiSwitch.isChecked = SplashScreenActivity.showEmoji ?: false
        }
        if (SplashScreenActivity.defaultFont != null) {
            binding.defaultFontShowTv.typeface = SplashScreenActivity.defaultFont
            // find uses Typeface equality; if no entry equals the shown font, savefontId keeps its
            // current value. Example: if defaultFont equals the acme entry, savefontId becomes 3.
            savefontId = finalFontList.find { it.typeface == SplashScreenActivity.defaultFont }?.fontId ?: savefontId
        }

        binding.defaultFontChnageTv.setOnClickListener {
// show all loaded fonts inside the font fragment
            fontDialog = fontFragment(finalFontList)

            fontDialog.show(supportFragmentManager, "fontfragment")
        }
        binding.SaveBtn.setOnClickListener {
            // Only an exactly empty string is rejected; a name made of spaces passes and is saved.
            if (binding.userNameEd.text.toString() == "") {
                Toast.makeText(this, "Username can't be Blank String", Toast.LENGTH_SHORT).show()
            } else {
                saveUserSettings()
            }
        }
    }

    /**
     * The captured nativeAd holds the last loaded ad, so each later load destroys the previous one
     * before its view replaces the banner contents; a failed load leaves the banner as it was.
     */
    private fun setUpMaxSplashNative() {
        var nativeAd: MaxAd? = null
        val loader =
            MaxNativeAdLoader("YOUR_MAX_AD_UNIT_ID", this)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) { // Cleanup any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    loader.destroy(nativeAd)
                } // Save ad for cleanup.
                nativeAd = ad
                binding.settingBanner.removeAllViews()
                binding.settingBanner.addView(nativeAdView)
            }
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }
            override fun onNativeAdClicked(ad: MaxAd) { // Optional click callback
            }
        }) // Load the Ad
        loader.loadAd()
    }

    private fun printSplashValuesInLog() {
        Log.d("savedValue"
            , "save values:" + SplashScreenActivity.username + " \n emoji : " + SplashScreenActivity.showEmoji + "\n quotes :  @" + SplashScreenActivity.showQutoes + " # "
        )
    }

    private fun saveUserSettings() {
        // DataStore edit is a suspend call that applies all four writes together; it runs on IO to
        // keep disk work off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            applicationContext.datastore.edit { preferences ->
                preferences[Utils.USERNAMEKEY] = binding.userNameEd.text.toString()
                preferences[Utils.DEFAULTFONTKEY] = savefontId // id of the font used as default
                preferences[Utils.SHOWEMOJIKEY] = binding.showEmojiSwitch.isChecked
                preferences[Utils.SHOWQUOTESKEY] = binding.showQuotesSwitch.isChecked
                Log.d("savedValue", "save values:" + binding.userNameEd.text + " \n emoji : " + binding.showEmojiSwitch.isChecked + "\n quotes :  @" + binding.showQuotesSwitch.isChecked + " #" + savefontId + " ")
            }
            // Toast and activity start must happen on the main thread, and only after the edit has
            // finished, so the relaunched splash reads the new values.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@SettingActivity, "Changes Saved Successfully", Toast.LENGTH_SHORT).show()
                val intent = Intent(this@SettingActivity, SplashScreenActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes the existing activities from the task,
                // so the splash screen starts fresh and loads the saved settings again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Delivered on the main thread, so the view update below runs on the UI thread whichever
     * thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun manageFont(saveFontDataClass: SaveFontDataClass) {
        // fontDialog is lateinit; an event that arrives before any dialog was shown throws
        // UninitializedPropertyAccessException here.
        fontDialog.dismiss()
        savefontId = saveFontDataClass.fontId
        binding.defaultFontShowTv.typeface = saveFontDataClass.typeface
        Log.d("Setting", " typeface styler : " + binding.defaultFontShowTv.typeface)
    }

    /**
     * Appends 13 entries with ids 1 to 13 in a fixed order; the stored DEFAULTFONTKEY is one of
     * these ids, so reordering the branches changes which font a saved id means. Each call appends
     * again, so calling twice gives duplicates, and !! throws if a font resource fails to load.
     */
    fun getFontList(finalFontList: MutableList<SaveFontDataClass>) {
        for (i in 1..13) {
            when (i) {
                1 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.capriola)
                    finalFontList.add(SaveFontDataClass(typeface!!, 1))
                }
                2 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.aclonica)
                    finalFontList.add(SaveFontDataClass(typeface!!, 2))
                }
                3 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.acme)
                    finalFontList.add(SaveFontDataClass(typeface!!, 3))
                }
                4 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.aladin)
                    finalFontList.add(SaveFontDataClass(typeface!!, 4))
                }
                5 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.allerta)
                    finalFontList.add(SaveFontDataClass(typeface!!, 5))
                }
                6 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.amaranth_bold)
                    finalFontList.add(SaveFontDataClass(typeface!!, 6))
                }
                7 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.baloo)
                    finalFontList.add(SaveFontDataClass(typeface!!, 7))
                }
                8 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.marck_script)
                    finalFontList.add(SaveFontDataClass(typeface!!, 8))
                }
                9 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.carter_one)
                    finalFontList.add(SaveFontDataClass(typeface!!, 9))
                }
                10 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.damion)
                    finalFontList.add(SaveFontDataClass(typeface!!, 10))
                }
                11 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.faster_one)
                    finalFontList.add(SaveFontDataClass(typeface!!, 11))
                }
                12 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.lily_script_one)
                    finalFontList.add(SaveFontDataClass(typeface!!, 12))
                }
                13 -> {
                    val typeface = ResourcesCompat.getFont(this, R.font.yesteryear)
                    finalFontList.add(SaveFontDataClass(typeface!!, 13))
                }
            }
        }
    }

    /**
     * Unregisters before super so no event reaches an activity whose views are being torn down.
     */
    override fun onDestroy() {
        eventBus.unregister(this)
        super.onDestroy()
    }
}

/**
 * The preferencesDataStore delegate gives one DataStore per process for the file name "setting",
 * which is why the save goes through applicationContext.
 */
val Context.datastore: DataStore<Preferences> by preferencesDataStore(name = "setting")
