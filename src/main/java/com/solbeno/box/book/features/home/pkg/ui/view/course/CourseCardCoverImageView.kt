/*
 * A frame that shows one cover image loaded from a URL; CourseCardBaseView fills it with the
 * current lesson image.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solbeno.box.book.common.utils.ImageLoaderUtils.loadImage
import com.solbeno.box.book.features.home.pkg.databinding.ViewCourseCardCoverImageBinding

/**
 * 卡片封面图
 */
class CourseCardCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewCourseCardCoverImageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Turning off clipping lets the inflated image draw past this frame's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun setData(contentUrl: String) {
        binding.ivContent.loadImage(contentUrl)
    }
}
