// Stand-in for the Dailymotion player SDK's PlayerView (the SDK is not served here; its web player's servers can't be
// had): a black frame. Setup succeeds (posted on the main thread) when a video or playlist id is given, else fails;
// play() marks it as playing. Nothing is streamed; its one control, the fullscreen button (tag "fullscreen"), tells
// the PlayerListener that fullscreen was requested. The video/ad listeners are never called.
package com.dailymotion.player.android.sdk

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The video the player was set up with. */
    var videoId: String? = null
        private set

    /** "fit" or "fill", as the web player takes it. */
    var scaleMode: String = ScaleMode.Fit.value

    var isPlaying: Boolean = false
        private set

    private var playerListener: PlayerListener? = null

    init {
        setBackgroundColor(Color.BLACK)
        val fullscreen = ImageButton(context).apply { tag = "fullscreen"; contentDescription = "Fullscreen" }
        fullscreen.setOnClickListener { playerListener?.onFullscreenRequested(DialogFragment()) }
        addView(fullscreen, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    internal fun initialize(
        playerId: String,
        videoId: String?,
        playlistId: String?,
        playerParameters: PlayerParameters,
        playerListener: PlayerListener?,
        videoListener: VideoListener?,
        adListener: AdListener?,
        playerSetupListener: Dailymotion.PlayerSetupListener,
    ) {
        this.videoId = videoId
        this.playerListener = playerListener
        scaleMode = playerParameters.scaleMode.value
        Handler(Looper.getMainLooper()).post {
            if (!videoId.isNullOrBlank() || !playlistId.isNullOrBlank()) {
                playerSetupListener.onPlayerSetupSuccess(this)
            } else {
                playerSetupListener.onPlayerSetupFailed(PlayerError("No video or playlist id given"))
            }
        }
    }

    fun play() {
        // Only sets the flag; nothing is streamed, unlike the real player.
        isPlaying = true
    }
}
