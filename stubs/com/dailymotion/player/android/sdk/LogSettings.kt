// Stand-in for the Dailymotion player SDK's LogSettings (the SDK is not served here): writes to android.util.Log
// the messages whose level is enabled (errors and warnings until setLogLevel changes the set).
package com.dailymotion.player.android.sdk

import android.util.Log

internal object LogSettings {
    @Volatile
    private var levels: Set<LogLevel> = setOf(LogLevel.Error, LogLevel.Warning)

    fun updateLogLevels(newLevels: Set<LogLevel>) {
        levels = newLevels
    }

    private fun enabled(level: LogLevel): Boolean =
        LogLevel.None !in levels && (level in levels || LogLevel.All in levels)

    fun error(message: String, tag: String) {
        if (enabled(LogLevel.Error)) Log.e(tag, message)
    }

    fun warning(message: String, tag: String) {
        if (enabled(LogLevel.Warning)) Log.w(tag, message)
    }

    fun debug(message: String, tag: String) {
        if (enabled(LogLevel.Debug)) Log.d(tag, message)
    }
}
