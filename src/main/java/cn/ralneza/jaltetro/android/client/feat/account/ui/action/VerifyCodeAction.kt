/*
 * Runs the send-code button's countdown. start disables the button and starts a CountDownTimer.
 * Each tick shows the remaining seconds, and onFinish restores the original label and re-enables
 * the button. destroy stops the timer.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.action

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView

/**
 * The "get code" button: after a code was sent it counts down 60 s and cannot be tapped meanwhile.
 */
class VerifyCodeAction(private val btnGetCode: TextView, private val etPhone: EditText) {
    /**
     * The label is captured at construction, so onFinish restores whatever text the button had at
     * that moment.
     */
    private val originText: CharSequence = btnGetCode.text
    private var timer: CountDownTimer? = null

    fun start(seconds: Int = 60) {
        // Any running countdown is cancelled first, so two timers never update the button
        // together.
        timer?.cancel()
        btnGetCode.isEnabled = false
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The value rounds up: with 59,400 ms left, (59400 + 999) / 1000 = 60, so "60s"
                // shows.
                btnGetCode.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                btnGetCode.isEnabled = true
                btnGetCode.text = originText
            }
        }.start()
    }

    /**
     * Cancelling does not run onFinish, so the button stays disabled and shows the last count.
     */
    fun destroy() {
        timer?.cancel()
        timer = null
    }
}
