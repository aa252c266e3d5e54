// Stand-in for Google Mobile Ads' MobileAds (not served here): initialization completes at once (posted on the main
// thread) with no adapters; the request configuration is kept but changes nothing, as no ad is ever served.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var configuration: RequestConfiguration? = null

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Starts no SDK, unlike the real initialize.
        LoadAdError.post { listener.onInitializationComplete(InitializationStatus()) }
    }

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        configuration = requestConfiguration
    }
}
