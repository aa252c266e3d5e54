@file:JvmName("UtilsKt")

package com.obritec.newlovestatusinhindiapp

/**
 * File-private, so it does not clash with TAG constants declared in other files of this package.
 */
private const val TAG = "UtilsD"
