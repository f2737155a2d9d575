/*
 * A senior-styled line-matching question using one senior layout in both orientations, a
 * SeniorTitleView and a MultiLinkAnswerView with no submit delay. It has no content view.
 * Committing runs the base handling and then shows the result in the answer view, and completion
 * goes straight to setQuestionComplete. Unlike LinkQuestionView, it gives the answer view no guide
 * callback and does not stop a guide animation on touch.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.MultiLinkAnswerView
import com.braronix.library_component_study.ui.widget.SeniorTitleView

class LinkSeniorQuestionView constructor(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {
    /**
     * Null until getAnswerView runs, then holds the created answer view.
     */
    private var linkAnswerView: MultiLinkAnswerView? = null
    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_senior;
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_senior;
    }

    override fun getTitleView(): IQuestionTitleView {
        return SeniorTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        return null
    }

    override fun getAnswerView(): IQuestionAnswerView {
        return MultiLinkAnswerView(context).apply {
            // The submit delay on the link answer view is set to zero here.
            submitDelayMillis = 0
            linkAnswerView = this
        }
    }

    override fun onCommitClick() {
        super.onCommitClick()
        // After the base commit handling, the answer view displays its result.
        mAnswerView?.showResult()
    }

    override fun onCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }


}
