/*
 * Holds app-wide state and helpers in one singleton: emoji strings with the currently chosen set,
 * DataStore preference keys for quote, emoji, user-name and font settings, and a loading dialog.
 * showLoadingDialog stores the dialog it builds in a shared field that hideLoadingBar later
 * dismisses, so the two must be called in that order.
 */
package com.obritec.newlovestatusinhindiapp

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.obritec.durgachalisa.R
import com.google.android.gms.ads.rewarded.RewardedAd

private const val TAG = "UtilsD"

object Utils {

    var videoCurrentPlaybackTime: Long = 0L
    private var mRewardedAd: RewardedAd? = null
    const val playstoreUrl = "https://play.google.com/store/apps/details?id="

    val _ID = "_id"
    /**
     * Replaced on each showLoadingDialog call; dismissing before the first call throws because the
     * field is still uninitialized.
     */
    lateinit var dialog: AlertDialog

    val coolEmoji = "😎🆒🆒😎"
    val loveEmoji = "♥🥰🥰💘♥"
    val motivationEmoji = " ⛰🌄🌄🌋"
    val sadEmoji = "😔😭😭😢"
    val sorryEmoji = "😔🙇‍♂️🙇😔"
    val relationEmoji = "👨‍👧‍👧 ❤♥❤👨‍👧‍👧"
    val gmEmoji = "🌄🌅🌤🌄"
    val gaEmoji = "☀🌇🌞"
    val gnEmoji = "🌜🌟⭐✨🌃"
    val diwaliEMoji = "🪔🪔🪔🪔"
    val holiEmoji = "🥤🌊🔫🔫☺"

    /**
     * Starts as the love set and can be reassigned to any of the sets above.
     */
    var currentShowEmoji = loveEmoji

    fun showLoadingDialog(context: Context) {
        val dialogView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.fragment_loading,
            null,
            false
        )
        val builder = AlertDialog.Builder(context)
            .setView(dialogView)
        dialog = builder.create()
        dialog.show()
        Log.d("loadingFragment", "inside show loading bar: ")
    }


    fun hideLoadingBar() {
        dialog.dismiss()
    }

    val SHOWQUOTESKEY = booleanPreferencesKey("SHOWQUOTED")
    val SHOWEMOJIKEY = booleanPreferencesKey("SHOWEMOJI")
    val USERNAMEKEY = stringPreferencesKey("USERNAME")
    val DEFAULTFONTKEY = intPreferencesKey("DEFAULTFONT")

    /**
     * Callable on a View only where this member extension is in scope.
     */
    fun View.makeVisible() {
        visibility = View.VISIBLE
    }

}
