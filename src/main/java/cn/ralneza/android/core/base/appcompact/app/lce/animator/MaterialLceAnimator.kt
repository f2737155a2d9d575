/*
 * Each public method passes the requested view first and the other two after it. switchTo fades
 * out every other view that is visible, sets it GONE and restores alpha 1 when the fade ends, and
 * fades the target in.
 */
package cn.ralneza.android.core.base.appcompact.app.lce.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Cross-fades from the visible view to the requested one.
 */
open class MaterialLceAnimator(private val duration: Long = DEFAULT_DURATION) : LceAnimator {

    override fun showLoading(loadingView: View, contentView: View, errorView: View) {
        switchTo(loadingView, contentView, errorView)
    }

    override fun showContent(loadingView: View, contentView: View, errorView: View) {
        switchTo(contentView, loadingView, errorView)
    }

    override fun showErrorView(loadingView: View, contentView: View, errorView: View) {
        switchTo(errorView, loadingView, contentView)
    }

    private fun switchTo(target: View, vararg others: View) {
        others.filter { it !== target && it.visibility == View.VISIBLE }.forEach { view ->
            view.animate().cancel()
            // Cancelling first stops an earlier fade on this view from running alongside the new
            // one.
            view.animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    view.alpha = 1f
                }
            }).start()
        }
        // Clears any hide listener left from an earlier switch before cancelling, so cancelling
        // cannot set the target GONE.
        target.animate().setListener(null)
        target.animate().cancel()
        if (target.visibility != View.VISIBLE) {
            // A hidden target starts at alpha 0 so it fades in. An already visible one fades from
            // its current alpha.
            target.alpha = 0f
            target.visibility = View.VISIBLE
        }
        target.animate().alpha(1f).setDuration(duration).setListener(null).start()
    }

    companion object {
        /**
         * Fade length in milliseconds, used for both fading out and fading in.
         */
        const val DEFAULT_DURATION = 200L
    }
}
