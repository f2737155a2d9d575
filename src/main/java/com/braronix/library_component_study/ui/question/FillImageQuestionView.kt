/*
 * Shows an image fill question built from a title view, a fill-image content view and a
 * choice-image answer view. Selected answers are passed to the content view. The content view
 * reports whether it is complete, which turns the commit button on or off, and its finished study
 * data goes to setQuestionComplete. On commit, the base class handles the commit and then the
 * content view shows its result. Widths come from the template's line counts, with a per-line
 * width that depends on orientation plus a 10dp gap between lines.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceImageAnswerView
import com.braronix.library_component_study.ui.content.FillImageContentView
import com.braronix.library_component_study.ui.widget.StudyTitleView

/**
 * 选项图片
 */
class FillImageQuestionView(context: Context):
    AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context){
    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_horizontal
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_vertical
    }

    override fun getTitleView(): IQuestionTitleView {
        return StudyTitleView(context)
    }

    /**
     * Set from the template's contentLineCount in getContentView; defaults to 1.
     */
    private var contentLinCount = 1

    override fun getContentView(): IQuestionContentView {
        contentLinCount = templateInfo?.contentLineCount ?: 1
        val contentView = FillImageContentView(context)
        // Deferred until layout, so layoutContent has a measured width to cap against; before
        // layout its width would read as 0.
        layoutContent?.post {
            val layoutParams = layoutContent?.layoutParams
            layoutParams?.width = getContentWidth()
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutContent?.layoutParams = layoutParams
        }

        return contentView
    }

    private var answerLinCount = 1

    override fun getAnswerView(): IQuestionAnswerView {
        answerLinCount = templateInfo?.answerLineCount ?: 1
        // Example: 3 answer lines in portrait give 3 × 132dp + 2 × 10dp = 416dp, in pixels.
        layoutAnswer?.setReferenceWidth(getMaxAnswerLineWidth() * answerLinCount + getDimenWidth(R.dimen.public_dp_10)* (answerLinCount - 1))
        return ChoiceImageAnswerView(context)
    }

    override fun onCommitClick() {
        // The base commit runs before the content view reveals its result.
        super.onCommitClick()
        mContentView?.showResult()
    }

    override fun onSelectAnswer(data: AnswerInfo) {
        mContentView?.setAnswerData(data)
    }

    override fun onContentChange(isComplete: Boolean) {
        // Commit stays usable only while the content view reports complete.
        tvCommit?.isEnabled = isComplete
        tvCommit?.isSelected = isComplete
    }

    override fun onContentCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }

    /**
     * 获取每行答案的最大宽度
     */
    private fun getMaxAnswerLineWidth() : Int{
        return if (ScreenUtils.isLandscape())
            getDimenWidth(R.dimen.public_dp_104)
        else getDimenWidth(R.dimen.public_dp_132)

    }

    /**
     * 获取每行内容的最大宽度
     */
    private fun getMaxContentLineWidth() : Int{
        return if (ScreenUtils.isLandscape())
            getDimenWidth(R.dimen.public_dp_104)
        else getDimenWidth(R.dimen.public_dp_132)
    }

    private fun getMaxContentViewWidth(): Int{
        // This is 0 when layoutContent is null or not yet measured.
        return layoutContent?.width ?: 0
    }

    private fun getContentWidth(): Int{
        var width = contentLinCount * getMaxContentLineWidth() + getDimenWidth(R.dimen.public_dp_10)* (contentLinCount - 1)
        // Example: 2 lines in landscape need 2 × 104dp + 10dp = 218dp; a narrower container caps
        // the width at its own.
        if (width > getMaxContentViewWidth()){
            width = getMaxContentViewWidth()
        }
        return width

    }
}
