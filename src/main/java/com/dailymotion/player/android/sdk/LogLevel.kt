/*
 * Defines a closed set of singleton log levels; Dailymotion.setLogLevel turns the levels it is
 * given into a set and hands it to LogSettings.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.utils.KeepAnnotation

/**
 * Sealed, so a when over these levels needs no else branch.
 */
@KeepAnnotation
sealed class LogLevel {
    @KeepAnnotation
    object None : LogLevel()

    @KeepAnnotation
    object Error : LogLevel()

    @KeepAnnotation
    object Warning : LogLevel()

    @KeepAnnotation
    object Info : LogLevel()

    @KeepAnnotation
    object Debug : LogLevel()

    @KeepAnnotation
    object All : LogLevel()
}
