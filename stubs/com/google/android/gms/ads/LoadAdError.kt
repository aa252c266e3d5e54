// Stand-in for Google Mobile Ads' LoadAdError (not served here): the error every load reports (no fill).
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        internal fun noFill() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")

        /** Runs [report] on the main thread later, as a load that comes back from the network would. */
        internal fun post(report: () -> Unit) {
            Handler(Looper.getMainLooper()).post { report() }
        }
    }
}
