// Stand-in for Google Mobile Ads' InterstitialAd (not served here): load() reports no fill to the callback; no instance is ever made.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            LoadAdError.post { loadCallback.onAdFailedToLoad(LoadAdError.noFill()) }
        }
    }
}
