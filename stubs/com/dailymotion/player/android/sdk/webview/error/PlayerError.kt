// Stand-in for the Dailymotion player SDK's PlayerError (the SDK is not served here): why a player could not be set up.
package com.dailymotion.player.android.sdk.webview.error

class PlayerError(val message: String) {
    override fun toString(): String = "PlayerError($message)"
}
