/*
 * Keeps one ValueAnimator for each effect: the touch circle, the answer flag and the tip. Each
 * start method cancels that effect's running animator before building a new one. Every frame
 * pushes the current value into the IAView and invalidates it. onDestroy cancels all three, which
 * stops further update callbacks into the view.
 */
package com.braronix.library_component_study.ui.answer.image_answer

import android.animation.ValueAnimator
import com.braronix.library_component_study.R

/**
 * The animations of the image answer view: the touch circle on press and release, the grow-in of
 * a found answer's flag, and the blinking hint over the next answer to find. Each frame is handed
 * to the view, which redraws.
 */
class ImageAnswerAnimation(private val view: ImageAnswerContract.IAView) {

    private var clickAnimator: ValueAnimator? = null
    private var flagAnimator: ValueAnimator? = null
    private var tipAnimator: ValueAnimator? = null

    fun startClickDown() {
        clickAnimator?.cancel()
        // Press: the radius grows from 0 to 50 over 150 ms at a fixed alpha of 25.
        clickAnimator = ValueAnimator.ofInt(0, 50).setDuration(150).apply {
            addUpdateListener {
                view.setClickAlphaAndR(25, it.animatedValue as Int)
                view.invalidate()
            }
            start()
        }
    }

    fun startClickUp() {
        clickAnimator?.cancel()
        // Release: the alpha fades from 25 to 0 at the full radius of 50, also over 150 ms.
        clickAnimator = ValueAnimator.ofInt(25, 0).setDuration(150).apply {
            addUpdateListener {
                view.setClickAlphaAndR(it.animatedValue as Int, 50)
                view.invalidate()
            }
            start()
        }
    }

    fun startAnswerFlag() {
        flagAnimator?.cancel()
        // The flag's radius grows from 0 to 100 over 300 ms.
        flagAnimator = ValueAnimator.ofInt(0, 100).setDuration(300).apply {
            addUpdateListener {
                view.setAnswerFlagR(it.animatedValue as Int)
                view.invalidate()
            }
            start()
        }
    }

    fun startTip() {
        tipAnimator?.cancel()
        tipAnimator = ValueAnimator.ofInt(0, 1).setDuration(400).apply {
            // Five repeats after the first run give six 400 ms cycles, 2.4 s in all, unless
            // stopTip cancels it.
            repeatCount = 5
            addUpdateListener {
                view.setCurrentTipDrawableResource(
                    if (it.animatedValue as Int == 0) R.drawable.common_study_record_guide_click_yd1
                    else R.drawable.common_study_record_guide_click_yd2
                )
                view.invalidate()
            }
            start()
        }
    }

    fun isTipPlaying(): Boolean = tipAnimator?.isRunning == true

    fun stopTip() {
        tipAnimator?.cancel()
        // Set to null so isTipPlaying reports false, and a repeated stopTip only invalidates.
        tipAnimator = null
        view.invalidate()
    }

    fun onDestroy() {
        clickAnimator?.cancel()
        flagAnimator?.cancel()
        tipAnimator?.cancel()
    }
}
