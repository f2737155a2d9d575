/*
 * The senior variant of FillTextQuestionView keeps its commit, answer-selection, completion and
 * first-time guide flow and changes only the views. One senior layout serves both orientations,
 * with a SeniorTitleView and a FillTextContentView inflated from a senior content layout. Blank
 * text and paint share one fixed colour, and the ChoiceTextSeniorAnswerView is created with no
 * submit delay.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.graphics.Color
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceTextSeniorAnswerView
import com.braronix.library_component_study.ui.content.FillTextContentView
import com.braronix.library_component_study.ui.widget.SeniorTitleView

class FillTextSeniorQuestionView constructor(context: Context) : FillTextQuestionView(context) {

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_senior;
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_senior;
    }

    override fun getTitleView(): IQuestionTitleView {
        return SeniorTitleView(context)

    }

    override fun getContentView(): IQuestionContentView {
        // Clipping is disabled so content children may draw past their bounds, and
        // submitDelayMillis is set to zero for this content view.
        return FillTextContentView(context, contentLayout = R.layout.study_component_ui_content_fill_text_senior).apply {
            submitDelayMillis = 0
            clipChildren = false
            clipToPadding =false
            // The same colour is given to blank text and paint so both render alike.
            setBlankTextColor(Color.parseColor("#41474F"))
            setPaintColor(Color.parseColor("#41474F"))
        }
    }

    /**
     * A separate field from the parent's private one of the same name, filled the same way from
     * the template with a default of 1.
     */
    private var answerLinCount = 1
    override fun getAnswerView(): IQuestionAnswerView {
        answerLinCount = templateInfo?.answerLineCount ?: 1
        return ChoiceTextSeniorAnswerView(context).apply {
            submitDelayMillis = 0L
        }
    }
}
