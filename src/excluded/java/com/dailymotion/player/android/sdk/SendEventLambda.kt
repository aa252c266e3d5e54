/*
 * Forwards a named event with its value and optional timestamp to the web player as a bridge
 * message, and does nothing without a controller.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.SendEventMessage

class SendEventLambda(
    val playerView: PlayerView,
    val name: String,
    val value: String,
    val timestamp: Long?
) : Function0<Unit> {
    override fun invoke() {
        playerView.playerWebView?.controller?.bridgeDispatcher?.dispatch(SendEventMessage(name, value, timestamp))
    }
}
