/*
 * Binds each fill slot from its QuestionFillInfo plus two adapter-wide values: the submit flag and
 * the position of the slot being filled. Neither setter refreshes rows, so the caller notifies the
 * adapter after changing them.
 */
package com.braronix.library_component_study.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.braronix.common.studylib.model.QuestionFillInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The slots of an image fill question: a fillable slot shows the image put into it, the slot to
 * be filled next is highlighted, and after submit each filled slot is marked right or wrong.
 */
class ContentFillImageAdapter(context: Context, layoutResId: Int) :
    BaseQuickAdapter<QuestionFillInfo, BaseViewHolder>(layoutResId) {

    private var submit = false
    /**
     * -1 highlights no slot.
     */
    private var currentPosition = -1

    init {
        // Sets the base adapter's mContext from the constructor argument; convert passes it to
        // ImageLoaderUtil.
        mContext = context
    }

    fun setSubmit(submit: Boolean) {
        this.submit = submit
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: QuestionFillInfo) {
        val image = helper.getView<ImageView>(R.id.image)
        if (item.fillContent != null) {
            ImageLoaderUtil.loadImage(mContext, StepResourceManager.getResourceUrl(item.fillContent), image)
        } else {
            // Cleared when nothing is filled, so a reused row does not keep another slot's image.
            image?.setImageDrawable(null)
        }
        helper.itemView.setBackgroundResource(
            if (item.isFill && helper.adapterPosition == currentPosition) R.drawable.study_component_ui_play_bg_selected
            else R.drawable.study_component_ui_play_bg_normal
        )
        helper.getView<ImageView>(R.id.mark)?.apply {
            visibility = if (submit && item.isFill) View.VISIBLE else View.INVISIBLE
            // The icon is chosen even while hidden; a slot counts as right when fllId equals
            // correctId.
            setImageResource(if (item.fllId == item.correctId) R.drawable.study_lib_option_succ else R.drawable.study_lib_option_error)
        }
    }
}
