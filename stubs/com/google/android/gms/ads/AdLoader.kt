// Stand-in for Google Mobile Ads' AdLoader (not served here): native ad loads report no fill to the AdListener.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val adListener: AdListener?) {
    /** Never delivers a NativeAd: the load fails with no fill. */
    fun loadAd(adRequest: AdRequest) {
        LoadAdError.post { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        /**
         * Listener dropped: no NativeAd is ever delivered.
         */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(adListener)
    }
}
