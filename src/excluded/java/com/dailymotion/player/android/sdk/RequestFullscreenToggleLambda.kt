/*
 * Posts a raw JSON toggle event to the web player on every call, with no check of the current
 * fullscreen state.
 */
package com.dailymotion.player.android.sdk

import org.json.JSONObject

class RequestFullscreenToggleLambda(val playerView: PlayerView) : Function0<Unit> {
    override fun invoke() {
        playerView.playerWebView?.controller?.postMessage(
            JSONObject().apply {
                put("event", "fullscreen_toggle_requested")
            }.toString()
        )
    }
}
