/*
 * Counts down 30 seconds in one-second ticks that do nothing; subclasses supply onFinish.
 */
package com.obritec.newlovestatusinhindiapp

import android.os.CountDownTimer

abstract class Counter30Sec : CountDownTimer(30_000, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }
}
