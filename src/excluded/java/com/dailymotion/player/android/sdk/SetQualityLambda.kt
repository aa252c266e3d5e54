/*
 * Passes the quality string to the web view, if one is attached.
 */
package com.dailymotion.player.android.sdk

class SetQualityLambda(
    val playerView: PlayerView,
    val quality: String
) : Function0<Unit> {
    override fun invoke() {
        playerView.playerWebView?.setQuality(quality)
    }
}
