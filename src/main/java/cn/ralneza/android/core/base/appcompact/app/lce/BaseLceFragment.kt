/*
 * Fragment counterpart of BaseLceActivity that switches between loading, content and error views
 * as the view model's LiveData emits. The view model and animator are made once in onCreate. The
 * three views are looked up in onViewCreated from the fragment's root view, and the observers are
 * bound to viewLifecycleOwner. When the view is destroyed and inflated again, the views are looked
 * up once more and the observers are registered anew against the new view.
 */
package cn.ralneza.android.core.base.appcompact.app.lce

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.CallSuper

import cn.ralneza.android.core.base.appcompact.R
import cn.ralneza.android.core.base.appcompact.app.BaseFragment
import cn.ralneza.android.core.base.appcompact.app.lce.animator.LceAnimator
import cn.ralneza.android.core.base.appcompact.app.lce.animator.MaterialLceAnimator
import cn.ralneza.android.core.base.appcompact.data.ErrorData

/**
 * Loading/Content/Error mvvm - fragment
 *
 */
abstract class BaseLceFragment<C, E,
        VM : BaseLceViewModel<C, E>,
        LV : View,
        CV : View,
        EV : View> : BaseFragment() {

    private lateinit var _loadingView: LV
    private lateinit var _contentView: CV
    private lateinit var _errorView: EV

    lateinit var viewModel: VM
    private lateinit var lceAnimator: LceAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than with the view, so the same viewModel field serves every view
        // this fragment instance inflates.
        viewModel = createViewModel()
        lceAnimator = createLceAnimator()
    }

    abstract fun createViewModel(): VM;

    protected open fun createLceAnimator(): LceAnimator {
        return MaterialLceAnimator()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // BaseFragment's onViewCreated forwards the view to FragmentTrackHelper before the three
        // views are resolved.
        super.onViewCreated(view, savedInstanceState)
        _loadingView = createLoadingView(view)
        _contentView = createContentView(view)
        _errorView = createErrorView(view)
        // Bound to viewLifecycleOwner rather than the fragment, so callbacks stop with the view
        // and never reach views of a destroyed layout.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { pullToRefresh ->
            showLoading(pullToRefresh)
        }
        viewModel.contentLiveData.observe(viewLifecycleOwner) { data ->
            showContent(data)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorData ->
            showError(errorData)
        }
    }

    protected open fun createLoadingView(view: View): LV {
        // Searches the fragment's own root view; a missing id makes the !! throw in onViewCreated
        // unless a subclass overrides this.
        return view.findViewById<LV>(R.id.loading_view)!!
    }

    protected open fun createContentView(view: View): CV {
        return view.findViewById<CV>(R.id.content_view)!!
    }

    protected open fun createErrorView(view: View): EV {
        return view.findViewById<EV>(R.id.error_view)!!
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
        // Same rule as the activity: only false shows the loading view, while true and null leave
        // the views alone.
        pullToRefresh?.apply {
            if (!this) {
                animateLoadingViewIn()
            }
        }
    }

    open fun showContent(content: C?) {
        content?.apply {

        } ?: return
        animateContentViewIn()
    }


    open fun showError(errorData: ErrorData<E>?) {
        errorData?.apply {

        } ?: return
        // Pull-to-refresh failures show a toast and keep the current view; other failures show the
        // error view.
        if (errorData.pullToRefresh)
            showToastError(errorData)
        else {
            animateErrorViewIn()
        }
    }

    protected open fun showToastError(errorData: ErrorData<E>?) {
        // The toast is skipped when the fragment is not attached to an activity.
        activity?.let {
            Toast.makeText(it, getErrorMessage(errorData), Toast.LENGTH_SHORT).show()
        }
    }

    @CallSuper
    protected open fun getErrorMessage(errorData: ErrorData<E>?): CharSequence {
        return errorData?.e?.message ?: ""
    }


    //显示loading视图
    private fun animateLoadingViewIn() {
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
