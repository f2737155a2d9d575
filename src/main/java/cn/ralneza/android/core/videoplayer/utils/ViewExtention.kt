/*
 * Builds 300 ms ObjectAnimators that slide a view off its left or bottom edge and back, or fade it
 * in and out. showOrigin sets the same properties directly, with no animation. The show animations
 * start from the current offset when the view is part-way moved, and otherwise from the fully
 * hidden offset.
 */
package cn.ralneza.android.core.videoplayer.utils

import android.animation.ObjectAnimator
import android.view.View

fun View.showOrigin() {
    translationX = 0.0f
    translationY = 0.0f
    alpha = 1.0f
    visibility = View.VISIBLE
}

fun View.createLeftHideAnimation(): ObjectAnimator {
    // The target is -right + 1, which leaves one pixel on screen; for example, right = 200 gives
    // -199.
    return ObjectAnimator.ofFloat(this, "translationX", this.translationX, -this.right.toFloat() + 1)
        .also { it.duration = 300 }
}

fun View.createLeftShowAnimation(): ObjectAnimator {
    // A translationX of 0 is treated as not yet hidden, so the animation starts from the hidden
    // offset; otherwise it continues from wherever a hide left the view.
    return ObjectAnimator.ofFloat(this, "translationX", if (this.translationX == 0.0f) -this.right.toFloat() + 1 else this.translationX, 0.0f)
        .also { it.duration = 300 }
}

fun View.createBottomHideAnimation(): ObjectAnimator {
    // The target is height - 1, which keeps one pixel showing; for example, height 120 gives 119.
    return ObjectAnimator.ofFloat(this, "translationY", this.translationY, this.height.toFloat() - 1)
        .also { it.duration = 300 }
}

fun View.createBottomShowAnimation(): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "translationY", if (this.translationY == 0.0f) this.height.toFloat() - 1 else this.translationY, 0.0f)
        .also { it.duration = 300 }
}

fun View.createAlphaShowAnimation(): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)
        .also { it.duration = 300 }
}

fun View.createAlphaHideAnimation(): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f)
        .also { it.duration = 300 }
}

fun View.createUselessAnimation(): ObjectAnimator {
    // Alpha goes from 1 to 1 over 10 ms, so nothing visibly changes.
    return ObjectAnimator.ofFloat(this, "alpha", 1.0f, 1.0f)
        .also { it.duration = 10 }
}
