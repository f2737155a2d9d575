package com.braronix.common.studylib.animator

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

/** A collectable item breathing: it grows by a tenth and shrinks back, over and over. */
class CollectBreatheAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.1f, 1f),
            ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.1f, 1f)
        )
    }
}
