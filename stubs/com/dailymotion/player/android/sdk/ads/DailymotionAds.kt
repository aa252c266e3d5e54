// Stand-in for the Dailymotion Ads SDK's entry point (not served here): reports that the ads SDK is not available.
package com.dailymotion.player.android.sdk.ads

object DailymotionAds {
    @JvmStatic
    fun isAvailable(): Boolean = false
}
