package com.braronix.common.studylib.animator

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

/** A collected item flying away: it rises off the top while it shrinks and fades out. */
class CollectFlyOutAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        val distance = -(target.bottom.toFloat())
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "translationY", 0f, distance),
            ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.3f),
            ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.3f),
            ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
        )
    }
}
