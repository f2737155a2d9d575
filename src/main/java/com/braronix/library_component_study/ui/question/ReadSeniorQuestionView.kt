/*
 * Shows a senior reading question with one layout for both orientations, a SeniorTitleView title,
 * no content view and a ReadSeniorAnswerView answer area. A question with no answers counts as
 * plain reading. Its commit button shows the public_i_finish_reading text, and completion ends the
 * question directly instead of going through setQuestionComplete. On tablets, update resizes the
 * question panel after the base class has filled it in.
 */
package com.braronix.library_component_study.ui.question

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.ReadSeniorAnswerView
import com.braronix.library_component_study.ui.widget.SeniorTitleView

@SuppressLint("ViewConstructor")
class ReadSeniorQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_read_senior
    }

    override fun startAnswer() {}

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_read_senior
    }

    override fun getTitleView(): IQuestionTitleView? {
        return SeniorTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        return null
    }

    override fun getAnswerView(): IQuestionAnswerView? {
        // Unlike ReadQuestionView, the test here only checks for a null or empty answers list. The
        // read content is not checked.
        if (question?.answers.isNullOrEmpty()) {
            tvCommit?.text = resources.getString(R.string.public_i_finish_reading);
        }
        return ReadSeniorAnswerView(context)
    }



    override fun update(data: QuestionInfo) {
        super.update(data)
        if (DeviceUtils.isTablet()) {
            val params = findViewById<RelativeLayout>(R.id.question_panel).layoutParams
            // If the screen is more than twice the panel's current width, the panel takes 70% of
            // the screen. For example, a 2000 px screen and an 800 px panel give 1400. Otherwise
            // it uses the base_sw_dp_418 dimension. A negative width such as MATCH_PARENT always
            // passes this test.
            if (ScreenUtils.getAppScreenWidth() > params.width * 2) {
                params.width = (ScreenUtils.getAppScreenWidth() * 0.7f).toInt()
            } else {
                params.width = context.resources.getDimension(R.dimen.base_sw_dp_418).toInt()
            }
            findViewById<RelativeLayout>(R.id.question_panel).setLayoutParams(params)
            findViewById<RelativeLayout>(R.id.question_panel).requestLayout()
        }
    }

    override fun onCommitClick() {
        super.onCommitClick()
        mAnswerView?.showResult()
    }


    override fun onCompleted(studyInfo: StudyInfo?) {
        if (question?.answers.isNullOrEmpty()) {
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
        npcView?.startVoice()
        mTitleView?.startVoice();
    }
}
