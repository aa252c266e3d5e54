/*
 * Turns looping on or off in the web player by dispatching a loop message. It is skipped when the
 * web view or its controller is missing.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.SetLoopMessage

class SetLoopLambda(
    val playerView: PlayerView,
    val loop: Boolean
) : Function0<Unit> {
    override fun invoke() {
        playerView.playerWebView?.controller?.let {
            it.bridgeDispatcher.dispatch(SetLoopMessage(loop))
        }
    }
}
