/*
 * Dispatches a seek message with the stored position to the web player, and does nothing without a
 * web view.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.SeekMessage

class SeekLambda(
    val playerView: PlayerView,
    val position: Long
) : Function0<Unit> {

    override fun invoke() {
        playerView.playerWebView?.controller?.bridgeDispatcher?.dispatch(SeekMessage(position))
    }
}
