// Stand-in for Google Mobile Ads' RewardItem (not served here): the reward's type and amount.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val type: String
    val amount: Int
}
