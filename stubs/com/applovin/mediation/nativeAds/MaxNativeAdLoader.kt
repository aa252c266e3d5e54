// Stand-in for AppLovin MAX's MaxNativeAdLoader (not served here): every load reports no fill to the native ad listener.
package com.applovin.mediation.nativeAds

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.NoFillMaxError

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        // Always fails, unlike the real loader.
        NoFillMaxError.post { listener?.onNativeAdLoadFailed(adUnitId, NoFillMaxError()) }
    }

    fun destroy(nativeAd: MaxAd?) {}
}
