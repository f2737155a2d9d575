/*
 * Builds the senior variant of the image-option picture question: one senior layout for both
 * orientations, a SeniorTitleView title, no content view, and a ChoiceImageAnswerView. Width
 * sizing matches ChoiceImageQuestionView. getAnswerView stores answerLineCount and answerStyle,
 * then getMaxLineWidth picks a per-option width by style and orientation. lineCount options plus
 * lineCount minus 1 public_dp_10 gaps become the answer area's reference width. Results follow
 * showCommit on answer change, and the commit click.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceImageAnswerView
import com.braronix.library_component_study.ui.widget.SeniorTitleView

/**
 * <p>
 * 题类型：看图选择题（图片选项）
 */
class ChoiceImageSeniorQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    private var lineCount = 1
    private var style = 3

    /**
     * Both orientations share one layout, yet getMaxLineWidth still reads the orientation when
     * choosing option width.
     */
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
        // Both fields must be set before setReferenceWidth, because getMaxLineWidth reads style
        // and the product uses lineCount. A missing template gives lineCount 1 and style 3.
        lineCount = templateInfo?.answerLineCount ?: 1
        style = templateInfo?.answerStyle ?: 3
        layoutAnswer?.setReferenceWidth(getMaxLineWidth() * lineCount + getDimenWidth(R.dimen.public_dp_10) * (lineCount - 1))
        return ChoiceImageAnswerView(context)
    }

    //改变答案时：
    //当showCommit为0时 显示结果
    override fun onChangeAnswer(isComplete: Boolean) {
        super.onChangeAnswer(isComplete)
        // Without a template this compares null to 0, so results then wait for the commit click.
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
        // Goes straight to setQuestionComplete without calling the super implementation.
        setQuestionComplete(studyInfo)
    }

    private fun getMaxLineWidth(): Int {
        return when (style) {
            6 -> {
                if (ScreenUtils.isLandscape()) {
                    getDimenWidth(R.dimen.public_dp_154)
                } else {
                    getDimenWidth(R.dimen.public_dp_130)
                }
            }
            3 -> {
                if (ScreenUtils.isLandscape()) {
                    getDimenWidth(R.dimen.public_dp_226)
                } else {
                    getDimenWidth(R.dimen.public_dp_245)
                }
            }
            4 -> {
                if (ScreenUtils.isLandscape()) {
                    getDimenWidth(R.dimen.public_dp_120)
                } else {
                    getDimenWidth(R.dimen.public_dp_144)
                }
            }
            5 -> {
                getDimenWidth(R.dimen.public_dp_142)
            }
            else -> {
                getDimenWidth(R.dimen.public_dp_142)
            }
        }
    }
}
