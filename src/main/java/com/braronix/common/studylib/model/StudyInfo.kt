/*
 * Holds one question's study record as a mutable data class: its answer, scores, status, timing
 * and attached data. The dress-up combination data feeds the two helpers at the end. Both status
 * fields start at the not-answered value from the companion constants.
 */
package com.braronix.common.studylib.model

import androidx.collection.ArrayMap
import com.braronix.common.studylib.model.dressup.CombinationData
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadCard
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageGroupAnswerData
import com.braronix.step_data_service.common.mvp.model.entity.VideoTrackBean
import org.json.JSONObject

/**
 * Equality, hashCode and copy cover every constructor field, including the lists, map and
 * JSONObject, and copy shares those references instead of duplicating them.
 */
data class StudyInfo(
    var type: Int = 7,
    var questionId: Int = 0,
    var questionKey: String? = null,
    var status: Int = STUDY_STATUS_NOT_ANSWER,
    var score: Int = 0,
    var stepId: Int = 0,
    var totalScore: Int = 3,
    var stepScore:ArrayMap<String,Int>? =null,
    var resource: String? = null,
    var imageUrl:String? = null,
    var answerIds: ArrayList<Int>? = null,
    var answerData: Any? = null,
    var content: String? = null,
    var groupAnswerDetailList: List<UploadPageGroupAnswerData>? = null,
    var cards: List<UploadCard>? = null,
    var videoTrack: VideoTrackBean? = null,
    var subjectiveScore:Int? = null,//subjective的情况，主观分单独存
    var needUpdateContinuousCorrect:Boolean = true,
    var outputData: OutputData? = null,
    var duration:Long = 0,
    var firstStudyStatus:Int = StudyInfo.STUDY_STATUS_NOT_ANSWER,
    var studyDataId:String? = null,
    var pointData:JSONObject? = null,
    var property:List<PropertyInfo>? = null,
    var firstAnswer:Int = 1,
    var childPageData:String? = null,
    var combinationData: CombinationData? = null
) {


    companion object {

        /**
         * Both status and firstStudyStatus default to the not-answered value, not to this one.
         */
        const val STUDY_STATUS_WRONG: Int = 0

        const val STUDY_STATUS_RIGHT: Int = 1

        /**
         * 未知状态（-1:未知）
         */
        const val STUDY_STATUS_NOT_ANSWER: Int = -1
    }

    fun isDressUpNeedShow(): Boolean {
        // A null combinationData yields false, so records without dress-up data never show it.
        return combinationData?.isNeedShow() ?: false
    }


    //换装素材的本地路径
    fun getDressUpImagePath(): String {
        // A null combinationData or imagePath still reaches getFilePath, as an empty string,
        // instead of returning early.
        val dressUpImagePath = combinationData?.imagePath ?: ""
        return StepResourceManager.getFilePath(dressUpImagePath)
    }
}
