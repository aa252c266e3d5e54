/*
 * Passes the subtitles string to the web view, if one is attached.
 */
package com.dailymotion.player.android.sdk

class SetSubtitlesLambda(
    val playerView: PlayerView,
    val subtitles: String
) : Function0<Unit> {
    override fun invoke() {
        playerView.playerWebView?.setSubtitles(subtitles)
    }
}
