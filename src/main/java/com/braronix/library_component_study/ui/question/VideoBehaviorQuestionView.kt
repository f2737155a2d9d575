/*
 * Shows the video behaviour layout in both orientations with no title, content or answer view; the
 * options live in the VideoBehaviorView found by id. update keeps the question's StudyInfo and
 * hands the options to that view, with this class as its listener. A tap fills the kept StudyInfo
 * with type 7, a status and the chosen id, then completes the question.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.view.View
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.widget.VideoBehaviorView

/**
 * Video behaviour question, type 133: the options are drawn over the video by VideoBehaviorView;
 * tapping one completes the question with that option.
 */
class VideoBehaviorQuestionView(context: Context) :
    AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context),
    VideoBehaviorView.OnEventListener {

    private var studyInfo: StudyInfo? = null

    override fun getViewLayoutHorizontal(): Int = R.layout.study_component_ui_question_video_behavior

    override fun getViewLayoutVertical(): Int = R.layout.study_component_ui_question_video_behavior

    override fun getTitleView(): IQuestionTitleView? = null

    override fun getContentView(): IQuestionContentView? = null

    override fun getAnswerView(): IQuestionAnswerView? = null

    override fun update(data: QuestionInfo) {
        super.update(data)
        // Kept so onEventClick can fill it later; the same object then goes to
        // setQuestionComplete, so the tap's changes travel with it.
        studyInfo = data.studyData
        findViewById<VideoBehaviorView>(R.id.video_behavior_view)?.let { view ->
            view.setOnEventListener(this)
            // The options are set through post, on a later pass of the UI thread; a null answer
            // list becomes an empty one.
            view.post { view.setUIBean(data.answers ?: arrayListOf()) }
        }
    }

    override fun onEventClick(view: View, item: AnswerInfo) {
        studyInfo?.let {
            it.type = 7
            // Status is 1 when openQuestion is above 0 (then every option gives 1) or the chosen
            // option has isCorrect 1, else 0; e.g. openQuestion null and isCorrect 0 gives 0.
            it.status = if ((question?.openQuestion ?: 0) > 0 || item.isCorrect == 1) 1 else 0
            it.answerIds = arrayListOf(item.id)
        }
        // Runs even when no StudyInfo was kept (update not run or studyData null), and then passes
        // null.
        setQuestionComplete(studyInfo)
    }

    /**
     * Nothing to release: this class starts no timer.
     */
    override fun onReleaseTimer() {
    }
}
