/*
 * Holds helpers for checking the network, a retry dialog, and two mutable shared values.
 * isInternetAvail uses network capabilities on API 23 and later, and the older NetworkInfo type
 * below that. On the newer path it also records the downstream bandwidth into
 * linkDownstreamBandwidthKbps. After OK, the dialog relaunches SplashScreenActivity, so the
 * connection check runs again.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.app.Activity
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

    fun isInternetAvail(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val result: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val nc = connectivityManager.getNetworkCapabilities(network)
                    // Side effect: stores the bandwidth; the !! throws if getNetworkCapabilities
                    // returned null.
                    linkDownstreamBandwidthKbps = nc?.linkDownstreamBandwidthKbps!!
                    // True only for Wi-Fi, cellular or Ethernet transports; any other transport
                    // gives false.
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            if (connectivityManager != null) {
                val networkInfo = connectivityManager.activeNetworkInfo
                (networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE
                        || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
                        )
            } else {
                false
            }
        }
        return result
    }

    fun checkInternetDialogBox(context: Context) {
        // The dialog is not cancelable, so OK is the only way to close it.
        val dialog = AlertDialog.Builder(context)
            .setTitle("Check internet Connection")
            .setPositiveButton("OK") { dialogInterface: DialogInterface?, i: Int ->
                dialogInterface?.dismiss()
                // After a 500 ms delay, a fresh splash is started and the current screen is
                // finished when the context is an Activity.
                Handler(Looper.getMainLooper()).postDelayed({
                    context.startActivity(Intent(context, SplashScreenActivity::class.java))
                    (context as? Activity)?.finish()
                }, 500)
            }
            .setMessage("We need only 1MB data for download Awsome fonts on your device :).")
            .setCancelable(false)
            .setIcon(R.drawable.logo_png)
            .create()
        dialog.show()
    }

    /**
     * Default text, replaced by the splash screen when a notification carries an "emoji" extra.
     */
    var emoji: String = "   \ud83d\udc95\ud83d\udc9e\ud83d\udc97\ud83d\udc9f\ud83d\udc98\ud83d\udc96\ud83d\udc8c\ud83d\udc93\ud83d\udc9f\ud83d\udc97\ud83d\udc9e\ud83d\udc96\ud83d\udc98\u2763 "

    /**
     * Stays 0 until isInternetAvail runs on API 23+ with an active network.
     */
    var linkDownstreamBandwidthKbps = 0
}
