// Stand-in for Google's native ad templates' TemplateView (not served here): an empty frame; no native ad ever arrives to fill it.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var ad: NativeAd? = null

    /**
     * Stores the ad but draws nothing.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}
