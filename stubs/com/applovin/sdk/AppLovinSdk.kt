// Stand-in for AppLovin's AppLovinSdk (not served here): one instance per process; initialization completes at once
// (posted on the main thread).
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
    fun setMediationProvider(mediationProvider: String?) {}

    fun initializeSdk(listener: SdkInitializationListener) {
        // Always succeeds at once, unlike the real SDK.
        Handler(Looper.getMainLooper()).post { listener.onSdkInitialized(AppLovinSdkConfiguration()) }
    }

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val instance by lazy { AppLovinSdk() }

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = instance
    }
}
