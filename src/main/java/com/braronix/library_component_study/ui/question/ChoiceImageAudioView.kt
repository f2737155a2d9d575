/*
 * Builds a choice question whose answers come from ChoiceAudioAnswerView, placed under a
 * StudyTitleView and, only when the question has images, under a ContentImageView. The answer
 * area's reference width depends on the template's answer line count. Results are shown on commit
 * or, for templates with showCommit 0, after every answer change.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context

import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceAudioAnswerView
import com.braronix.library_component_study.ui.content.ContentImageView
import com.braronix.library_component_study.ui.widget.StudyTitleView

class ChoiceImageAudioView(context: Context) :
    AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {
    private var lineCount = 1
    override fun getViewLayoutVertical() = R.layout.study_component_ui_question_vertical
    override fun getViewLayoutHorizontal() = R.layout.study_component_ui_question_horizontal
    override fun getTitleView(): IQuestionTitleView {
        return StudyTitleView(context)
    }

    /**
     * The reference width is lineCount times the public_dp_128 width plus lineCount - 1 gaps of
     * public_dp_10, so an answerLineCount of 3 gives three widths and two gaps. A missing template
     * or count uses 1, which gives one width and no gap.
     */
    override fun getAnswerView(): IQuestionAnswerView {
        val template = templateInfo
        lineCount = template?.answerLineCount?:1
        layoutAnswer?.setReferenceWidth(maxLineWidth *lineCount +
                (lineCount - 1) * getDimenWidth(R.dimen.public_dp_10))
        return ChoiceAudioAnswerView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        return if (question?.images.isNullOrEmpty()) null else ContentImageView(context)
    }

    override fun onCommitClick() {
        super.onCommitClick()
        mAnswerView?.showResult()
    }

    override fun onChangeAnswer(isComplete: Boolean) {
        super.onChangeAnswer(isComplete)
        templateInfo?.let {
            // With showCommit 0 the result is shown after every answer change instead of waiting
            // for onCommitClick.
            if (it.showCommit == 0) {
                mAnswerView?.showResult()
            }
        }

    }
    override fun onCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }
    private val maxLineWidth: Int get() = getDimenWidth(R.dimen.public_dp_128)
}
