/*
 * Asks the web player to toggle fullscreen only when its current flag differs from the requested
 * one, so repeated requests for the same state send nothing.
 */
package com.dailymotion.player.android.sdk

import org.json.JSONObject

class RequestFullscreenLambda(
    val playerView: PlayerView,
    val fullscreen: Boolean
) : Function0<Unit> {
    override fun invoke() {
        if (playerView.playerWebView?.controller?.fullscreen != fullscreen) {
            playerView.playerWebView?.controller?.postMessage(
                JSONObject().apply {
                    put("event", "fullscreen_toggle_requested")
                }.toString()
            )
        }
    }
}
