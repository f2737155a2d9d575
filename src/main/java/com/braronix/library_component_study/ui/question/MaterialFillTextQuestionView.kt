/*
 * Builds a fill-in question from a StudyTitleView, a MaterialFillTextContentView and a
 * MaterialFillAnswerView, using the same layout in both orientations. The answer view reports the
 * width of its widest answer back here, and that width is passed on to the content view. Chosen
 * answers are forwarded to the content view. The content's completeness switches the commit button
 * on and off, and committing runs the base handling before the content view shows its result.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.view.View
import android.widget.TextView

import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.service.OnAnswerMeasureListener
import com.braronix.library_component_study.ui.answer.MaterialFillAnswerView
import com.braronix.library_component_study.ui.content.MaterialFillTextContentView
import com.braronix.library_component_study.ui.widget.StudyTitleView

class MaterialFillTextQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context), OnAnswerMeasureListener {
    override fun getViewLayoutHorizontal() = R.layout.study_component_ui_question_material_horizontal_include

    override fun getViewLayoutVertical() = R.layout.study_component_ui_question_material_horizontal_include

    override fun getTitleView(): IQuestionTitleView {
        val titleView = StudyTitleView(context)
        titleView.enableLocalColor()
        return titleView
    }

    override fun getContentView(): IQuestionContentView? {
        return MaterialFillTextContentView(context)
    }

    override fun getAnswerView(): IQuestionAnswerView? {
        val fillAnswerView = MaterialFillAnswerView(context)
        // The answer view takes over the layout params of the layoutAnswer slot, so it fits that
        // slot; if layoutAnswer is null it gets null params.
        fillAnswerView.layoutParams = layoutAnswer?.layoutParams
        // Registers this view so that onMeasureMaxAnswerData receives the measured width.
        fillAnswerView.setOnAnswerMeasureListener(this)
        return fillAnswerView
    }

    override fun onCommitClick() {
        // Base commit handling runs first; only then does the content view reveal the result.
        super.onCommitClick()
        mContentView?.showResult()
    }

    override fun onSelectAnswer(info: AnswerInfo) {
        mContentView?.setAnswerData(info)
    }

    override fun onMeasureMaxAnswerData(measureWidth: Int) {
        // mContentView is typed as IQuestionContentView, so the width reaches only a
        // MaterialFillTextContentView; any other content type ignores it.
        if (mContentView is MaterialFillTextContentView) {
            (mContentView as MaterialFillTextContentView).updateWithLength(measureWidth)
        }
    }

    override fun onContentChange(isComplete: Boolean) {
        // Enabled and selected both follow isComplete, so the commit button is clickable and
        // highlighted only while the content reports it is complete.
        tvCommit?.isEnabled = isComplete

        tvCommit?.isSelected = isComplete
    }

    override fun onContentCompleted(info: StudyInfo?) {
        setQuestionComplete(info)
    }

    override fun showPraiseView(correct: Int?, score: Int?) {
        // The correct and score values are ignored; the question simply ends.
        onQuestionOver()
    }

    override fun getErrorView(): MutableList<View?>? {
        val recyclerview = findViewById<View>(R.id.material_fill_recyclerview)
        // Both entries may be null, which the nullable element type allows.
        return arrayListOf(layoutContent,recyclerview)
    }
}
