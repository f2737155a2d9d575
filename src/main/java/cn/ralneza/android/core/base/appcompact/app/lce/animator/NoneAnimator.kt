/*
 * Shows one of three views by making it visible and setting the other two to gone in the same
 * call, with no transition.
 */
package cn.ralneza.android.core.base.appcompact.app.lce.animator

import android.view.View

/**
 * Switches the views at once, without animation.
 */
open class NoneAnimator : LceAnimator {

    override fun showLoading(loadingView: View, contentView: View, errorView: View) {
        show(loadingView, contentView, errorView)
    }

    override fun showContent(loadingView: View, contentView: View, errorView: View) {
        show(contentView, loadingView, errorView)
    }

    override fun showErrorView(loadingView: View, contentView: View, errorView: View) {
        show(errorView, loadingView, contentView)
    }

    private fun show(shown: View, vararg hidden: View) {
        // The identity check keeps the shown view visible when the same view is also passed among
        // the hidden ones.
        hidden.forEach { if (it !== shown) it.visibility = View.GONE }
        shown.visibility = View.VISIBLE
    }
}
