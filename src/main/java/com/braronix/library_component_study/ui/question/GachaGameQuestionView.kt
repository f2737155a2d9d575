/*
 * Builds the gacha question from a gacha title view and a gacha answer view, with no content view
 * and the shared question layouts for both orientations. Starting the answer calls the answer
 * view's showResult. onCompleted hands its StudyInfo on to setQuestionComplete.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.GachaGameAnswerView
import com.braronix.library_component_study.ui.widget.GachaGameTitleView

/**
 * Gacha (claw machine) question, type 114: the gacha title and the gacha answer view. The draw
 * runs when the board starts answering; its result completes the question.
 */
class GachaGameQuestionView(context: Context) :
    AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    override fun getViewLayoutHorizontal(): Int = R.layout.study_component_ui_question_horizontal

    override fun getViewLayoutVertical(): Int = R.layout.study_component_ui_question_vertical

    override fun getTitleView(): IQuestionTitleView = GachaGameTitleView(context)

    override fun getContentView(): IQuestionContentView? = null

    override fun getAnswerView(): IQuestionAnswerView = GachaGameAnswerView(context)

    /**
     * The base start runs first, so showResult comes only after the board's own answer start; a
     * null answer view skips the draw.
     */
    override fun startAnswer() {
        super.startAnswer()
        mAnswerView?.showResult()
    }

    /**
     * The StudyInfo goes on unchanged, null included, with no type or status set here, unlike the
     * video behaviour question.
     */
    override fun onCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }
}
