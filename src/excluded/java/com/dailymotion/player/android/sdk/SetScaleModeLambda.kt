/*
 * Passes the scale mode string to the web view, if one is attached.
 */
package com.dailymotion.player.android.sdk

class SetScaleModeLambda(
    val playerView: PlayerView,
    val scaleMode: String
) : Function0<Unit> {
    override fun invoke() {
        playerView.playerWebView?.setScaleMode(scaleMode)
    }
}
