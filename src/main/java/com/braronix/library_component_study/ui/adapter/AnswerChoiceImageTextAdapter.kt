/*
 * Binds one image-and-text answer option: it loads the option image, fills the position label and
 * text, and paints the container background by whether the item's id is in the inherited selects
 * set. After submit, a mark icon shows a success or error icon. Whether the position label or a
 * choose dot is shown depends on whether the item has an orderIndex.
 */
package com.braronix.library_component_study.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R

/**
 * 图文列表
 */
class AnswerChoiceImageTextAdapter() : AnswerChoiceAdapter(R.layout.study_component_ui_answer_item_choice_image_text) {
    override fun convert(helper: BaseViewHolder, item: AnswerInfo) {
        val ri = helper.getView<QMUIRadiusImageView>(R.id.image)
        val tvPosition = helper.getView<TextView>(R.id.position)
        val tvText = helper.getView<TextView>(R.id.text)
        // The background container is found by its tag "answerPos" rather than by an id.
        val container = helper.itemView.findViewWithTag<View>("answerPos")
        val mark = helper.getView<ImageView>(R.id.mark)
        val ifchoose = helper.getView<AppCompatImageView>(R.id.answer_choose_dot)
        // The stored image value is turned into a full URL by StepResourceManager before it is
        // loaded into the rounded image view.
        ImageLoaderUtil.loadImage(
            mContext,
            StepResourceManager.getResourceUrl(item.image),
            ri
        )
        tvPosition.text = item.orderIndex ?: ""
        tvText.text = item.text ?: ""
        container.setBackgroundResource(if (selects.contains(item.id)) R.drawable.study_component_ui_play_bg_selected else R.drawable.study_component_ui_play_bg_normal)
        tvPosition.visibility = if (submit) View.INVISIBLE else View.VISIBLE
        if (submit) {
            // isCorrect == 1 picks the success icon, and any other value, including null, picks
            // the error icon.
            mark.setImageResource(if (item.isCorrect == 1) R.drawable.study_lib_option_succ else R.drawable.study_lib_option_error)
            // The mark shows for the right answer and for every selected option, so an unselected
            // wrong option shows no mark.
            mark.visibility =
                if (item.isRight() || selects.contains(item.id)) View.VISIBLE else View.INVISIBLE
        }
        // Options without an orderIndex show the choose dot in place of the position label, and
        // this runs after the submit block, so it decides the label's final visibility.
        if (item.orderIndex == null) {
            tvPosition.visibility = View.GONE
            ifchoose.visibility = View.VISIBLE
        } else {
            tvPosition.visibility = View.VISIBLE
            ifchoose.visibility = View.INVISIBLE
        }
    }
}
