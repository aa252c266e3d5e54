// Stand-in for the Dailymotion player SDK's AdListener (the SDK is not served here): ad events; none happen, as the
// ads SDK is not available.
package com.dailymotion.player.android.sdk.listeners

interface AdListener
