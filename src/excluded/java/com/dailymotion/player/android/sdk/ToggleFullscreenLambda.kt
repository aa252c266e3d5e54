/*
 * Flips the controller's fullscreen flag and then tells the web player to toggle, so the local
 * flag tracks the requested state.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.ToggleFullscreenMessage

class ToggleFullscreenLambda(val playerView: PlayerView) : Function0<Unit> {
    override fun invoke() {
        playerView.playerWebView?.controller?.let {
            it.fullscreen = !it.fullscreen
            it.bridgeDispatcher.dispatch(ToggleFullscreenMessage())
        }
    }
}
