/*
 * Hosts one status-specific course card inside a container and swaps that card when the course
 * status changes. setData chooses or reuses the inner card, passes it the data, applies the stored
 * callback again and hides the placeholder image loaded at construction. The callback is kept here
 * so it survives a card swap, which lets setCourseCardCallback and setData be called in either
 * order.
 */
package com.solbeno.box.book.features.home.pkg.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.ralneza.android.core.titian.extension.loadImageByViewTarget
import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewCourseCardBinding
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardBaseView
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardCallback
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardViewFactory

class CourseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewCourseCardBinding

    init {
        binding = ViewCourseCardBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivPlaceholder.loadImageByViewTarget(R.drawable.feat_home_course_card_placeholder)
    }

    private var callback: CourseCardCallback? = null
    private var realCardView: CourseCardBaseView? = null

    fun setData(data: CourseCardInfo) {
        // The inner card is rebuilt only when none exists yet or its status differs from the
        // incoming one; otherwise the same view is reused and only rebound. A null status is
        // passed to the factory as -1.
        if (realCardView == null || data.courseStatus != realCardView?.getCourseStatus()) {
            // 重新增加RealCard
            val newCard = CourseCardViewFactory.createCardView(context, data.courseStatus ?: -1)
            binding.flContainer.removeAllViews()
            realCardView = newCard
            binding.flContainer.addView(newCard)
        }
        realCardView?.setData(data)
        updateRealCardViewCallback()
        hidePlaceholder()
    }

    fun setCourseCardCallback(callback: CourseCardCallback) {
        this.callback = callback
        updateRealCardViewCallback()
    }

    private fun updateRealCardViewCallback() {
        realCardView?.courseCardCallback = callback
    }

    fun showPlaceholder() {
        binding.ivPlaceholder.visibility = VISIBLE
    }

    fun hidePlaceholder() {
        binding.ivPlaceholder.visibility = GONE
    }
}
