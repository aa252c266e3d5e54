// Stand-in for the Dailymotion player SDK's SetupListenerAdapter (the SDK is not served here): passes setup results
// on to the app's listener, logging them.
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.error.PlayerError

internal class SetupListenerAdapter(
    private val listener: Dailymotion.PlayerSetupListener,
) : Dailymotion.PlayerSetupListener {

    override fun onPlayerSetupSuccess(player: PlayerView) {
        LogSettings.debug("Player set up", "dm_android_sdk")
        listener.onPlayerSetupSuccess(player)
    }

    override fun onPlayerSetupFailed(error: PlayerError) {
        LogSettings.error("Player setup failed: ${error.message}", "dm_android_sdk")
        listener.onPlayerSetupFailed(error)
    }
}
