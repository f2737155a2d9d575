package com.braronix.library_component_study.ui.adapter

import android.view.View
import android.widget.ImageView
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Image options: the option's picture on a background that shows the selection, and after submit
 * a mark on the right answer and on every selected option (as AnswerChoiceImageTextAdapter).
 */
open class AnswerChoiceImageAdapter(layoutResId: Int) : AnswerChoiceAdapter(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: AnswerInfo) {
        ImageLoaderUtil.loadImage(mContext, StepResourceManager.getResourceUrl(item.image), helper.getView<ImageView>(R.id.image))
        helper.itemView.setBackgroundResource(
            if (selects.contains(item.id)) R.drawable.study_component_ui_play_bg_selected else R.drawable.study_component_ui_play_bg_normal
        )
        helper.getView<ImageView>(R.id.mark)?.apply {
            visibility = if (submit && (item.isCorrect == 1 || selects.contains(item.id))) View.VISIBLE else View.INVISIBLE
            setImageResource(if (item.isCorrect == 1) R.drawable.study_lib_option_succ else R.drawable.study_lib_option_error)
        }
    }
}
