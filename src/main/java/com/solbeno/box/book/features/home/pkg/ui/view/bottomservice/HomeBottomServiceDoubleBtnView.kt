/*
 * Shows one pair of services side by side, filling the left and right buttons from two separate
 * CourseCardService entries.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.bottomservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.solbeno.box.book.common.storage.data.CourseCardService
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeBottomServiceDoubleBtnBinding

/**
 * description ：双按钮布局
 */
class HomeBottomServiceDoubleBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHomeBottomServiceDoubleBtnBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each side is bound on its own. The child gets its display data first, then a click handler
     * tied to that same service, so a tap on either side acts only on its own service.
     */
    fun setData(leftData: CourseCardService, rightData: CourseCardService) {
        binding.btnLeft.setData(leftData)
        binding.btnLeft.setCommonClickListener(leftData)

        binding.btnRight.setData(rightData)
        binding.btnRight.setCommonClickListener(rightData)
    }
}
