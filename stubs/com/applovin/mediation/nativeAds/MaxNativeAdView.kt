// Stand-in for AppLovin MAX's MaxNativeAdView (not served here): an empty frame; never handed out, as native loads report no fill.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MaxNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
