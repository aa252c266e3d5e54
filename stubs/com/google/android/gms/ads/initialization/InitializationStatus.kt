// Stand-in for Google Mobile Ads' InitializationStatus (not served here): handed to the initialization listener; carries nothing.
package com.google.android.gms.ads.initialization

class InitializationStatus internal constructor()
