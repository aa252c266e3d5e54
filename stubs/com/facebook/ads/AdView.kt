// Stand-in for Meta Audience Network's AdView (not served here): an empty frame; loadAd() fetches nothing.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** No ad is fetched; no listener is passed by the code, so there is no one to tell. */
    fun loadAd() {}

    fun destroy() {}
}
