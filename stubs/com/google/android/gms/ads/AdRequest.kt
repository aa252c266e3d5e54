// Stand-in for Google Mobile Ads' AdRequest (not served here): an empty request; every load made with it reports no fill.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    companion object {
        /** Error code given to every load: no ad is available. */
        const val ERROR_CODE_NO_FILL = 3
    }
}
