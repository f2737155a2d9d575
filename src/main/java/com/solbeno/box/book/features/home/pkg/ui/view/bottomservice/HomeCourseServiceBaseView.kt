/*
 * Base class for the single service buttons. It applies a touch effect when constructed and offers
 * one click handler that subclasses attach with their service data. Each subclass supplies its own
 * setData binding.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.bottomservice

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener

import com.solbeno.box.book.common.storage.data.CourseCardService
import com.solbeno.box.book.common.utils.ViewUtil.setTouchEffect
import com.solbeno.box.book.features.home.pkg.model.bean.HomeClickBuriedProperties
import com.solbeno.box.book.features.home.pkg.utils.HomeBuriedPointUtils
import com.solbeno.box.book.features.home.pkg.utils.JServiceUtils
import com.braronix.commonres.widget.toast.ToastUtil

/**
 * description ：底部课程服务 View 基类
 */
abstract class HomeCourseServiceBaseView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setTouchEffect()
    }

    fun setCommonClickListener(data: CourseCardService) {
        setOnSingleClickListener {
            // On each tap, a non-empty toast is shown and a non-null jumpRoute is opened. Both can
            // happen for the same tap. The click is always recorded with the service name, whether
            // or not either of those applies.
            if (data.toast.isNullOrEmpty().not()) {
                ToastUtil.showError(data.toast)
            }
            if (data.jumpRoute != null) {
                JServiceUtils.jumpTo(context, data.jumpRoute!!)
            }
            // 首页底部服务点击事件
            HomeBuriedPointUtils.buriedHomeAppClick(HomeClickBuriedProperties(data.serviceName))
        }
    }

    abstract fun setData(data: CourseCardService)
}
