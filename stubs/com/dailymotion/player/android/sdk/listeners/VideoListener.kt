// Stand-in for the Dailymotion player SDK's VideoListener (the SDK is not served here): video events; the stand-in
// player streams nothing, so none happen.
package com.dailymotion.player.android.sdk.listeners

interface VideoListener
