/*
 * A fill-in question built from a StudyTitleView, a FillTextContentView and a
 * ChoiceTextAnswerView, with separate horizontal and vertical layouts. An answer chosen in the
 * answer view is handed to the content view, and the content view's completeness drives the commit
 * button. Committing runs the base handling and then asks the content view to show the result.
 * Answering is preceded by a one-time filling guide while the stored flag says it has not been
 * shown. The class is open so senior variants can swap layouts and views while keeping this flow.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ChoiceTextAnswerView
import com.braronix.library_component_study.ui.content.FillTextContentView
import com.braronix.library_component_study.ui.widget.FillingGuide
import com.braronix.library_component_study.ui.widget.StudyTitleView

open class FillTextQuestionView constructor(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_horizontal;
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_vertical;
    }

    override fun getTitleView(): IQuestionTitleView {
        return StudyTitleView(context)
    }

    override fun getContentView(): IQuestionContentView {
        return FillTextContentView(context)
    }

    /**
     * Set from the template each time getAnswerView runs, falling back to 1 when templateInfo or
     * its answerLineCount is null.
     */
    private var answerLinCount = 1
    override fun getAnswerView(): IQuestionAnswerView {
        answerLinCount = templateInfo?.answerLineCount ?: 1
        return ChoiceTextAnswerView(context)
    }

    override fun onCommitClick() {
        super.onCommitClick()
        mContentView?.showResult()
    }

    override fun onSelectAnswer(data: AnswerInfo) {
        // Answer selection is routed to the content view, which holds the blanks, rather than kept
        // in this view.
        mContentView?.setAnswerData(data)
    }

    override fun onContentChange(isComplete: Boolean) {
        tvCommit?.isEnabled = isComplete
        tvCommit?.isSelected = isComplete
    }

    override fun onContentCompleted(studyInfo: StudyInfo?) {
        // Completion is passed straight to setQuestionComplete with no scoring change.
        setQuestionComplete(studyInfo)
    }

    override fun startAnswer() {
        // While the guide flag is false, the base startAnswer is deferred to the callback given to
        // FillingGuide; if building or showing the guide throws, answering starts at once. If
        // context is null, neither path starts answering.
        if (!StepStatusStorage.me.showedFillingGuide) {
            try {
                context?.let { context ->
                    val guide = FillingGuide(context) {
                        super.startAnswer()
                    }
                    guide.show()
                }
            } catch (e: Exception) {
                super.startAnswer()
            }
        } else super.startAnswer()
    }

}
