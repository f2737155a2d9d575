package com.braronix.library_component_study.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.library_component_study.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Text options (successor of AnswerChoiceTextAdapter): the option's text on a background that
 * shows its state, and after submit a right or wrong mark, by the same rules as
 * AnswerChoiceTextAdapter.
 */
open class AnswerChoiceTextAdapter2(layoutResId: Int) : AnswerChoiceAdapter(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: AnswerInfo) {
        helper.getView<TextView>(R.id.answer_text).text = item.text ?: ""
        val selected = selects.contains(item.id)
        // 0 normal, 1 selected, 2 selected and right, 3 selected and wrong, 4 right (not selected).
        val state = when {
            submit && selected -> if (item.isCorrect == 1) 2 else 3
            submit && selectType != 1 && item.isCorrect == 1 -> 4
            !submit && selected && selectType != 1 -> 1
            else -> 0
        }
        helper.itemView.setBackgroundResource(
            when (state) {
                1 -> R.drawable.study_component_ui_play_bg_selected
                2, 4 -> R.drawable.study_lib_option_succ
                3 -> R.drawable.study_lib_option_error
                else -> R.drawable.study_component_ui_play_bg_normal
            }
        )
        helper.getView<ImageView>(R.id.mark)?.apply {
            visibility = if (state >= 2) View.VISIBLE else View.GONE
            setImageResource(if (item.isCorrect == 1) R.drawable.study_lib_option_succ else R.drawable.study_lib_option_error)
        }
    }
}
