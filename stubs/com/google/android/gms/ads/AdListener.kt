// Stand-in for Google Mobile Ads' AdListener (not served here): loads only ever call onAdFailedToLoad (no fill).
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
