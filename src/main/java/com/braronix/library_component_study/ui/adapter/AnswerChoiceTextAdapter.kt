/*
 * Text-only answer option, deprecated, that sets the option text and padding and then maps
 * selection and submit state to an AnswerTextView view type.
 */
package com.braronix.library_component_study.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.widget.AnswerTextView

/**
 * 字符串类文本展示
 */
@Deprecated(message = "使用AnswerChoiceTextAdapter2")
class AnswerChoiceTextAdapter :
    AnswerChoiceAdapter(R.layout.app_step_17_item_answer) {
    override fun convert(helper: BaseViewHolder, item: AnswerInfo) {
        val atv: AnswerTextView = helper.getView(R.id.answer_answer)
        atv.setTextSize(16)
        atv.setText(item.text ?: "")
        // A template with answerStyle 1 gets taller vertical padding, 15 instead of 8.
        if (template?.answerStyle == 1) {
            atv.setPading(8, 15, 8, 15)
        } else {
            atv.setPading(8, 8, 8, 8)
        }
        // For selectType 1, an option stays type 0 unless it is selected and submitted, in which
        // case it becomes 2 if correct or 3 if wrong.
        if (selectType == 1) {
            atv.updateViewType(0)
            if (selects.contains(item.id) && submit) {
                if (item.isCorrect == 1) {
                    atv.updateViewType(2)
                } else {
                    atv.updateViewType(3)
                }
            }
        } else {
            // For other select types, a selected option is 1 before submit and 2 or 3 after. An
            // unselected option turns 4 or 5 after submit, so the correct answers are revealed as
            // well.
            if (selects.contains(item.id)) {
                if (submit) {
                    if (item.isCorrect == 1) {
                        atv.updateViewType(2)
                    } else {
                        atv.updateViewType(3)
                    }
                } else {
                    atv.updateViewType(1)
                }
            } else {
                if (submit) {
                    if (item.isCorrect == 1) {
                        atv.updateViewType(4)
                    } else {
                        atv.updateViewType(5)
                    }
                } else {
                    atv.updateViewType(0)
                }
            }
        }
    }
}
