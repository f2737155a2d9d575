/*
 * Builds a picture question with image options: a StudyTitleView title, a ContentImageView only
 * when the question carries images, and a ChoiceImageAnswerView. getAnswerView first copies
 * answerLineCount and answerStyle from the template into fields. getMaxLineWidth then turns style
 * and screen orientation into a per-option width, which sets the answer area's reference width.
 * Results appear on answer change when showCommit is 0, and on every commit click. The class is
 * open, and ChoiceImageVerticalQuestionView extends it.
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
import com.braronix.library_component_study.ui.content.ContentImageView
import com.braronix.library_component_study.ui.widget.StudyTitleView

/**
 * <p>
 * 题类型：看图选择题（图片选项）
 */
open class ChoiceImageQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    private var lineCount = 1
    private var style = 3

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
        // A null image list and an empty one both give no content view, since a null isNotEmpty()
        // result is not equal to true.
        return if (question?.images?.isNotEmpty() == true) {
            ContentImageView(context)
        } else {
            null
        }
    }

    override fun getAnswerView(): IQuestionAnswerView {
        lineCount = templateInfo?.answerLineCount ?: 1
        style = templateInfo?.answerStyle ?: 3
        // The width is the options plus the gaps between them. For lineCount 3 this is three
        // option widths and two public_dp_10 gaps.
        layoutAnswer?.setReferenceWidth(getMaxLineWidth() * lineCount + getDimenWidth(R.dimen.public_dp_10) * (lineCount - 1))
        return ChoiceImageAnswerView(context)
    }

    //改变答案时：
    //当showCommit为0时 显示结果
    override fun onChangeAnswer(isComplete: Boolean) {
        super.onChangeAnswer(isComplete)
        // A null templateInfo makes this comparison false, so results then wait for the commit
        // click.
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
        // Styles 3, 4 and 6 pick a width by the orientation at the moment this runs. Style 5 and
        // every other value use the public_dp_142 width.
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
