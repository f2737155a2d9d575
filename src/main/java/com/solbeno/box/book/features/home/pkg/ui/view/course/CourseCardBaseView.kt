/*
 * A course card frame that holds one swappable main content view plus a shared background, cover
 * image and optional jump button. setLeftContentView installs the content view. setData fills the
 * shared parts first and then passes the same data to that content view. The card's status is read
 * back from whichever content view is installed.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.common.utils.ImageLoaderUtils.loadImage
import com.solbeno.box.book.common.utils.ViewUtil.setTouchEffect
import com.solbeno.box.book.features.home.pkg.databinding.ViewCourseCardBaseBinding
import com.solbeno.box.book.features.home.pkg.utils.JServiceUtils

/**
 * 课程卡片容器
 */
class CourseCardBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 布局
     */
    private val binding = ViewCourseCardBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 课程卡片主体内容视图
     */
    private var leftContentView: CourseCardLeftBaseView? = null

    /**
     * 课程卡片回调
     */
    var courseCardCallback: CourseCardCallback? = null

    init {
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding.llBtnJump.setTouchEffect()
    }

    /**
     * 获取当前课程状态
     */
    fun getCourseStatus() = leftContentView?.courseStatus ?: -1

    /**
     * 设置卡片主体内容视图
     */
    fun setLeftContentView(view: CourseCardLeftBaseView) {
        binding.flLeftContainer.removeAllViews() // 移除所有视图，只保留一个主体内容视图
        // leftContentView must be set before setData; otherwise the content part of the data is
        // skipped and getCourseStatus returns -1.
        leftContentView = view
        binding.flLeftContainer.addView(view)
    }

    /**
     * 设置基础数据
     */
    private fun setBaseData(data: CourseCardInfo) {
        data.courseData?.let {
            it.cardBgImage?.let { url ->
                binding.viewBg.loadImage(url)
            }
            it.currentLessonImage?.let {cover->
                binding.ivCourseCover.setData(cover)
            }
        }

        val btnData = data.courseCardBtn
        // A card whose data has no button hides the jump row. When a button is present, the row is
        // shown, and its arrow appears only when enableShowArrow returns true.
        if (btnData == null) {
            binding.llBtnJump.visibility = View.GONE
        } else {
            binding.llBtnJump.visibility = View.VISIBLE

            binding.ivArrow.visibility =
                if (data.courseCardBtn?.enableShowArrow() == true) View.VISIBLE else View.GONE

            binding.tvBtnName.text = data.courseCardBtn?.btnName ?: ""
            // Each setData call replaces the previous listener. On click, the route is opened
            // first if one exists, and the callback is notified whether or not there is a route.
            binding.llBtnJump.setOnSingleClickListener {
                val route = data.courseCardBtn?.btnRoute
                if (route != null) {
                    JServiceUtils.jumpTo(context, route)
                }
                courseCardCallback?.courseClicked()
            }
        }
    }

    /**
     * 设置卡片主布局数据
     */
    private fun setLeftContentData(data: CourseCardInfo) {
        leftContentView?.setData(data)
    }

    /**
     * 设置数据
     */
    fun setData(data: CourseCardInfo) {
        setBaseData(data)
        setLeftContentData(data)
    }

}
