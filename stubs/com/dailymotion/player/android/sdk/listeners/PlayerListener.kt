// Stand-in for the Dailymotion player SDK's PlayerListener (the SDK is not served here): player events, no-op by default.
// The stand-in player has no controls, so nothing raises them.
package com.dailymotion.player.android.sdk.listeners

import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.PlayerView

interface PlayerListener {
    fun onFullscreenRequested(playerDialogFragment: DialogFragment) {}

    fun onFullscreenExit(playerView: PlayerView) {}
}
