package com.obritec.durgachalisa.Activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.obritec.durgachalisa.R

object Utils {
    /**
     * Holds the downstream bandwidth of the last network checked on API 23+; stays 0 until such a
     * check finds capabilities, and is never updated on older APIs.
     */
    var linkDownstreamBandwidthKbps : Int = 0

    public fun isInternetAvail(context: Context): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm?.run {
                // Returning here skips the bandwidth update, so the previous value is kept when
                // there is no active network.
                val activeNetwork = cm.activeNetwork ?: return false
                cm.getNetworkCapabilities(activeNetwork)?.run {
                    Utils.linkDownstreamBandwidthKbps = this.linkDownstreamBandwidthKbps
                    // Only Wi-Fi, cellular and Ethernet count as connected; any other transport,
                    // such as VPN alone or Bluetooth, yields false.
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            }
        } else {
            // Before API 23 the deprecated NetworkInfo path is used, with the same three
            // connection types accepted.
            cm?.run {
                cm.activeNetworkInfo?.run {
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        result = true
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        result = true
                    } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                        result = true
                    }
                }
            }
        }
        return result
    }

    fun checkInternetDialogBox(context: Context){
        val checkInternetDialog = AlertDialog.Builder(context)
        checkInternetDialog.setTitle("Check internet Connection")
        checkInternetDialog.setPositiveButton("OK", DialogInterface.OnClickListener{ dialogInterface, which ->
            dialogInterface?.dismiss()
            // Splash screen is started half a second after the dialog is dismissed, so the
            // connection check runs again from the start.
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    context.startActivity(Intent(context, SplashScreenActivity::class.java))
                }
            }, 500)
        })
        checkInternetDialog.setMessage("We need only 1MB data for download Awsome fonts on your device :).")
        // Not cancelable, so OK is the only way out and it always leads back to the splash screen.
        checkInternetDialog.setCancelable(false).setIcon(R.drawable.all_god).create().show()
    }
}
