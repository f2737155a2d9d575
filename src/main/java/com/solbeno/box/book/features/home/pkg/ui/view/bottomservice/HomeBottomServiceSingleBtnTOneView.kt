/*
 * A single service button that shows a title and a left icon. A tap uses the base view's shared
 * handling of toast, route and click logging.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.bottomservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solbeno.box.book.common.storage.data.CourseCardService
import com.solbeno.box.book.common.utils.ImageLoaderUtils.loadImage
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeBottomServiceSingleBtnOneBinding

/**
 * description ：【单个】按钮布局
 */
class HomeBottomServiceSingleBtnTOneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeCourseServiceBaseView(context, attrs, defStyleAttr) {

    private val binding =
        ViewHomeBottomServiceSingleBtnOneBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setData(data: CourseCardService) {
        // A null service name becomes an empty title, so the text is cleared rather than left
        // unchanged.
        binding.tvTitle.text = data.serviceName ?: ""
        // When leftIcon is null, no load happens and the image view keeps whatever it showed
        // before.
        data.leftIcon?.let { binding.ivIcon.loadImage(it) }
        setCommonClickListener(data)
    }
}
