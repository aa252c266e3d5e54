// Stand-in for Meta Audience Network's AudienceNetworkAds (not served here): initialization does nothing.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
