/*
 * Holds app-wide helpers in a singleton: DataStore preference keys, a rewarded ad that loads and
 * shows in one call, a network check and a blocking dialog for a missing internet connection.
 * isInternetAvail also records the current downstream bandwidth in linkDownstreamBandwidthKbps as
 * a side effect. checkInternetDialogBox ends by restarting SplashScreenActivity.
 */
package com.obritec.durgachalisa

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.obritec.durgachalisa.Activity.SplashScreenActivity

object Utils {
    /**
     * Stays 0 until isInternetAvail runs on API 23 or later and finds capabilities for the active
     * network. Older API levels never update it.
     */
    var linkDownstreamBandwidthKbps : Int = 0
    private var mRewardedAd: RewardedAd? = null

    /**
     * DataStore stores values under these key names, so renaming one leaves the values saved under
     * the old name unread.
     */
    val SHOWQUOTESKEY = booleanPreferencesKey("SHOWQUOTED")
    val SHOWEMOJIKEY = booleanPreferencesKey("SHOWEMOJI")
    val USERNAMEKEY = stringPreferencesKey("USERNAME")
    val DEFAULTFONTKEY = intPreferencesKey("DEFAULTFONT")

    /**
     * Shows the ad as soon as it loads, with no separate show step. On failure the message is
     * logged and mRewardedAd is cleared, and the reward callback only logs.
     */
    fun LoadAndshowRewardAD(adUnit: String, activity: Activity, adRequest: AdRequest) {
        RewardedAd.load(activity, adUnit, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("Utils", "reward ad failed: ${adError.message}")
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                rewardedAd.show(activity) { Log.d("Utils", "user earned the reward") }
            }
        })
    }

    public fun isInternetAvail(context: Context): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm?.run {
                // The return false here leaves isInternetAvail itself, not just the run block,
                // when there is no active network. A null manager skips the block entirely, and
                // result stays false.
                val activeNetwork = cm.activeNetwork ?: return false
                cm.getNetworkCapabilities(activeNetwork)?.run {
                    Utils.linkDownstreamBandwidthKbps = this.linkDownstreamBandwidthKbps
                    // Only Wi-Fi, cellular and Ethernet transports count. A network reporting none
                    // of these three gives false.
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            }
        } else {
            // Before API 23, the older activeNetworkInfo type is checked against the same three
            // kinds of connection.
            cm?.run {
                cm.activeNetworkInfo?.run {
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        result = true
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        result = true
                    } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                        result = true
                    }
                }
            }
        }
        return result
    }

    fun checkInternetDialogBox(context: Context){
        val checkInternetDialog = AlertDialog.Builder(context)
        checkInternetDialog.setTitle("Check internet Connection")
        // The dialog is not cancelable, so OK is the only way out. It dismisses the dialog, then
        // after 500 ms starts SplashScreenActivity and finishes the context when that context is
        // an Activity.
        checkInternetDialog.setPositiveButton("OK", DialogInterface.OnClickListener{ dialogInterface, which ->
            dialogInterface?.dismiss()
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    context.startActivity(Intent(context, SplashScreenActivity::class.java))
                    (context as? Activity)?.finish()
                }
            }, 500)
        })
        checkInternetDialog.setMessage("We need only 1MB data for download Awsome fonts on your device :).")
        checkInternetDialog.setCancelable(false).setIcon(R.drawable.all_god).create().show()
    }
}
