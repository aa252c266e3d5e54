/*
 * Mutes or unmutes both the native ad view and the web player in one call, chosen by the flag
 * given at construction.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.ads.ima.AdContainerView
import com.dailymotion.player.android.sdk.webview.bridge.MuteMessage
import com.dailymotion.player.android.sdk.webview.bridge.UnmuteMessage

class MuteLambda(
    val playerView: PlayerView,
    val mute: Boolean
) : Function0<Unit> {
    override fun invoke() {
        if (mute) {
            val imaWrapper = playerView.imaWrapper
            // The ad container is touched only when the ad wrapper exists and is enabled, and only
            // if it holds an AdContainerView.
            if (imaWrapper?.enabled == true) {
                (imaWrapper.adContainer.get() as? AdContainerView)?.mute()
            }
            // The web player gets the message whether or not an ad view was muted.
            playerView.playerWebView?.controller?.bridgeDispatcher?.dispatch(MuteMessage())
        } else {
            val imaWrapper = playerView.imaWrapper
            if (imaWrapper?.enabled == true) {
                (imaWrapper.adContainer.get() as? AdContainerView)?.unMute()
            }
            playerView.playerWebView?.controller?.bridgeDispatcher?.dispatch(UnmuteMessage())
        }
    }
}
