/*
 * Hands the stored key-value map to the web view's custom config, if a web view exists.
 */
package com.dailymotion.player.android.sdk

class SetCustomConfigLambda(
    val playerView: PlayerView,
    val config: Map<String, String>
) : Function0<Unit> {
    override fun invoke() {
        playerView.playerWebView?.setCustomConfig(config)
    }
}
