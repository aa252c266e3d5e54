// Stand-in for AppLovin's AppLovinPrivacySettings (not served here): the consent flags change nothing, as no ad is
// ever served.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {}

    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean, context: Context) {}
}
