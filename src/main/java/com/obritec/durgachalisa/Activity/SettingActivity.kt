/*
 * Shows and saves the user's settings: a username, the emoji and quotes switches, and a default
 * font. onCreate fills the screen from values held on SplashScreenActivity and builds the list of
 * selectable fonts. It also registers with EventBus, so the font dialog can report a choice back
 * through manageFont, which keeps that font's id. Saving writes all four values to a Preferences
 * DataStore on the IO dispatcher, then restarts the app from the splash screen in a new task. The
 * EventBus registration in onCreate is paired with the unregister in onDestroy.
 */
package com.obritec.durgachalisa.Activity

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

import com.obritec.newlovestatusinhindiapp.DataClass.SaveFontDataClass
import com.obritec.newlovestatusinhindiapp.Fragment.fontFragment
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.Utils
import com.obritec.newlovestatusinhindiapp.Activity.datastore
import com.obritec.durgachalisa.databinding.ActivitySettingBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Preferences DataStore file named "setting", created lazily by the preferencesDataStore delegate;
 * saveUserSettings writes to it through applicationContext.
 */
val Context.datastore : DataStore<Preferences> by preferencesDataStore(name = "setting")

class SettingActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingBinding
    // Default bus instance; manageFont only receives font choices while this activity is
    // registered on it.
    val eventBus = EventBus.getDefault()
    lateinit var showQuotesSwitch: SwitchCompat
    val fontList = mutableListOf<Typeface>()
    // getFontList fills this once in onCreate with 13 entries whose fontId runs 1 to 13 in order.
    // It is handed to every font dialog and searched to find the id of the current default font.
    val finalFontList = mutableListOf<SaveFontDataClass>()
    // Defaults to 1 (the first font in the list); onCreate sets the id of the font currently shown,
    // so saving without opening the font dialog keeps it.
    var savefontId =1
    // Built anew on each click of the change-font text, and dismissed by manageFont once a font is
    // picked.
    lateinit var fontDialog:fontFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        printSplashValuesInLog()
        eventBus.register(this)
        // The font list must be filled before the defaultFont lookup below; with an empty list the
        // find returns null and savefontId stays at its default.
        getFontList(finalFontList)
        showQuotesSwitch = binding.showQuotesSwitch
        binding.userNameEd.setText(SplashScreenActivity.username.toString())
        if(SplashScreenActivity.showQutoes !=null){
            Log.d("savedValue", "INSIDE show quotes: ")
            showQuotesSwitch.isChecked = SplashScreenActivity.showQutoes ?: false
        }
        if(SplashScreenActivity.showEmoji !=null){
            binding.showEmojiSwitch.isChecked = SplashScreenActivity.showEmoji ?: false
        }
        if(SplashScreenActivity.defaultFont !=null){
            binding.defaultFontShowTv.setTypeface(SplashScreenActivity.defaultFont)
            // If no entry's typeface equals the current default font, the id is left as it was.
            savefontId = finalFontList.find { it.typeface == SplashScreenActivity.defaultFont }?.fontId ?: savefontId
        }
        // Each click creates a new dialog over the same shared font list.
        binding.defaultFontChnageTv.setOnClickListener {
            fontDialog = fontFragment(finalFontList)
            fontDialog.show(supportFragmentManager, "fontfragment")
        }
        binding.SaveBtn.setOnClickListener {
            // Only an exactly empty string is rejected; a name made of spaces is saved.
            if(binding.userNameEd.text.toString() == "") Toast.makeText(this,"Username can't be Blank String",Toast.LENGTH_SHORT).show()
            else saveUserSettings()
        }


    }
    private fun printSplashValuesInLog(){
        Log.d("savedValue", "save values:${SplashScreenActivity.username} \n emoji : ${SplashScreenActivity.showEmoji}" +
                "\n quotes :  @${SplashScreenActivity.showQutoes} # ")
    }
    private fun saveUserSettings(){

        // DataStore edit is a suspending call, so it runs off the main thread, and only the UI
        // steps switch back to Main.
        lifecycleScope.launch(Dispatchers.IO){
            // All four keys are written in one edit transaction, so readers see either the old set
            // or the new set, never a mix.
            applicationContext.datastore.edit {
                it[Utils.USERNAMEKEY] = binding.userNameEd.text.toString()
                it[Utils.DEFAULTFONTKEY] = savefontId
                it[Utils.SHOWEMOJIKEY] = binding.showEmojiSwitch.isChecked
                it[Utils.SHOWQUOTESKEY] = binding.showQuotesSwitch.isChecked
                Log.d("savedValue", "save values:${binding.userNameEd.text.toString()} \n emoji : ${binding.showEmojiSwitch.isChecked}" +
                        "\n quotes :  @${binding.showQuotesSwitch.isChecked} #${savefontId} ")
            }
            // This runs only after edit has returned, so the values are already persisted when the
            // splash screen reloads them.
            withContext(Dispatchers.Main){
                Toast.makeText(this@SettingActivity,"Changes Saved Successfully",Toast.LENGTH_SHORT).show()
                // Restart from the splash screen in a fresh task so the saved settings are reloaded
                val intent = Intent(this@SettingActivity,SplashScreenActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK; combined, they remove the
                // existing activities before the splash screen starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                this@SettingActivity.finish()
            }

        }
    }

    // Delivered on the main thread because it updates views. It runs for any SaveFontDataClass
    // posted to the default bus while this activity is registered.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun manageFont(saveFontDataClass: SaveFontDataClass){
        fontDialog.dismiss()
        // Only the id is stored for saving; the typeface itself is used just to preview the
        // choice.
        savefontId = saveFontDataClass.fontId
        binding.defaultFontShowTv.setTypeface(saveFontDataClass.typeface)
        Log.d("Setting", " typeface styler : ${(binding.defaultFontShowTv.typeface)}")

    }
    // Loads the 13 bundled fonts in a fixed order, so the id equals the loop index; for example, i
    // = 8 adds marck_script with id 8. Saved DEFAULTFONTKEY values refer to these ids, so
    // reordering the cases changes which font a stored id means. The !! throws if a font resource
    // cannot be loaded.
    fun getFontList(finalFontList:MutableList<SaveFontDataClass>){
        for(i in 1..13){
            when(i){
                1 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.capriola)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,1))
                }
                2 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.aclonica)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,2))
                }
                3 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.acme)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,3))
                }
                4 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.aladin)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,4))
                }
                5 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.allerta)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,5))
                }
                6 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.amaranth_bold)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,6))
                }
                7 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.baloo)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,7))
                }
                8 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.marck_script)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,8))
                }
                9 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.carter_one)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,9))
                }
                10 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.damion)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,10))
                }
                11 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.faster_one)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,11))
                }
                12 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.lily_script_one)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,12))
                }
                13 ->{
                    val tempTypeFace = ResourcesCompat.getFont(this,R.font.yesteryear)!!
                    finalFontList.add(SaveFontDataClass(tempTypeFace,13))
                }
            }
        }

    }

    // Unregistering before super.onDestroy stops the bus from keeping a reference to the destroyed
    // activity or delivering events to it.
    override fun onDestroy() {
        eventBus.unregister(this)
        super.onDestroy()
    }
}
