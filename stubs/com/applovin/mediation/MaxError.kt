// Stand-in for AppLovin MAX's MaxError (not served here): code and message of a failed load.
package com.applovin.mediation

import android.os.Handler
import android.os.Looper

interface MaxError {
    val code: Int
    val message: String
}

/** The error every load reports: no ad available. */
internal class NoFillMaxError : MaxError {
    override val code: Int get() = 204
    override val message: String get() = "No Fill"
    override fun toString(): String = "MaxError(code=$code, message=$message)"

    companion object {
        /** Runs [report] later on the main thread, as a load that comes back from the network would. */
        fun post(report: () -> Unit) {
            Handler(Looper.getMainLooper()).post { report() }
        }
    }
}
