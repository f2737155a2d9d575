/*
 * A guest course card that shows a fixed drawable and, once bindData has been called, opens the
 * guest step list screen when tapped.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.ralneza.android.core.titian.extension.loadImageByViewTarget
import com.solbeno.box.book.common.utils.ViewUtil.setOnSingleClickListener
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewGuestCourseCardBinding
import com.solbeno.box.book.features.home.pkg.model.bean.GuestCourseCardBean

class GuestCourseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewGuestCourseCardBinding
    init {
        // binding is assigned in init, so it is ready before any caller can reach bindData.
        binding = ViewGuestCourseCardBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivCourseCard.loadImageByViewTarget(R.drawable.ic_guest_course_card)
    }

    fun bindData(data: GuestCourseCardBean?) {
        binding.ivCourseCard.setOnSingleClickListener {
            // If instance() returns null, the tap does nothing; each bindData call replaces the
            // previous listener.
            IFeatureHomeService.instance()?.startGuestStepListActivity(context)
        }
    }
}
