/*
 * Builds the senior plain-text-option question: one senior layout for both orientations, a
 * SeniorTitleView title, no content view, and a ChoiceTextSeniorAnswerView with submitDelayMillis
 * set to 0. getAnswerView stores answerLineCount. It sets the answer area's reference width from a
 * per-option width chosen by images, orientation and device type. Results follow showCommit on
 * answer change, and the commit click.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceTextSeniorAnswerView
import com.braronix.library_component_study.ui.widget.SeniorTitleView

/**
 * 看图选择题（纯文本）
 */
class ChoiceTextSeniorQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    private var lineCount = 1

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_senior
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_senior
    }

    override fun getTitleView(): IQuestionTitleView {
        return SeniorTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        return null
    }

    override fun getAnswerView(): IQuestionAnswerView {
        lineCount = templateInfo?.answerLineCount ?: 1
        layoutAnswer?.setReferenceWidth(getMaxLineWidth() * lineCount + getDimenWidth(R.dimen.public_dp_10) * (lineCount - 1))
        return ChoiceTextSeniorAnswerView(context).apply {
            // Set on the new answer view before it is returned to the base class.
            submitDelayMillis = 0L
        }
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

    /**
     * 判断横竖屏 获取选择项宽度
     */
    private fun getMaxLineWidth(): Int {
        // The image check reads question.images even though getContentView never shows them. With
        // images in landscape, the width is public_dp_248.
        return if (question?.images?.isNotEmpty() == true && ScreenUtils.isLandscape()) {
            getDimenWidth(R.dimen.public_dp_248)
        } else {
            // Otherwise tablets get public_dp_418 and other devices public_dp_335. A two-option
            // tablet row is therefore two public_dp_418 widths plus one public_dp_10 gap.
            if (DeviceUtils.isTablet()) getDimenWidth(R.dimen.public_dp_418) else getDimenWidth(R.dimen.public_dp_335)
        }
    }
}
