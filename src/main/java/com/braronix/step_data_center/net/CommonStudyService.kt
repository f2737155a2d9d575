/*
 * Retrofit interface for the study and lesson data requests, each returning an RxJava
 * `Observable`. Most calls are keyed by `classKey` and `lessonKey`, and some also take a step
 * type. Every method carries an `XCacheControl` header for `StepRequestInterceptor`, which uses it
 * to route the call through a caching processor. Paths such as studyDataInfo,
 * lessonDataDownloadV2, getCardInfo and reading-annotation/list also appear in the `DataConstants`
 * force tables. Editing those paths here without editing the tables changes forced update and
 * clean behavior.
 */
package com.braronix.step_data_center.net

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo

import com.braronix.step_data_service.common.model.LiveInfo
import com.braronix.step_data_service.common.model.step.ArtCardInfo
import com.braronix.step_data_service.common.model.step.RankList
import com.braronix.step_data_service.common.mvp.model.bean.score.CourseLessonData
import com.braronix.step_data_service.common.mvp.model.entity.ClassUserInfoBean
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataData
import com.braronix.step_data_service.common.mvp.model.entity.MajorDataInfo
import com.braronix.step_data_service.common.mvp.model.entity.MergeVideoData
import com.braronix.step_data_service.common.mvp.model.entity.Read4UserNoteList
import com.braronix.step_data_service.common.mvp.model.entity.StudyCourseConfigInfo
import com.braronix.step_data_service.common.mvp.model.entity.StudyStatusInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface CommonStudyService {

    @ServiceMarker(serviceName = "jojopagani")
    @GET("/api/pagani/course/getConfig")
    fun getCourseConfig(
        @Query("classKey") classKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Query("stepType") stepType: Int?,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<StudyCourseConfigInfo>>


    /**
     * This path is a key in both force tables, so step types 19, 21, 23, 25, 27 and 30 (modulo
     * 10000) are force-updated and force-cleaned.
     */
    @GET("/api/pagani/course/studyDataInfo")
    @ServiceMarker(serviceName = "jojopagani")
    fun getStudyStatus(
        @Query("classKey") classKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Query("stepType") stepType: Int,
        @Query("commentType") commentType: Int,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<StudyStatusInfo>>


    /**
     * Only step 19 is forced, for both update and clean.
     */
    @GET("/api/wechatMapp/data/lessonDataDownloadV2")
    fun getDownloadData(
        @Query("classKey") classKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Query("stepType") stepType: Int,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<DownloadDataData>>


    @GET("/api/wechatMapp/data/lessonScoreDownloadV2")
    fun getLessonScore(
        @Query("classKey") classKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<CourseLessonData>>


    /**
     * `cardKeyList` is a single string, so the caller must format the list before passing it. Step
     * 34 is forced for this path.
     */
    @GET("/api/pagani/gallery/getCardInfo")
    @ServiceMarker(serviceName = "jojopagani")
    fun getCardInfo(
        @Query("classKey") classKey: String?,
        @Query("cardKeyList") cardKeyList: String?,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<List<ArtCardInfo>>>


    @GET("/api/wechatMapp/data/classUserInfoList")
    fun getClassUserInfo(
        @Query("classKey") classKey: String?,
        @Query("count") count: Int,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<ClassUserInfoBean>>


    /**
     * This path appears only in the force-clean table, for step 25, so it is cleaned but not
     * force-updated.
     */
    @GET("/api/college/reading-annotation/list")
    fun getUserNoteList(
        @Query("classKey") classKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<Read4UserNoteList>>


    @GET("/api/wechatMapp/data/getMajorData")
    fun getMajorData(
        @Query("classKey") classKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<MajorDataInfo>>


    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path, not the
     * host root.
     */
    @GET("api/college/studyTool/getRobotStrategy")
    fun getRobotStrategy(@Header("XCacheControl") extras: String?): Observable<BaseResponse<RankList>>


    /**
     * The full URL comes from the caller. The body is returned as a raw String, not wrapped in
     * `BaseResponse`.
     */
    @GET
    fun getConfigData(
        @Url url: String?,
        @Header("XCacheControl") extras: String?
    ): Observable<String>

    /**
     * The Kotlin parameter `stepId` is sent under the query name "stepType".
     */
    @GET("/api/college/write/getLiveRoomDetail")
    fun getLiveData(
        @Query("classKey") classKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Query("stepType") stepId: Int,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<LiveInfo>>

    @GET("/api/college/userStudyData/getSynthesisResult")
    fun requestMergeVideo(
        @Query("classKey") classKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Query("stepType") stepType: Int,
        @Header("XCacheControl") extras: String?
    ):  Observable<BaseResponse<MergeVideoData>>


    /**
     * Retrofit omits query parameters whose value is null, so a null `type` or `debug` is not
     * sent.
     */
    @GET("/api/college/common/getGameResource")
    fun getGameResources(
        @Query("type") type: Int?,
        @Query("debug") debug: Int?,
        @Query("classKey") classKey: String?,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<GameResourcesInfo>>

}
