/*
 * Base fragment for load/content/error screens: it uses the shared common_fragment_base_lce
 * container, no state transition animation, and inflates the subclass's bindContentViewId layout
 * into the content FrameLayout once the fragment's view exists. The error page lives in a ViewStub
 * that is inflated on the first showError call and kept in errorView for reuse. Tracking hooks
 * return null by default, and setStudyData forwards a lesson key to SensorDataProvider.
 */
package cn.ralneza.jaltetro.android.common.appcompact.app.lce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import cn.ralneza.android.core.base.appcompact.app.lce.BaseLceFragment
import cn.ralneza.android.core.base.appcompact.app.lce.animator.LceAnimator
import cn.ralneza.android.core.base.appcompact.app.lce.animator.NoneAnimator
import cn.ralneza.android.core.base.appcompact.data.ErrorData
import cn.ralneza.android.core.base.util.ktx.invisible
import cn.ralneza.jaltetro.android.common.appcompact.R
import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoErrorView
import cn.ralneza.jaltetro.android.common.buriedpoint.CustomizeScreenAutoTracker
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider

import org.json.JSONObject

/**
 * [BaseLceFragment]派生类，内容布局由 [bindContentViewId] 提供。
 */
abstract class CommonBaseLceFragment<C, VM : CommonBaseLceViewModel<C>> :
    BaseLceFragment<C, Int, VM, ViewStub, FrameLayout, ViewStub>(),CustomizeScreenAutoTracker {

    override fun createLceAnimator(): LceAnimator {
        return NoneAnimator()
    }

    override fun bindLayoutId(): Int = R.layout.common_fragment_base_lce

    abstract fun bindContentViewId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, and its context comes from the created view;
        // attachToRoot true adds the layout directly to the content FrameLayout.
        LayoutInflater.from(view.context).inflate(bindContentViewId(), getContentView(), true)
    }
    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return null
    }

    private var errorView: JoJoErrorView? = null
    /**
     * Stays null until the first showError call inflates the stub.
     */
    val realErrorView: JoJoErrorView?
        get() = errorView

    override fun showError(errorData: ErrorData<Int>?) {
        // Inflating a ViewStub a second time is not allowed, so the inflated view is cached here
        // and reused.
        if (errorView == null) {
            // 首次展示错误时才加载错误页
            errorView = super.getErrorView().inflate() as JoJoErrorView
        }
        // The error view is hidden before super.showError runs; unlike the activity version, no
        // tips are set on it here.
        errorView?.invisible()
        super.showError(errorData)
    }

    /**
     * 设置学习任务数据
     * @param lessonKey String
     * @return JSONObject
     */
    fun setStudyData(lessonKey: String) = SensorDataProvider.addStudyData(lessonKey)
}
