/*
 * An image-answer question with a title and an ImageAnswerView but no content view. Each answer
 * change runs the base handling and then shows the result right away, with no separate commit
 * step. Completion from the answer view is passed straight to setQuestionComplete.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.view.Gravity
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.image_answer.ImageAnswerView
import com.braronix.library_component_study.ui.widget.StudyTitleView

class ImageQuestionView constructor(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_horizontal;
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_vertical;
    }

    override fun getTitleView(): IQuestionTitleView {
        return StudyTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        // Returning null leaves the question with only a title and an answer area.
        return null
    }

    override fun getAnswerView(): IQuestionAnswerView {
        // The answer container is centred horizontally before the image answer view is supplied;
        // if layoutAnswer is null the gravity change is skipped.
        layoutAnswer?.gravity = Gravity.CENTER_HORIZONTAL
        return ImageAnswerView(context)
    }

    override fun onChangeAnswer(isComplete: Boolean) {
        super.onChangeAnswer(isComplete)
        // The result is shown on every answer change, whatever isComplete is.
        mAnswerView?.showResult()
    }

    override fun onCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }
}
