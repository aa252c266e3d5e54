/*
 * Shows the splash screen and decides where to send the user. If the launching intent carries
 * notification extras, it opens the list or update screen that the data type selects. Otherwise,
 * when a connection is available, it asks the view model to load data and starts a two-second
 * timer while the views animate in. When the load reports true or the timer ends, the user goes to
 * the main screen if the shared username is set, or to settings if it is null. Without a
 * connection, a dialog is shown instead.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.obritec.durgachalisa.Notifications.NotificationCreater
import com.obritec.durgachalisa.ViewModels.SplashViewModel
import com.obritec.durgachalisa.databinding.ActivitySplashScreenBinding

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Process-wide mutable values; only username is read here, to choose the next screen.
     */
    companion object {
        var username: String? = null
        var defaultFont: Typeface? = null
        var showQutoes: Boolean? = true
        var showEmoji: Boolean? = true
    }

    lateinit var binding: ActivitySplashScreenBinding
    /**
     * Set once notification extras are handled, so later calls to handleNotficiation do nothing
     * and the data observer stops routing to main or settings.
     */
    var isNotification = false
    /**
     * onFinish runs after 2000 ms, with ticks at 1000 ms intervals, and routes by username.
     */
    val timer: CountDownTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            Log.d("timerD", "onTick:" + millisUntilFinished + " ")
        }

        override fun onFinish() {
            checkUserValueAndSendToScreen()
        }

    }

    val splashViewmodel by viewModels<SplashViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleNotficiation()
        showAds()
        // Runs even after a notification was handled; the isNotification flag then suppresses the
        // observer's own routing.
        handleAppNormalStart()
    }

    private fun handleAppNormalStart() {
        if (Utils.isInternetAvail(this)) {
            splashViewmodel.loadData(this)
            // Routes only when no notification was handled and the value is true, then finishes so
            // back does not return here.
            splashViewmodel.dataReaded.observe(this) {
                if (isNotification) {
                    handleNotficiation()
                } else if (it) {
                    username?.let {
                        startActivity(Intent(this, MainActivity::class.java))
                    } ?: run {
                        startActivity(Intent(this, SettingActivity::class.java))
                    }
                    finish()
                }
            }
            // Started after the observer is attached; onPause cancels it, so leaving within 2 s
            // skips this path.
            timer.start()
            animateViews()
        } else {
            //ask the user to check the connection
            Utils.checkInternetDialogBox(this)
        }
    }

    private fun animateViews() {
        binding.splashimg.animation = AnimationUtils.makeInAnimation(this, true).apply {
            duration = 1000
        }
        binding.splashtv.animation = AnimationUtils.makeInChildBottomAnimation(this).apply {
            duration = 1000
        }
    }

    private fun handleNotficiation() {
        if (intent != null && intent.hasExtra(NotificationCreater.DATA_TYPE)) {
            if (!isNotification) {
                isNotification = true
                // The extra is read as a string and parsed as a decimal Int; a non-numeric value
                // throws NumberFormatException.
                val dataType: Int = intent.extras!!.getString(NotificationCreater.DATA_TYPE).toString().toInt()
                val cateId: String = intent.extras!!.getString(NotificationCreater.CATE_ID) ?: "0"
                val cateTitle: String = intent.extras!!.getString(NotificationCreater.CATE_TITLE) ?: "name not found"
                Log.d("taggo", "From : Splash cate id value : $cateId and cate title value is : $cateTitle")
                if (intent.hasExtra("emoji")) {
                    // Replaces the shared emoji text only when the notification supplies one.
                    Utils.emoji = intent.extras!!.getString("emoji") ?: "♥♥♥♥"
                }
                isNotification = true
                val appLink: String =
                    intent.extras!!.getString(NotificationCreater.UPDATE_LINK) ?: "https://play.google.com/store/apps/details?id=" + application.packageName
                sendActivityAccordingData(dataType, cateId, cateTitle, appLink)
            }
        }
    }

    private fun sendActivityAccordingData(dataType: Int, cateId: String, cateTitle: String, appLink: String) {
        // Examples: "0" opens the shayari list and "2" opens the video list, each with the
        // category id and title; 3 opens the update link, and any other value starts nothing.
        when (dataType) {
            0 -> NotificationCreater.sendToShayariListActivity(this, cateId, cateTitle)
            1 -> NotificationCreater.sendToImageListActivity(this, cateId, cateTitle)
            2 -> NotificationCreater.sendToVideoListActivity(this, cateId, cateTitle)
            3 -> NotificationCreater.sendToAppUpdate(this, appLink)
        }
    }

    /**
     * Timer path; unlike the observer path, it does not finish this activity.
     */
    private fun checkUserValueAndSendToScreen() {
        username?.let { startActivity(Intent(this, MainActivity::class.java)) } ?: run { startActivity(Intent(this, SettingActivity::class.java)) }
    }

    override fun onStop() {
        Log.d("taggo", "onStop: called ")
        super.onStop()
    }

    override fun onPause() {
        timer.cancel()
        Log.d("taggo", "onPause: called ")
        super.onPause()
    }

    private fun showAds() {
    }
}
