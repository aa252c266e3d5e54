// Stand-in for the Dailymotion player SDK's EnvironmentUrl / Environments (the SDK is not served here): where the
// web player would be hosted. Nothing is fetched from it.
package com.dailymotion.player.android.sdk

internal class EnvironmentUrl(val url: String)

internal object Environments {
    val default = EnvironmentUrl("https://geo.dailymotion.com")
}
