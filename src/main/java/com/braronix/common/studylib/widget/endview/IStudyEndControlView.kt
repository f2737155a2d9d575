/*
 * Contract for the controller of a study-end screen. Callers push in score, record, exam-point and
 * card data through the setters. Outcomes come back through OnStudyEndListener: upload success,
 * next, retry and finish. Step views have their own OnStepViewListener for next, retry and
 * eliminating wrong answers.
 */
package com.braronix.common.studylib.widget.endview

import com.braronix.common.studylib.model.EndInfo
import com.braronix.common.studylib.mvp.model.entity.EndExtraData
import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo

import java.util.ArrayList

interface IStudyEndControlView {
    fun showView()
    fun getIStudyEndView(): IStudyEndControlView?
    fun setStudyEndListener(mStudyEndListener: OnStudyEndListener)
    fun setData(
        stepType: Int,
        classKey: String?,
        lessonKey: String?,
        score: Int,
        totalScore: Int,
        batchId: String?,
        endInfo: EndInfo?,
        recordInfos: ArrayList<UploadPageRecordInfo>?,
        endExtraData: EndExtraData?,
    )

    /**
     * 设置考点的开始和结束
     *
     * @param testGradeStart  考点开始时间
     * @param testGradeFinish 考点结束时间
     * @param rightNum        答对题数
     * @param wrongNum        答错题数
     */
    fun setPointData(testGradeStart: String?, testGradeFinish: String?, rightNum: Int?, wrongNum: Int?)

    fun setCardPageData(studyEndDataBean: StudyEndDataBean?)

    fun isStepView(isStepView: Boolean)

    fun setStepViewListener(stepListener: OnStepViewListener)

    fun onBackPressed(): Boolean

    interface OnStudyEndListener {
        fun uploadSuccess()
        fun nextStep(stepType: Int, classKey: String?, lessonKey: String?, lessonTitle: String?)

        /**
         * The empty default body means an OnStudyEndListener implementation may leave this out.
         */
        fun showLessonEndView() {}

        /**
         * lessonTitle defaults to null, so callers may omit it. nextStep has no such default and
         * always needs it passed.
         */
        fun retry(stepType: Int, classKey: String?, lessonKey: String?, lessonTitle: String? = null)
        fun finishView()
    }

    interface OnStepViewListener {
        fun onStepNext()
        fun onStepRetry()
        fun onStepEliminateWrong()
    }

    fun onRetryPressed()
    fun onNextPressed()
}
