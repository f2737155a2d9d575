/*
 * A button that shows one service's title and left icon. Its setData binds only those two values
 * and does not itself attach the base class click handler.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.bottomservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solbeno.box.book.common.storage.data.CourseCardService
import com.solbeno.box.book.common.utils.ImageLoaderUtils.loadImage
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeErrorQuestionButtonBinding

/**
 * description ：错题本按钮布局
 */
class HomeErrorQuestionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeCourseServiceBaseView(context, attrs, defStyleAttr) {

    private val binding =
        ViewHomeErrorQuestionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setData(data: CourseCardService) {
        binding.tvTitle.text = data.serviceName ?: ""
        // A null leftIcon skips loading and leaves the image view unchanged, while a null name
        // clears the title to empty.
        data.leftIcon?.let { binding.ivLeftIcon.loadImage(it) }
    }
}
