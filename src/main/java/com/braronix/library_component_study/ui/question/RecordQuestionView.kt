/*
 * Shows a recording question with separate horizontal and vertical layouts, a StudyTitleView title
 * and a RecordAnswerView2 answer area. The images decide the content view. With no images the
 * content area is made invisible. In landscape with whole style 1 it uses ContentRecordImages, and
 * otherwise ContentImageView. Every completion goes through setQuestionComplete, which may show a
 * praise view instead of ending the question at once.
 */
package com.braronix.library_component_study.ui.question

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.RecordAnswerView2
import com.braronix.library_component_study.ui.content.ContentImageView
import com.braronix.library_component_study.ui.content.ContentRecordImages
import com.braronix.library_component_study.ui.widget.StudyTitleView

@SuppressLint("ViewConstructor")
open class RecordQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    /**
     * This flag is cleared only after the first automatic scroll to the bottom, so that scroll
     * happens at most once for each view.
     */
    private var isFirst = true

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_record
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_record_v
    }

    override fun getTitleView(): StudyTitleView {
        return StudyTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        if (question?.images != null && question?.images?.isNotEmpty() == true) {
            return if (templateInfo?.wholeStyle == 1 && ScreenUtils.isLandscape()) ContentRecordImages(context) else ContentImageView(context)
        }
        return null
    }


    override fun getAnswerView(): RecordAnswerView2 {
        return RecordAnswerView2(context)
    }

    override fun update(data: QuestionInfo) {
        super.update(data)
        if (question?.images == null || question?.images?.isEmpty() == true) {
            // INVISIBLE keeps the content area's space in the layout, unlike GONE.
            layoutContent?.visibility = View.INVISIBLE
        }
    }

    override fun onCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }

    public override fun setQuestionComplete(studyInfo: StudyInfo?) {
        stopVoice()
        // A null result ends the question without calling completeData.
        if (studyInfo == null) {
            onQuestionOver()
        } else {
            if (studyInfo.type == 3) {
                studyInfo.needUpdateContinuousCorrect = false;
            }
            completeData(studyInfo)

            // Type 13 shows a praise view instead of ending the question here. Status 1 passes 3
            // as the second argument, and any other status passes 0.
            if (studyInfo.type == 13) {
                showPraiseView(studyInfo.status, if (studyInfo.status == 1) 3 else 0)
            } else {
                onQuestionOver()
            }
        }
    }

    override fun onTitleAudioEnd() {
        super.onTitleAudioEnd()
        // The view scrolls to the bottom once when the title audio ends, and only if there is no
        // study resource and recordStartType is 1. The scroll is posted so it runs on a later pass
        // of the UI thread. If the view is not a NestedScrollView, isFirst stays true and a later
        // audio end tries again.
        if (!isFirst) return
        if (question?.studyData?.resource != null && question?.studyData?.resource?.isNotEmpty() == true) return
        if (question?.recordStartType == 1) {
            mScrollView?.post {
                if (mScrollView is NestedScrollView) {
                    (mScrollView as NestedScrollView).fullScroll(View.FOCUS_DOWN);
                    isFirst = false
                }
            }
        }
    }
}
