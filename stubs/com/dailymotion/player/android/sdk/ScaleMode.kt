// Stand-in for the Dailymotion player SDK's ScaleMode (the SDK is not served here): how the video uses the view's space.
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.utils.KeepAnnotation

@KeepAnnotation
sealed class ScaleMode(val value: String) {
    @KeepAnnotation
    object Fit : ScaleMode("fit")
}
