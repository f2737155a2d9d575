/*
 * Declares, as an ARouter provider, the reads for one course step: card and course configuration,
 * lesson score, study status, download and game resources, video merge requests, user notes and
 * live info. Most calls are keyed by classKey, lessonKey and stepType. Each method takes an
 * optional extras argument that defaults to null and returns a nullable RxJava Observable, so
 * callers must check for null before subscribing.
 */
package com.braronix.step_data_service.provider.repo

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo

import com.alibaba.android.arouter.facade.template.IProvider
import com.braronix.step_data_service.common.model.LiveInfo
import com.braronix.step_data_service.common.model.step.ArtCardInfo
import com.braronix.step_data_service.common.mvp.model.bean.score.CourseLessonData
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataData
import com.braronix.step_data_service.common.mvp.model.entity.MergeVideoData
import com.braronix.step_data_service.common.mvp.model.entity.Read4UserNoteList
import com.braronix.step_data_service.common.mvp.model.entity.StudyCourseConfigInfo
import com.braronix.step_data_service.common.mvp.model.entity.StudyStatusInfo
import com.braronix.step_data_service.provider.Extras

import io.reactivex.Observable

/**
 * Only requestMergeVideo wraps its payload in BaseResponse, so its callers see the response
 * envelope rather than bare data. getUserNoteList is the only method with non-null keys, and it
 * takes lessonKey before classKey, the reverse of the other methods. cardKeyList is a single
 * String, not a list.
 */
interface IStepDataRepository : IProvider {

    /**
     * 获取互动课程配置
     * @param cardKeyList  要过滤展示的card key列表
     */
    fun getCardInfo(classKey: String?, cardKeyList: String?, extras: Extras? = null): Observable<List<ArtCardInfo>>?

    /**
     * 获取课程配置
     */
    fun getCourseConfig(classKey: String?, lessonKey: String?, stepType: Int, extras: Extras? = null): Observable<StudyCourseConfigInfo>?

    /**
     * 获取课程评分
     */
    fun getLessonScore(classKey: String?, lessonKey: String?, extras: Extras? = null): Observable<CourseLessonData>?

    /**
     * 获取学习状态
     */
    fun getStudyStatus(classKey: String?, lessonKey: String?, stepType: Int, commentType: Int, extras: Extras? = null): Observable<StudyStatusInfo>?

    /**
     * 获取下载资源数据
     */
    fun getDownloadData(classKey: String?, lessonKey: String?, stepType: Int, extras: Extras? = null): Observable<DownloadDataData>?

    /**
     * 获取游戏资源信息
     */
    fun getGameResources(type: Int?, debug: Int?, classKey: String?, extras: Extras? = null): Observable<GameResourcesInfo>?

    /**
     * 请求视频合并
     */
    fun requestMergeVideo(classKey: String?, lessonKey: String?, stepType: Int, extras: Extras? = null): Observable<BaseResponse<MergeVideoData>>?

    /**
     * 获取笔记列表
     */
    fun getUserNoteList(lessonKey: String, classKey: String, extras: Extras? = null): Observable<Read4UserNoteList>?

    /**
     * 获取直播信息
     */
    fun getLiveData(classKey: String?, lessonKey: String?, stepType: Int, extras: Extras? = null): Observable<LiveInfo>?

}
