/*
 * Pauses ads on both sides: the native ad container when ads are enabled, and the web player
 * through a bridge message.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.ads.ima.AdContainerView
import com.dailymotion.player.android.sdk.webview.bridge.PauseAdMessage

class PauseAdsLambda(val playerView: PlayerView) : Function0<Unit> {
    override fun invoke() {
        val imaWrapper = playerView.imaWrapper
        if (imaWrapper?.enabled == true) {
            (imaWrapper.adContainer.get() as? AdContainerView)?.pause()
        }
        playerView.playerWebView?.controller?.bridgeDispatcher?.dispatch(PauseAdMessage())
    }
}
