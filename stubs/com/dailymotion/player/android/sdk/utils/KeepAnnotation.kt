// Stand-in for the Dailymotion player SDK's KeepAnnotation (the SDK is not served here): a marker for classes to keep.
package com.dailymotion.player.android.sdk.utils

@Retention(AnnotationRetention.BINARY)
annotation class KeepAnnotation
