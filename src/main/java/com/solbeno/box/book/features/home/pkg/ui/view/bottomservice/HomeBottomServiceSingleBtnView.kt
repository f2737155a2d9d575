/*
 * A single service button with an icon on each side and a title in between. It is bound from one
 * CourseCardService and uses the base view's shared click handling.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.bottomservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solbeno.box.book.common.storage.data.CourseCardService
import com.solbeno.box.book.common.utils.ImageLoaderUtils.loadImage
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomePkButtonBinding

/**
 * description ：【单个】按钮布局
 */
class HomeBottomServiceSingleBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeCourseServiceBaseView(context, attrs, defStyleAttr) {

    private val binding =
        ViewHomePkButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setData(data: CourseCardService) {
        // Each icon loads only when its field is non-null. A null leaves that image view as it
        // was.
        data.leftIcon?.let { binding.icLeftIcon.loadImage(it) }
        data.rightIcon?.let { binding.ivRightIcon.loadImage(it) }
        binding.tvTitle.text = data.serviceName ?: ""
        // This runs on every bind, so the click handler always captures the latest service passed
        // in.
        setCommonClickListener(data)
    }

}
