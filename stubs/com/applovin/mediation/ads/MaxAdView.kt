// Stand-in for AppLovin MAX's MaxAdView (not served here): an empty frame; loadAd() fetches nothing (the code sets
// no listener, so there is no one to tell of the no fill).
package com.applovin.mediation.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MaxAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Fetches nothing, unlike the real view.
     */
    fun loadAd() {}
}
