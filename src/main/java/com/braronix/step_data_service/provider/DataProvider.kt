/*
 * Routes every step, common, JSON-config and cache call to one of four repositories, each looked
 * up by an ARouter path when the provider is built, while itself implementing all four interfaces.
 * Before a request method forwards its call, confirm fills in a missing Extras or a missing
 * requestStrategy from the subclass's defaultExtra. The cache methods forward without any Extras.
 * If a lookup yields null, the safe calls make the matching methods return null, or do nothing for
 * the cache methods, instead of throwing. A subclass only has to supply defaultExtra.
 */
package com.braronix.step_data_service.provider

import android.content.Context

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.braronix.step_data_service.common.model.LiveInfo
import com.braronix.step_data_service.common.model.common.CourseTeacherInfo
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
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo
import com.braronix.step_data_service.provider.repo.ICacheDataRepository
import com.braronix.step_data_service.provider.repo.ICommonDataRepository
import com.braronix.step_data_service.provider.repo.IJsonConfigRepository
import com.braronix.step_data_service.provider.repo.IStepDataRepository

import io.reactivex.Observable

abstract class DataProvider : IStepDataRepository, ICommonDataRepository, ICacheDataRepository,
        IJsonConfigRepository {
    /**
     * Each field is resolved once per instance, during construction. Because of the nullable cast,
     * a route that navigation returns null for leaves the field null instead of failing
     * construction.
     */
    private val stepDataRepository = ARouter.getInstance().build("/step_data_service/step").navigation() as IStepDataRepository?
    private val commonDataRepository = ARouter.getInstance().build("/step_data_service/common").navigation() as ICommonDataRepository?
    private val cacheDataRepository = ARouter.getInstance().build("/step_data_service/cache").navigation() as ICacheDataRepository?
    private val configDataRepository = ARouter.getInstance().build("/step_data_service/config").navigation() as IJsonConfigRepository?

    protected abstract fun defaultExtra(): Extras

    /**
     * Does nothing: the repositories are already resolved by the field initialisers, so no Context
     * is needed here.
     */
    override fun init(context: Context?) {
        // 空实现
    }

    /**
     * The step repository serves the download, live, study-status, score, game-resource,
     * merge-video, note, course-config and card requests. Each of these passes its arguments
     * through unchanged, apart from normalising extras.
     */
    override fun getDownloadData(classKey: String?, lessonKey: String?, stepType: Int, extras: Extras?):
            Observable<DownloadDataData>? {
        return stepDataRepository?.getDownloadData(classKey, lessonKey, stepType, confirm(extras))
    }

    override fun getLiveData(classKey: String?, lessonKey: String?, stepType: Int, extras: Extras?):
            Observable<LiveInfo>? {
        return stepDataRepository?.getLiveData(classKey, lessonKey, stepType,  confirm(extras))
    }

    override fun getStudyStatus(classKey: String?, lessonKey: String?, stepType: Int, commentType: Int, extras: Extras?):
            Observable<StudyStatusInfo>? {
        return stepDataRepository?.getStudyStatus(classKey, lessonKey, stepType, commentType, confirm(extras))
    }

    override fun getLessonScore(classKey: String?, lessonKey: String?, extras: Extras?): Observable<CourseLessonData>? {
        return stepDataRepository?.getLessonScore(classKey, lessonKey, confirm(extras))
    }

    /**
     * Robot strategy, class users, effect licence bag and teacher info go to the common repository
     * instead.
     */
    override fun getRobotStrategy(extras: Extras?): Observable<RankList>? {
        return commonDataRepository?.getRobotStrategy(confirm(extras))
    }

    override fun getClassUserInfo(classKey: String?, count: Int , extras: Extras?):
            Observable<ClassUserInfoBean>? {
        return commonDataRepository?.getClassUserInfo(classKey, count,confirm(extras))
    }

    override fun getGameResources(type: Int?, debug: Int?, classKey: String?, extras: Extras?):
            Observable<GameResourcesInfo>? {
        return stepDataRepository?.getGameResources(type, debug, classKey, confirm(extras))
    }

    override fun requestMergeVideo(classKey: String?, lessonKey: String?, stepType: Int, extras: Extras?):
            Observable<BaseResponse<MergeVideoData>>? {
        return stepDataRepository?.requestMergeVideo(classKey, lessonKey, stepType, confirm(extras))
    }

    /**
     * Unlike most step methods, lessonKey comes before classKey here and both are non-null. They
     * are forwarded in the same order they were received.
     */
    override fun getUserNoteList(lessonKey: String, classKey: String, extras: Extras?):
            Observable<Read4UserNoteList>? {
        return stepDataRepository?.getUserNoteList(lessonKey, classKey, confirm(extras))
    }

    override fun getCourseConfig(classKey: String?, lessonKey: String?, stepType: Int, extras: Extras?):
            Observable<StudyCourseConfigInfo>? {
        return stepDataRepository?.getCourseConfig(classKey, lessonKey, stepType, confirm(extras))
    }

    override fun getCardInfo(classKey: String?, cardKeyList: String?, extras: Extras?): Observable<List<ArtCardInfo>>? {
        return stepDataRepository?.getCardInfo(classKey, cardKeyList, confirm(extras))
    }

    override fun getEffectLicBag(extras: Extras?): Observable<String>? {
        return commonDataRepository?.getEffectLicBag(confirm(extras))
    }

    override fun getTeacherInfo(userId: Int, classKey: String, extras: Extras?): Observable<CourseTeacherInfo>? {
        return commonDataRepository?.getTeacherInfo(userId, classKey, confirm(extras))
    }

    /**
     * Both JSON-config calls go to the config repository. This one takes stepType first, unlike
     * the step methods.
     */
    override fun getJsonConfigUrl(stepType: Int, classKey: String?, lessonKey: String?, extras: Extras?):
            Observable<MajorDataInfo>? {
        return configDataRepository?.getJsonConfigUrl(stepType, classKey, lessonKey, confirm(extras))
    }

    override fun getJsonConfigData(url: String?, extras: Extras?): Observable<String>? {
        return configDataRepository?.getJsonConfigData(url, confirm(extras))
    }

    /**
     * Cache maintenance takes no Extras, so confirm and defaultExtra play no part here. When the
     * cache repository is missing, these calls silently do nothing.
     */
    override fun updateCache(infoList: List<UploadAggrInfo>) {
        cacheDataRepository?.updateCache(infoList)
    }

    override fun cleanAllCache() {
        cacheDataRepository?.cleanAllCache()
    }

    override fun cleanAllCacheByLesson(classKey: String?, lessonKey: String?) {
        cacheDataRepository?.cleanAllCacheByLesson(classKey, lessonKey)
    }

    override fun cleanCacheByTime(time: Long) {
        cacheDataRepository?.cleanCacheByTime(time)
    }

    /**
     * Unlike the other cache methods this returns an Observable, which is null when the cache
     * repository is missing.
     */
    override fun cleanStepForceCleanApi(classKey: String?, lessonKey: String?, stepType: Int?):
            Observable<Boolean>? {
        return cacheDataRepository?.cleanStepForceCleanApi(classKey, lessonKey, stepType)
    }

    /**
     * Three cases. A null extras is replaced by the whole default, including its keys, cleanType
     * and checkResponseBody. A non-null extras with a null strategy keeps all the caller's fields
     * and takes only the default's strategy. Anything else is returned as is, even an empty
     * strategy, since only null triggers the fallback. Example: stepInfo("c","l",2) with a default
     * strategy of REQUEST_CACHE_FIRST becomes Extras(REQUEST_CACHE_FIRST,"c","l",2,1,true).
     */
    private fun confirm(extras: Extras?): Extras {
        if (extras == null) {
            return defaultExtra()
        }

        if (extras.requestStrategy == null) {
            // If the default's own strategy is null, the result still carries a null strategy.
            return extras.copy(requestStrategy = defaultExtra().requestStrategy)
        }

        return extras
    }
}
