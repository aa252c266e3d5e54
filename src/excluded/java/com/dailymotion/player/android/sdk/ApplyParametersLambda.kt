/*
 * Pushes a full PlayerParameters set into the player's web view when called as a no-argument
 * function. If the PlayerView has no web view yet, the call does nothing.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.MuteMessage
import com.dailymotion.player.android.sdk.webview.bridge.SetLoopMessage
import com.dailymotion.player.android.sdk.webview.bridge.UnmuteMessage

class ApplyParametersLambda(
    val playerView: PlayerView,
    val parameters: PlayerParameters
) : Function0<Unit> {

    override fun invoke() {
        playerView.playerWebView?.let {
            // Custom config is optional and is sent only when present.
            parameters.customConfig?.also { customConfig ->
                it.setCustomConfig(customConfig)
            }
            // Either mute or unmute is always sent, so the web player ends in the stated state
            // whatever it held before.
            if (parameters.mute) {
                it.controller.bridgeDispatcher.dispatch(MuteMessage())
            } else {
                it.controller.bridgeDispatcher.dispatch(UnmuteMessage())
            }
            it.setScaleMode(parameters.scaleMode.stringValue)
            it.controller.bridgeDispatcher.dispatch(SetLoopMessage(parameters.loop))
        }
    }
}
