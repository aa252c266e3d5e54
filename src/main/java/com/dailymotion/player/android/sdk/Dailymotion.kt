package com.dailymotion.player.android.sdk

import android.content.Context
import android.webkit.WebView
import java.lang.ref.WeakReference

import com.dailymotion.player.android.sdk.ads.DailymotionAds
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.utils.KeepAnnotation
import com.dailymotion.player.android.sdk.webview.error.PlayerError

@KeepAnnotation
@Suppress("unused")
/**
 * Dailymotion Player SDK entrypoint.
 */
object Dailymotion {

    /**
     * Runs once, the first time the object is touched, so WebView content debugging is turned off
     * before any player is created.
     */
    init {
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * Holds only the most recently created player; each createPlayer call replaces it.
     */
    private var playerView: WeakReference<PlayerView>? = null

    /**
     * Replace the set of log levels used by the SDK.
     */
    fun setLogLevel(vararg levelArgs: LogLevel) {
        // Duplicate levels collapse into a set, and the new set replaces the previous one rather
        // than adding to it.
        LogSettings.updateLogLevels(levelArgs.toSet())
    }

    /**
     * Create a player with given parameters. This method delegates the player creation to the [PlayerView] instantiation.
     */
    fun createPlayer(
            context: Context,
            playerId: String,
            videoId: String? = null,
            playlistId: String? = null,
            playerParameters: PlayerParameters = PlayerParameters(),
            playerListener: PlayerListener? = null,
            videoListener: VideoListener? = null,
            adListener: AdListener? = null,
            playerSetupListener: PlayerSetupListener,
    ) {
        val view = PlayerView(context)
        LogSettings.debug("Init: saving newly created PlayerView", "dm_android_sdk")
        // The view is saved before initialize runs, weakly, so a closed screen is not held.
        playerView = WeakReference(view)
        view.initialize(
                playerId = playerId,
                videoId = videoId,
                playlistId = playlistId,
                playerParameters = playerParameters,
                playerListener = playerListener,
                videoListener = videoListener,
                adListener = adListener,
                playerSetupListener = SetupListenerAdapter(playerSetupListener),
        )
    }

    /**
     * Boolean to know if the Ads sdk is available in the classpath.
     */
    val isAdsSdkAvailable: Boolean
        get() = try {
            DailymotionAds.isAvailable()
        } catch (e: NoClassDefFoundError) {
            LogSettings.warning(
                    "Missing Dailymotion Ads sdk dependency! Please be sure to include it before invoking any method related to ads.",
                    "dm_android_sdk",
            )
            false
        }


    /**
     * Get the current SDK version.
     *
     * @return the SDK version.
     */
    fun version(): String = "1.0.7 (13)"

    @KeepAnnotation
    /**
     * Listener to use with [Dailymotion.createPlayer] to check if the player has been created successfully
     */
    interface PlayerSetupListener {

        /**
         * Receives the created view once setup completes.
         */
        fun onPlayerSetupSuccess(player: PlayerView)

        fun onPlayerSetupFailed(error: PlayerError)
    }
}
