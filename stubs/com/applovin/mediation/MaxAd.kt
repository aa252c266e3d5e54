// Stand-in for AppLovin MAX's MaxAd (not served here): never created, as every load reports no fill.
package com.applovin.mediation

interface MaxAd {
    val adUnitId: String
}
