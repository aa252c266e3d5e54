// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here): callbacks with empty defaults; never called, as no full-screen ad ever loads.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
