/*
 * Builds a plain-text-option picture question: a StudyTitleView title, a ContentImageView only
 * when the question has images, and a ChoiceTextAnswerView. getAnswerView stores answerLineCount,
 * then sizes the answer area as lineCount options plus the public_dp_10 gaps between them. Option
 * width narrows only when images sit beside the options in landscape. Results appear on answer
 * change when showCommit is 0, and on commit click.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceTextAnswerView
import com.braronix.library_component_study.ui.content.ContentImageView
import com.braronix.library_component_study.ui.widget.StudyTitleView

/**
 * 看图选择题（纯文本）
 */
class ChoiceTextQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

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
        return if (question?.images?.isNotEmpty() == true) {
            ContentImageView(context)
        } else {
            null
        }
    }

    override fun getAnswerView(): IQuestionAnswerView {
        lineCount = templateInfo?.answerLineCount ?: 1
        // For lineCount 2 in portrait this gives two public_dp_335 widths and one public_dp_10
        // gap.
        layoutAnswer?.setReferenceWidth(getMaxLineWidth() * lineCount + getDimenWidth(R.dimen.public_dp_10) * (lineCount - 1))
        return ChoiceTextAnswerView(context)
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
        // Shown on every commit click whatever showCommit is. It is skipped only when mAnswerView
        // is null.
        mAnswerView?.showResult()
    }

    //题目完成了：
    override fun onCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }

    /**
     * 判断横竖屏 获取选择项宽度
     */
    private fun getMaxLineWidth(): Int {
        // Both conditions are needed. With images in portrait, or no images in landscape, the
        // wider public_dp_335 width is used.
        return if (question?.images?.isNotEmpty() == true && ScreenUtils.isLandscape()) {
            getDimenWidth(R.dimen.public_dp_248)
        } else {
            getDimenWidth(R.dimen.public_dp_335)
        }
    }
}
