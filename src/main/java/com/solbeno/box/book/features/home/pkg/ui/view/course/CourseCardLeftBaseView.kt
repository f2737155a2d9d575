/*
 * Base for the interchangeable main content views hosted by CourseCardBaseView: each subclass
 * reports its own course status and fills itself from the card data passed on by the card's
 * setData.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.solbeno.box.book.common.storage.data.CourseCardInfo

/**
 * 课程左侧（主体）内容容器
 */
abstract class CourseCardLeftBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 返回当前布局内容对应的课程状态，子类自行重写
     */
    abstract val courseStatus: Int

    abstract fun setData(bean: CourseCardInfo)

    fun updateTvCourseKey(
        tvCourseKey: TextView,
        courseKey: String?
    ) {
        tvCourseKey.visibility = View.GONE
    }

}
