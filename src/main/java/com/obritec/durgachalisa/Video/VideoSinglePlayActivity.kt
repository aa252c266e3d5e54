/*
 * Plays one Dailymotion video whose id comes from the launching intent's "videoId" extra. onCreate
 * inflates the layout and starts player setup. When setup succeeds, the player view is added to
 * fill the singleVideoPlayer container, set to "fit" scaling and started, and the progress bar is
 * hidden. When setup fails, the error is logged and setup runs one more time, guarded by
 * isPlayerError.
 */
package com.obritec.durgachalisa.Video

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.obritec.durgachalisa.databinding.ActivityVideoSinglePlayBinding
import com.obritec.newlovestatusinhindiapp.Utils
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError

class VideoSinglePlayActivity : AppCompatActivity() {
  lateinit  var binding: ActivityVideoSinglePlayBinding
    lateinit var videoId:String
    /**
     * Assigned only in onPlayerSetupSuccess, so reading it before setup succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dplayer: PlayerView
    // Set once the player is set up or setup was retried; stops the retry on setup failure
    var isPlayerError = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityVideoSinglePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
// The string template turns a missing extra into the text "null", so videoId is never a Kotlin
// null, and setup then gets "null" as the id.
videoId="${intent.getStringExtra("videoId")}"
      setUpPlayerandPlay()
    }
    private fun setUpPlayerandPlay() {
        Dailymotion.createPlayer(
            context = this,
            playerId = "xid0c",
            videoId = videoId,
            playerListener = object :PlayerListener{
                // Leaving fullscreen closes the whole screen; asking for it shows the player's
                // fullscreen dialog.
                override fun onFullscreenExit(playerView: PlayerView) {
                    finish()
                }
                override fun onFullscreenRequested(
                    playerDialogFragment: DialogFragment
                ) {
                    playerDialogFragment.show(supportFragmentManager, "fullscreen")
                }
            },
            playerSetupListener = object : Dailymotion.PlayerSetupListener {
                override fun onPlayerSetupFailed(error: PlayerError) {
                    Log.d("dailyError", "onPlayerSetupFailed: ${error.message}")
                    // A failed setup is retried once; the flag then stops further retries.
                    if(!isPlayerError) {
                        isPlayerError = true
                        // This builds a fresh player with the same listeners, so a second failure
                        // reaches this branch with the flag already true and is only logged.
                        setUpPlayerandPlay()
                    }
                }

                override fun onPlayerSetupSuccess(player:PlayerView) {
                    val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Setting the flag here as well means any later setup failure is logged
                    // without a retry.
                    isPlayerError = true
                    // MATCH_PARENT in both directions makes the player fill the container that the
                    // progress bar covered until now.
                    binding.singleVideoPlayer.addView(player, params)
                    dplayer = player
                    dplayer.scaleMode="fit"
                    dplayer.play()
                    Log.d("vTime", "on video setup : ${Utils.videoCurrentPlaybackTime}")
                    hideProgressBar()
                }
            }
        )
    }
    private fun hideProgressBar() {
        binding.progressBar2.visibility=View.GONE
    }
}
