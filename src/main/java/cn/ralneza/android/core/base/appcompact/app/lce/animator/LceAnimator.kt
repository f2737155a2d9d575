package cn.ralneza.android.core.base.appcompact.app.lce.animator

import android.view.View

/**
 * Switches between the loading, content and error views of an LCE screen.
 */
interface LceAnimator {
    fun showLoading(loadingView: View, contentView: View, errorView: View)

    fun showContent(loadingView: View, contentView: View, errorView: View)

    fun showErrorView(loadingView: View, contentView: View, errorView: View)
}
