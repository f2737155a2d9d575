/*
 * Shows a reading question with one layout for both orientations, a RedTitleView title, no content
 * view and a ReadAnswerView2 answer area. A question counts as plain reading when it has no
 * answers and its read content holds no "||". For plain reading, the commit button gets a
 * reading-type background and completion ends the question directly. Any other question goes
 * through setQuestionComplete.
 */
package com.braronix.library_component_study.ui.question

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ScrollView

import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ReadAnswerView2
import com.braronix.library_component_study.ui.widget.RedTitleView

@SuppressLint("ViewConstructor")
class ReadQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    private var scrollView: ScrollView? = null

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_read
    }

    override fun startAnswer() {}

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_read
    }

    /**
     * Looks up the scroll view again on each call. Returns a one-item list holding its first
     * child, or holding null if the scroll view is not found.
     */
    override fun getErrorView(): MutableList<View?>? {
        scrollView = findViewById<ScrollView>(R.id.ll_scrollview)
        return arrayListOf(scrollView?.getChildAt(0))
    }

    override fun getTitleView(): IQuestionTitleView? {
        return RedTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        return null
    }

    override fun getAnswerView(): IQuestionAnswerView? {
        // This is the same plain-reading test as in onCompleted. Keep the two in step so that the
        // button style matches the way completion is handled.
        if (question?.answers.isNullOrEmpty() && question?.read?.content?.contains("||") != true) {
            tvCommit?.setBackgroundResource(com.braronix.common.studylib.R.drawable.common_read_type_btn)
        }
        return ReadAnswerView2(context)
    }

    override fun onCommitClick() {
        super.onCommitClick()
        mAnswerView?.showResult()
    }


    override fun onCompleted(studyInfo: StudyInfo?) {
        if (question?.answers.isNullOrEmpty() && question?.read?.content?.contains("||") != true) {
            // For plain reading, the continuous-correct update is turned off before completeData
            // runs.
            if (studyInfo != null) {
                studyInfo.needUpdateContinuousCorrect = false
            }
            stopVoice()
            completeData(studyInfo);
            onQuestionOver()
        } else {
            setQuestionComplete(studyInfo)
        }
    }

    override fun onVoiceEnd() {
        //默认播放题目TitleVoice
        mTitleView?.startVoice();
    }


}
