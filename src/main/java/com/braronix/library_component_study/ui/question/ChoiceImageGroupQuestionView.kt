/*
 * Builds an image-group picture question on AbstractQuestionView: a StudyTitleView title, no
 * content view, and a ChoiceImageGroupAnswerView whose reference width is sized from the
 * template's answerLineCount. The answer view shows its result in one of two ways: as soon as the
 * answer changes when templateInfo.showCommit is 0, or when the commit button is clicked.
 * Completion is passed straight to setQuestionComplete.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context

import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceImageGroupAnswerView
import com.braronix.library_component_study.ui.widget.StudyTitleView

/**
 * <p>
 * 题类型：看图选择题（图片组选项）
 */
class ChoiceImageGroupQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    /**
     * Options per line, taken from the template. getAnswerView sets it and getMaxLineWidth reads
     * it, so it must be assigned before the width is computed.
     */
    private var lineCount = 1

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_horizontal
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_vertical
    }

    override fun getTitleView(): IQuestionTitleView {
        return StudyTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        return null
    }

    override fun getAnswerView(): IQuestionAnswerView {
        lineCount = templateInfo?.answerLineCount ?: 1
        // No gap term is added here: with lineCount 2 the reference width is just twice the
        // public_dp_167 width, and with lineCount 1 it is one public_dp_335 width.
        layoutAnswer?.setReferenceWidth(getMaxLineWidth() * lineCount)
        return ChoiceImageGroupAnswerView(context)
    }

    //改变答案时：
    //当showCommit为0时 显示结果
    override fun onChangeAnswer(isComplete: Boolean) {
        super.onChangeAnswer(isComplete)
        if (templateInfo?.showCommit == 0) {
            mAnswerView?.showResult()
        }
    }

    //当点击提交按钮时，显示结果
    override fun onCommitClick() {
        super.onCommitClick()
        mAnswerView?.showResult()
    }

    //题目完成了：
    override fun onCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }

    private fun getMaxLineWidth(): Int {
        return if (lineCount == 1) {
            getDimenWidth(R.dimen.public_dp_335)
        } else {
            getDimenWidth(R.dimen.public_dp_167)
        }
    }
}
