/*
 * Runs a five-second countdown that ticks every 100 ms. On each tick it raises a counter, shared
 * with its creator through a Ref.LongRef, to the number of entries that count as scanned.
 */
package com.welnoren.phone.security.widget

import android.os.CountDownTimer
import com.welnoren.phone.security.model.NotifiModel
import kotlin.jvm.internal.Ref

class CleanNotiCountDownTimer(
    private val lstNotifi: List<NotifiModel>,
    private val timePerApp: Int,
    private val count: Ref.LongRef,
    private val scanView: CleanNotiScanView
) : CountDownTimer(5000, 100) {

    override fun onTick(millisUntilFinished: Long) {
        // Number of entries that count as scanned at this point of the countdown
        val finish = (lstNotifi.size - millisUntilFinished / timePerApp)
        // The counter only ever rises here, so a tick that gives a smaller value leaves it alone.
        if (count.element < finish) {
            count.element = finish
            scanView.context
        }
    }

    override fun onFinish() {
    }
}
