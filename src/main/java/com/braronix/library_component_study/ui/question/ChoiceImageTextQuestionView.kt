/*
 * Builds a picture question with image-and-text options: a StudyTitleView title, a
 * ContentImageView when the question has images, and a ChoiceImageTextView answer view.
 * getAnswerView reads answerLineCount from the template. It sets the answer area's reference width
 * from a per-option width that depends only on orientation. Results show on answer change when
 * showCommit is 0, and on commit click. Completion goes to setQuestionComplete.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceImageTextView
import com.braronix.library_component_study.ui.content.ContentImageView
import com.braronix.library_component_study.ui.widget.StudyTitleView

/**
 * 看图选择题（图文）
 */
class ChoiceImageTextQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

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
        // With lineCount 2 in landscape this is two public_dp_248 widths plus one public_dp_10
        // gap. A missing template gives lineCount 1 and no gap.
        layoutAnswer?.setReferenceWidth(getMaxLineWidth() * lineCount + getDimenWidth(R.dimen.public_dp_10) * (lineCount - 1))
        return ChoiceImageTextView(context)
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
        // Completion is forwarded without calling the super implementation.
        setQuestionComplete(studyInfo)
    }

    /**
     * 判断横竖屏 获取选择项宽度
     */
    private fun getMaxLineWidth(): Int {
        // Unlike ChoiceTextQuestionView, the narrower landscape width applies whether or not the
        // question has images.
        return if (ScreenUtils.isLandscape()) {
            getDimenWidth(R.dimen.public_dp_248)
        } else {
            getDimenWidth(R.dimen.public_dp_335)
        }
    }


}
