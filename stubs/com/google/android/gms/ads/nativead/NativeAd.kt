// Stand-in for Google Mobile Ads' NativeAd (not served here): never created, as native loads report no fill.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
