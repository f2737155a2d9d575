/*
 * Forwards step-level study requests to one lazily created CommonStudyService. Each method passes
 * its keys and the optional extras, serialised by toJson, to the matching service call. Most then
 * unwrap the response with BaseResponseRxMapper into the payload type. requestMergeVideo alone
 * returns the raw BaseResponse envelope. No method here caches, retries or picks a scheduler, so
 * threading and error handling are left to subscribers.
 */
package com.braronix.step_data_center.repo

import android.content.Context
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo
import com.braronix.step_data_center.net.CommonStudyService
import com.braronix.step_data_service.common.model.LiveInfo
import com.braronix.step_data_service.common.model.step.ArtCardInfo
import com.braronix.step_data_service.common.mvp.model.bean.score.CourseLessonData
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataData
import com.braronix.step_data_service.common.mvp.model.entity.MergeVideoData
import com.braronix.step_data_service.common.mvp.model.entity.Read4UserNoteList
import com.braronix.step_data_service.common.mvp.model.entity.StudyCourseConfigInfo
import com.braronix.step_data_service.common.mvp.model.entity.StudyStatusInfo
import com.braronix.step_data_service.provider.Extras
import com.braronix.step_data_service.provider.repo.IStepDataRepository
import com.braronix.step_data_service.provider.toJson
import io.reactivex.Observable

class StepDataRepository : IStepDataRepository {
    /**
     * Built on first access from the shared NetworkClient Retrofit instance and reused by every
     * call below.
     */
    private val studyService: CommonStudyService by lazy {
        NetworkClient.getMe().retrofit().create(CommonStudyService::class.java)
    }

    /**
     * Nothing to set up; the service is created lazily.
     */
    override fun init(context: Context?) {
    }

    override fun getDownloadData(
        classKey: String?,
        lessonKey: String?,
        stepType: Int,
        extras: Extras?
    ): Observable<DownloadDataData> {
        // Nullable class and lesson keys are forwarded unchanged; how a null is sent depends on
        // the service definition.
        return studyService.getDownloadData(classKey, lessonKey, stepType, extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun getLiveData(
        classKey: String?,
        lessonKey: String?,
        stepType: Int,
        extras: Extras?
    ): Observable<LiveInfo> {
        // Same arguments as the download call, unwrapped into LiveInfo instead.
        return studyService.getLiveData(classKey, lessonKey, stepType, extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun getStudyStatus(
        classKey: String?,
        lessonKey: String?,
        stepType: Int,
        commentType: Int,
        extras: Extras?
    ): Observable<StudyStatusInfo> {
        // commentType travels alongside stepType in the same request.
        return studyService.getStudyStatus(classKey, lessonKey, stepType, commentType, extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun getLessonScore(
        classKey: String?,
        lessonKey: String?,
        extras: Extras?
    ): Observable<CourseLessonData> {
        // Scores are fetched per lesson, so no step type is sent.
        return studyService.getLessonScore(classKey, lessonKey, extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun getGameResources(
        type: Int?,
        debug: Int?,
        classKey: String?,
        extras: Extras?
    ): Observable<GameResourcesInfo> {
        // type and debug are nullable and forwarded as given.
        return studyService.getGameResources(type, debug, classKey, extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun requestMergeVideo(
        classKey: String?,
        lessonKey: String?,
        stepType: Int,
        extras: Extras?
    ): Observable<BaseResponse<MergeVideoData>> {
        // Not mapped, so the subscriber receives the BaseResponse envelope and reads its fields
        // directly.
        return studyService.requestMergeVideo(classKey, lessonKey, stepType, extras.toJson())
    }

    override fun getUserNoteList(lessonKey: String, classKey: String, extras: Extras?): Observable<Read4UserNoteList> {
        // Parameters arrive lesson first but the service takes class first; keep this order when
        // editing either side.
        return studyService.getUserNoteList(classKey, lessonKey, extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun getCourseConfig(
        classKey: String?,
        lessonKey: String?,
        stepType: Int,
        extras: Extras?
    ): Observable<StudyCourseConfigInfo> {
        // Unwrapped into StudyCourseConfigInfo for the given step.
        return studyService.getCourseConfig(classKey, lessonKey, stepType,extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun getCardInfo(
        classKey: String?,
        cardKeyList: String?,
        extras: Extras?
    ): Observable<List<ArtCardInfo>> {
        // cardKeyList is a single string forwarded unchanged, and the result is unwrapped into a
        // list of ArtCardInfo.
        return studyService.getCardInfo(classKey, cardKeyList, extras.toJson())
            .map(BaseResponseRxMapper())
    }
}
