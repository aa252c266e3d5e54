/*
 * Wraps a caller's setup listener so that JS player setup results are logged. On success, the web
 * view is bound to the PlayerView before the caller is told.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.PlayerWebView
import com.dailymotion.player.android.sdk.webview.error.PlayerError

class PlayerSetupForwarder(
    val playerView: PlayerView,
    val playerWebView: PlayerWebView,
    val listener: Dailymotion.PlayerSetupListener
) : Dailymotion.PlayerSetupListener {

    override fun onPlayerSetupFailed(error: PlayerError) {
        Logger.error("Error during JS Player initialization: ${error.message}")
        listener.onPlayerSetupFailed(error)
    }

    override fun onPlayerSetupSuccess(player: PlayerView) {
        Logger.debug("Successfully initialized JS Player", "dm_android_sdk")
        // Registration and the ready flag come first, so code run in the listener already sees
        // both. The stored PlayerView is passed on and the player argument is ignored.
        playerView.registerPlayerWebView(playerWebView)
        playerView.isPlayerWebViewReady.set(true)
        listener.onPlayerSetupSuccess(playerView)
    }
}
