/*
 * A note button that shows one service's title and left icon, bound through the abstract setData
 * of the shared base view.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.bottomservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solbeno.box.book.common.storage.data.CourseCardService
import com.solbeno.box.book.common.utils.ImageLoaderUtils.loadImage
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeNoteButtonBinding

/**
 * description ：笔记按钮布局
 */
class HomeNoteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeCourseServiceBaseView(context, attrs, defStyleAttr) {

    private val binding = ViewHomeNoteButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setData(data: CourseCardService) {
        // A null serviceName yields an empty title. A null leftIcon skips the image load, so the
        // previous image stays.
        binding.tvTitle.text = data.serviceName ?: ""
        data.leftIcon?.let { binding.ivLeftIcon.loadImage(it) }
    }
}
