package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.utils.KeepAnnotation

/**
 * All constructor values are read-only; only the internal environment, app name and query map can
 * change after construction.
 */
@KeepAnnotation
/**
 * Parameters set on the player to allow a customized rendering.
 *
 * @param customConfig key/value pairs to override the configuration of the player.
 * @param scaleMode describe how to use the available space for video rendering.
 * @param mute start muted.
 * @param startTime start the playback at the specified time.
 * @param loop loop the playback to play again and again.
 * @param allowAAID allow to send AAID.
 */
class PlayerParameters(
        val customConfig: Map<String, String>? = null,
        val scaleMode: ScaleMode = ScaleMode.Fit,
        val mute: Boolean = false,
        val startTime: Long = 0,
        val loop: Boolean = false,
        val allowAAID: Boolean = true,
) {
    /**
     * Define the Environment on which the player is hosted.
     */

    @Suppress("unused")
    internal var envUrl: EnvironmentUrl = Environments.default

    /**
     * Name of the application which requests the player.
     */
    @Suppress("unused")
    internal var customAppName: String? = null

    /**
     * Starts empty for every instance; entries are added after construction, since the constructor
     * takes no query values.
     */
    @Suppress("unused")
    internal val queryStringParameterMap = mutableMapOf<String, String>()
}
