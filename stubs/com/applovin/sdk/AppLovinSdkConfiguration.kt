// Stand-in for AppLovin's AppLovinSdkConfiguration (not served here): handed to the initialization listener; carries nothing.
package com.applovin.sdk

class AppLovinSdkConfiguration internal constructor()
