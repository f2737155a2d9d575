/*
 * Activity that switches between a loading, a content and an error view as the view model's three
 * LiveData streams emit. onCreate first lets BaseActivity set the layout, then builds the view
 * model, the animator and the three views, and only then starts observing, since the handlers pass
 * those lateinit fields to the animator. Each handler drops a null value, and the show methods
 * decide whether the animator switches views.
 */
package cn.ralneza.android.core.base.appcompact.app.lce

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.CallSuper

import cn.ralneza.android.core.base.appcompact.R
import cn.ralneza.android.core.base.appcompact.app.BaseActivity
import cn.ralneza.android.core.base.appcompact.app.lce.animator.LceAnimator
import cn.ralneza.android.core.base.appcompact.app.lce.animator.MaterialLceAnimator
import cn.ralneza.android.core.base.appcompact.data.ErrorData

/**
 * loading / content / error mvvm - activity
 *
 */
abstract class BaseLceActivity<C, E,
        VM : BaseLceViewModel<C, E>,
        LV : View,
        CV : View,
        EV : View> : BaseActivity() {

    private lateinit var _loadingView: LV
    private lateinit var _contentView: CV
    private lateinit var _errorView: EV

    lateinit var viewModel: VM
    private lateinit var lceAnimator: LceAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        lceAnimator = createLceAnimator()
        _loadingView = createLoadingView()
        _contentView = createContentView()
        _errorView = createErrorView()

        viewModel.loadingLiveData.observe(this) { pullToRefresh ->
            showLoading(pullToRefresh)
        }
        viewModel.contentLiveData.observe(this) { data ->
            showContent(data)
        }
        viewModel.errorLiveData.observe(this) { errorData ->
            showError(errorData)
        }
    }

    abstract fun createViewModel(): VM;

    protected open fun createLceAnimator(): LceAnimator {
        return MaterialLceAnimator()
    }

    protected open fun createLoadingView(): LV {
        // The layout must hold this id or a subclass must override this factory; otherwise the !!
        // throws during onCreate.
        return findViewById<LV>(R.id.loading_view)!!
    }

    protected open fun createContentView(): CV {
        return findViewById<CV>(R.id.content_view)!!
    }

    protected open fun createErrorView(): EV {
        return findViewById<EV>(R.id.error_view)!!
    }

    open fun getLoadingView(): LV {
        return _loadingView
    }

    open fun getContentView(): CV {
        return _contentView
    }

    open fun getErrorView(): EV {
        return _errorView
    }


    open fun showLoading(pullToRefresh: Boolean?) {
        // Only an explicit false shows the loading view; true, a pull-to-refresh load, keeps the
        // current views, and null is ignored.
        pullToRefresh?.apply {
            if (!this) {
                animateLoadingViewIn()
            }
        }
    }

    open fun showContent(content: C?) {
        // Null content is ignored and the current view stays, while any non-null value, even an
        // empty list, shows the content view.
        content?.apply {

        } ?: return
        animateContentViewIn()
    }


    open fun showError(errorData: ErrorData<E>?) {
        errorData?.apply {

        } ?: return
        // A pull-to-refresh failure keeps the current view and shows a short toast; any other
        // failure switches to the error view.
        if (errorData.pullToRefresh)
            showToastError(errorData)
        else {
            animateErrorViewIn()
        }
    }

    protected open fun showToastError(errorData: ErrorData<E>?) {
        Toast.makeText(this, getErrorMessage(errorData), Toast.LENGTH_SHORT).show()
    }

    @CallSuper
    protected open fun getErrorMessage(errorData: ErrorData<E>?): CharSequence {
        // Falls back to an empty string when there is no error data, no throwable or no message.
        return errorData?.e?.message ?: ""
    }


    //显示loading视图
    private fun animateLoadingViewIn() {
        // Goes through the open getters, so views substituted by an override reach the animator.
        lceAnimator.showLoading(getLoadingView(), getContentView(), getErrorView());
    }

    //展示content view
    private fun animateContentViewIn() {
        lceAnimator.showContent(getLoadingView(), getContentView(), getErrorView());
    }

    //展示error view
    private fun animateErrorViewIn() {
        lceAnimator.showErrorView(getLoadingView(), getContentView(), getErrorView());
    }

}
