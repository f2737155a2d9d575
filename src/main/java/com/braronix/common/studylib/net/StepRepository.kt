/*
 * Wraps a Retrofit study service in a single shared repository that turns server responses into
 * study-step models and plain Rx streams. The two getWrongQuestion overloads do most of the work.
 * They flatten the response into one StepBasicInfo per (lesson, step) pair, start one
 * config-loading Observable per step, and zip those into a list in the order the steps were built.
 * The other methods are thin wrappers: they build a JSON or query request, call the service, and
 * unwrap the envelope with BaseResponseRxMapper. Live data and game resources go through
 * StepDataProvider, and game resources may be served from StepStorage without any network call.
 */
package com.braronix.common.studylib.net

import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage
import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage
import com.blankj.utilcode.util.GsonUtils
import com.braronix.common.studylib.model.CocoStudyData
import com.braronix.common.studylib.model.ConfigDataMapper
import com.braronix.common.studylib.model.ExtraInfo
import com.braronix.common.studylib.model.GameBoardInfo
import com.braronix.common.studylib.model.GameConfigInfo
import com.braronix.common.studylib.model.SettingInfo
import com.braronix.common.studylib.model.StepBasicInfo
import com.braronix.common.studylib.model.StepBasicLessonInfo
import com.braronix.common.studylib.model.StepBasicStepInfo
import com.braronix.common.studylib.model.StepInfo
import com.braronix.common.studylib.model.StepScoreInfo
import com.braronix.common.studylib.model.TestInfo
import com.braronix.common.studylib.model.course.CourseLessonEndInfo
import com.braronix.common.studylib.model.step.RandomUserList
import com.braronix.common.studylib.model.step.StepConfigInfo
import com.braronix.common.studylib.mvp.model.api.service.StudyCommonService
import com.braronix.common.studylib.mvp.model.bean.VideoSynthesisBean
import com.braronix.common.studylib.mvp.model.entity.HomeworkDeleteDataBean
import com.braronix.common.studylib.mvp.model.provider.StepDataProvider
import com.braronix.commonsdk.config.StepTypeUtil
import com.braronix.commonsdk.core.BaseResponseRxMapper
import com.braronix.commonsdk.http.entity.BaseBodyRequest
import com.braronix.step_data_service.common.model.LiveInfo
import com.braronix.step_data_service.common.model.OutputInfo
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo
import com.braronix.step_data_service.provider.Extras
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * The constructor is private, so the only way to get an instance is through the companion's me.
 */
class StepRepository private constructor(retrofit: Retrofit) {

    /**
     * A single service proxy is created once per repository and used by every request method
     * below.
     */
    private val studyService = retrofit.create<StudyCommonService>(StudyCommonService::class.java)

    companion object {

        // Created on first access with the Retrofit from NetworkClient.me; by lazy with no mode
        // argument is synchronized, so concurrent first callers still get the same instance.
        val me by lazy { StepRepository(NetworkClient.me.retrofit()) }

    }

    /**
     * Emits one list of StepInfo, one entry per error step across all error lessons. If the
     * response has no error lessons or steps, zipArray receives zero sources and completes without
     * emitting anything.
     */
    fun getWrongQuestion(classKey: String?, errorLessons: String?): Observable<List<StepInfo>> {
        return studyService.getWrongQuestion(classKey, errorLessons)
            .map(BaseResponseRxMapper())
            .map {
                // Course, class and teacher fields are filled once into a template, then copied
                // for every step, so each list entry has its own StepBasicInfo.
                val stepList = mutableListOf<StepBasicInfo>()
                it.run {
                    val stepBasicInfo = StepBasicInfo(
                        courseId = it.courseId,
                        courseKey = it.courseKey,
                        courseName = it.courseName,
                        classId = it.classId,
                        classKey = it.classKey,
                        className = it.className,
                        teacherId = it.teacherId,
                        teacherName = it.teacherName
                    )
                    // Null errorLessons or null errorLessonSteps are skipped rather than failing,
                    // which just produces fewer steps.
                    it.errorLessons?.forEach {
                        it.run {
                            val basicLessonInfo = StepBasicLessonInfo(
                                lessonId = it.lessonId,
                                lessonKey = it.lessonKey,
                                version = it.lessonVersion,
                                lessonName = it.lessonName,
                                subjectKey = it.subjectKey,
                                scheduleId = it.scheduleId,
                                scheduleName = it.scheduleName,
                                lessonStartTime = it.lessonStartTime
                            )
                            errorLessonSteps?.forEach {
                                // A separate copy per step is required because basicLessonInfo and
                                // basicStepInfo are assigned on it next; assigning them on the
                                // shared template would leave every entry pointing at the last
                                // lesson and step.
                                val step = stepBasicInfo.copy()
                                step.basicLessonInfo = basicLessonInfo
                                // A new batch id is requested from UploadManager for each step, so
                                // two steps in the same lesson each get their own call.
                                step.basicStepInfo = StepBasicStepInfo(
                                    classKey = stepBasicInfo.classKey,
                                    lessonKey = basicLessonInfo.lessonKey,
                                    stepType = it.stepType,
                                    cdnList = it.cdnList,
                                    jsonRootUrl = it.jsonRootUrl,
                                    stepId = it.stepId,
                                    batchId = UploadManager.getBatchId(),
                                    stepName = it.stepName,
                                    errorIds = it.errorPageIds
                                )
                                stepList.add(step)
                            }
                        }
                    }
                }
                stepList
            }
            .map {
                // This second stage turns each flattened step into an Observable that loads its
                // JSON config, without subscribing yet.
                val list = mutableListOf<Observable<StepInfo>>()
                it.forEach {
                    it.run {
                        // A missing step type or step id falls back to 0, and a missing batch id
                        // asks UploadManager for a fresh one. This means ExtraInfo is always built
                        // even for incomplete steps.
                        val stype = this.basicStepInfo?.stepType ?: 0
                        val ck = this.classKey
                        val lk = this.basicLessonInfo?.lessonKey
                        val cdnList = this.basicStepInfo?.cdnList
                        val batchId = basicStepInfo?.batchId ?: UploadManager.getBatchId()
                        val stepId = this.basicStepInfo?.stepId ?: 0
                        val extraInfo = ExtraInfo(
                            stepType = stype,
                            stepId = stepId,
                            classKey = ck,
                            lessonKey = lk,
                            batchId = batchId,
                            cdnList = cdnList
                        )
                        // Every step here is loaded as StepConfigInfo with no game branch, unlike
                        // the map-based overload, so the cast on the result assumes the manager
                        // returns that class.
                        val data = ConfigDataManager.getInstance().setClass(StepConfigInfo::class.java)
                            .getConfigDatas(stype, ck, lk, cdnList, basicStepInfo?.jsonRootUrl)
                            .map {
                                val config = it as StepConfigInfo
                                // The StepInfo wraps only the step it came from, so basicInfo is a
                                // one-element list.
                                StepInfo(startInfo = ConfigDataMapper.getStart(config.start), endInfo = ConfigDataMapper.getEnd(config.end),
                                    extraInfo = extraInfo, basicInfo = mutableListOf(this))
                            }
                        list.add(data)
                    }
                }
                list
            }
            // Wait for every step's config to load and collect the results in order
            .flatMap {
                // zipArray subscribes to all sources and emits once every one has produced a
                // value; the zipper copies the array into a list, so the output order matches the
                // step order. delayError is false, so the first failing config load ends the whole
                // stream with that error.
                Observable.zipArray({
                    it.toList() as MutableList<StepInfo>
                }, false, it.size, *it.toTypedArray())
            }
    }

    /**
     * Same flattening and zipping as the other overload, but it takes free-form query params and
     * also supports game steps and per-page scores (pageScoreList).
     */
    fun getWrongQuestion(params: Map<String, String>?): Observable<List<StepInfo>> {
        // Any entry whose value is null at runtime, for example one passed from Java, is dropped
        // before the request is sent; a null map is passed on as null.
        val finalParams = params?.mapNotNull {
            if (it.value != null) {
                it.key to it.value
            } else {
                null
            }
        }?.toMap()
        return studyService.getWrongQuestion(finalParams)
            .map(BaseResponseRxMapper())
            .map {
                val stepList = mutableListOf<StepBasicInfo>()
                it.run {
                    // Only course fields go into the template here. Class and teacher fields are
                    // set on each step copy below.
                    val stepBasicInfo = StepBasicInfo(
                        courseKey = it.courseKey,
                        courseId = it.courseId,
                        courseName = it.courseName
                    )
                    errorLessons?.forEach {
                        it.run {
                            val basicLessonInfo = StepBasicLessonInfo(
                                lessonKey = it.lessonKey,
                                lessonId = it.lessonId,
                                subjectKey = it.subjectKey,
                                lessonName = it.lessonName,
                                version = it.lessonVersion,
                                scheduleName = it.scheduleName,
                                scheduleId = it.scheduleId,
                                lessonStartTime = it.lessonStartTime
                            )
                            // For each step, the class and teacher fields are written onto the
                            // fresh copy before StepBasicStepInfo reads step.classKey. Swapping
                            // that order would give basicStepInfo a null class key.
                            errorLessonSteps?.forEach {
                                val step = stepBasicInfo.copy()
                                step.classId = this.classId
                                step.classKey = this.classKey
                                step.className =  this.className
                                step.teacherName = this.teacherName
                                step.teacherId = this.teacherId
                                step.basicLessonInfo = basicLessonInfo
                                step.basicStepInfo = StepBasicStepInfo(
                                    classKey = step.classKey,
                                    lessonKey = basicLessonInfo.lessonKey,
                                    stepType = it.stepType,
                                    cdnList = it.cdnList,
                                    jsonRootUrl = it.jsonRootUrl,
                                    stepId = it.stepId,
                                    batchId = UploadManager.getBatchId(),
                                    stepName = it.stepName,
                                    errorIds = it.errorPageIds,
                                    studyList = it.pageScoreList
                                )
                                stepList.add(step)
                            }
                        }
                    }
                }
                stepList
            }
            .map {
                // The element type is nullable because getConfigDatas is called through a safe
                // call and may yield null.
                val list = mutableListOf<Observable<StepInfo>?>()
                it.forEach { task ->
                    task.run {
                        val stype = this.basicStepInfo?.stepType ?: 0
                        val ck = classKey
                        val lk = this.basicLessonInfo?.lessonKey
                        val cdnList = this.basicStepInfo?.cdnList
                        val batchId = basicStepInfo?.batchId ?: UploadManager.getBatchId()
                        val stepId = this.basicStepInfo?.stepId ?: 0
                        val extraInfo = ExtraInfo(
                            stepType = stype,
                            stepId = stepId,
                            classKey = ck,
                            lessonKey = lk,
                            batchId = batchId,
                            cdnList = cdnList
                        )
                        // studyList is only present in this overload; it is turned into
                        // CocoStudyData for game steps and ignored for non-game steps.
                        val studyList = task.basicStepInfo?.studyList

                        // Game steps keep their config as raw JSON
                        val clazz = if (StepTypeUtil.isGameType(extraInfo.stepType)) {
                            String::class.java
                        } else {
                            StepConfigInfo::class.java
                        }

                        // A new MultiConfigDataManager is created per step, and clazz has to be
                        // set on it before getConfigDatas is called.
                        val data = MultiConfigDataManager<Any>().let {
                            it.clazz = clazz
                            it.getConfigDatas(cdnList, basicStepInfo?.jsonRootUrl, extraInfo)
                        }
                            ?.map {
                                // Non-game steps take their start and end from the config. Game
                                // steps build their board from the raw JSON.
                                if (it is StepConfigInfo) {
                                    return@map StepInfo(startInfo = ConfigDataMapper.getStart(it.start), endInfo = ConfigDataMapper.getEnd(it.end),
                                        extraInfo = extraInfo, basicInfo = mutableListOf(task))
                                } else {
                                    // The raw config text is parsed again, this time into
                                    // GameConfigInfo, to read the platform, screen and video
                                    // settings, while jsonSnapshot keeps the original text
                                    // unchanged.
                                    val parsedConfig = GsonUtils.fromJson(it.toString(), GameConfigInfo::class.java)
                                    val result: GameConfigInfo = parsedConfig as GameConfigInfo
                                    // A null studyList gives a null cocoStudyList, while an empty
                                    // studyList gives an empty list; the two cases stay distinct.
                                    val cocoDatas = if (studyList != null) {
                                        val items = mutableListOf<CocoStudyData>()
                                        studyList.forEach {
                                            val pageId: Int = it.pageId
                                            // A missing pageData gives an empty data string and a
                                            // correct value of -1; score and totalScore are copied
                                            // as they are.
                                            var score: Int = it.score
                                            val totalScore: Int = it.totalScore
                                            val data: String = it.pageData?.data ?: ""
                                            val correct: Int = it.pageData?.isCorrect ?: -1
                                            // The property list is always empty when built here.
                                            val list: MutableList<PropertyInfo> = mutableListOf()
                                            val childPageData = it.childPageData
                                            items.add(CocoStudyData(pageId, correct, score, totalScore, data, list, childPageData))
                                        }
                                        items
                                    } else {
                                        null
                                    }
                                    val boardInfo = GameBoardInfo(
                                        jsonSnapshot = it.toString(),
                                        errorIds = basicStepInfo?.errorIds,
                                        type = if(result.game_platform == "u3d"){
                                            4
                                        }else{
                                            3
                                        },
                                        cocoStudyList = cocoDatas as ArrayList<CocoStudyData>?
                                    )
                                    val setting = SettingInfo(
                                        orientation = result.screen_type,
                                        videoScaleType = result.video_scale_type
                                    )
                                    val stepInfoLi = mutableListOf(task)
                                    // Game steps get no start or end info; they are flagged isGame
                                    // and isEnd and carry the board and screen settings instead.
                                    return@map StepInfo(extraInfo = extraInfo, settingInfo = setting,
                                        basicInfo = stepInfoLi, isGame = true,
                                        isEnd = true, gameBoardInfo = boardInfo)
                                }
                            }
                            ?.map { it }
                        list.add(data)
                    }
                }
                list
            }
            // Wait for every step's config to load and collect the results in order
            .flatMap {
                // Same ordered, fail-fast zip as the other overload, with one source per flattened
                // step.
                Observable.zipArray({
                    it.toList() as MutableList<StepInfo>
                }, false, it.size, *it.toTypedArray())
            }
    }

    fun getTestInfo(classKey: String?, testKey: String?): Observable<TestInfo> {
        return studyService.getTestInfo(classKey, testKey).map(BaseResponseRxMapper())
    }

    fun getOutputData(
        classKey: String?, lessonKey: String?, stepType: Int?,
        outputKeys: List<String>?
    ): Observable<OutputInfo> {
        // With no output keys, no request is made and a default OutputInfo is emitted right away.
        // stepType is not part of the request body.
        val data = if (outputKeys.isNullOrEmpty()) {
            Observable.just(
                OutputInfo()
            )
        } else {
            val params: HashMap<String, Any?> = hashMapOf()
            params["classKey"] = classKey
            params["lessonKey"] = lessonKey
            params["outputKeys"] = outputKeys
            // The params map is serialized to JSON by Gson and sent as the request body; null
            // classKey or lessonKey values are left to Gson's default null handling.
            val requestBody = BaseBodyRequest<Any>().upJson(GsonUtils.toJson(params)).generateRequestBody()
            studyService.getOutputData(requestBody).map(
                BaseResponseRxMapper()
            )
        }
        return data
    }

    fun getLiveData(classKey: String?, lessonKey: String?, stepType: Int): Observable<LiveInfo> {
        // StepDataProvider does the work; its result is cast to the Observable type this method
        // returns.
        return StepDataProvider.getLiveData(classKey, lessonKey, stepType) as Observable<LiveInfo>
    }

    /**
     * Returns cached game resources when available, otherwise requests them from StepDataProvider.
     */
    fun getGameResources(
        type: Int? = null,
        classKey: String?, lessonKey: String?, stepType: Int?
    ): Observable<GameResourcesInfo> {
        val cache = StepStorage.me.gameResource
        val isDev = DebugModeStorage.me.gameDevModeOn
        // The cached resources are used unless game dev mode is on
        return if (cache != null && !isDev) {
            Observable.just(cache)
        } else {
            // When this is false, null is sent in place of classKey; the step info still carries
            // the class key either way.
            val needCocos = CourseStorage.me.enableTeacher() || CourseStorage.me.enableTeacher()
            StepDataProvider.getGameResources(
                type, if (isDev) 1 else 0,
                if (needCocos) {
                    classKey
                } else {
                    null
                }, Extras.stepInfo(classKey, lessonKey, stepType)
            )!!
        }
    }

    fun getStepScore(
        classKey: String?,
        lessonKey: String?,
        stepType: Int
    ): Observable<StepScoreInfo> = studyService.getStepScore(classKey, lessonKey, stepType)
        .map(BaseResponseRxMapper())

    /**
     * All fields are sent as strings in a JSON body; stepId is always present, while null optional
     * values are put into the map as null.
     */
    fun uploadGoodWords(
        classKey: String?, lessonKey: String?, stepType: Int?,
        contentId: Int?, dataType: String?, stepId: Int
    ): Observable<Void> {
        val params = hashMapOf<String, String?>().apply {
            put("classKey", classKey)
            put("lessonKey", lessonKey)
            put("stepId", stepId.toString())
            put("stepType", stepType?.toString())
            put("contentId", contentId?.toString())
            put("dataType", dataType)
        }
        return studyService.uploadGoodWords(BaseBodyRequest<Any>().upJson(GsonUtils.toJson(params)).generateRequestBody())
            .map(BaseResponseRxMapper())
    }

    /**
     * stepType.toString() on a null Int gives the text "null", so this field always carries a
     * string.
     */
    fun deleteHomework(classKey: String?, lessonKey: String?, stepType: Int?): Observable<HomeworkDeleteDataBean> {
        val params = hashMapOf<String, Any?>()
        params["classKey"] = classKey
        params["lessonKey"] = lessonKey
        params["stepType"] = stepType.toString()
        // The response is unwrapped by the BaseResponseRxMapper from the common repository
        // package, not the commonsdk one used by the other methods.
        return studyService.deleteHomework(BaseBodyRequest<Any>().upJson(GsonUtils.toJson(params)).generateRequestBody())
            .map(
                cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper()
            )
    }

    fun getRandomUserList(): Observable<RandomUserList> {
        return studyService.randomUserList().map(BaseResponseRxMapper())
    }

    fun getCourseLessonEnd(
        classKey: String?,
        lessonKey: String?
    ): Observable<CourseLessonEndInfo> {
        return studyService.getCourseLessonEnd(classKey, lessonKey).map(BaseResponseRxMapper())
    }

    /**
     * The whole bean is serialized to JSON by Gson as the request body.
     */
    fun uploadDubSyntheticVideoData(videoSynthesisBean: VideoSynthesisBean): Observable<Void> {
        return studyService.uploadDubSyntheticVideoData(
            BaseBodyRequest<Any>().upJson(GsonUtils.toJson(videoSynthesisBean)).generateRequestBody()
        ).map(
            BaseResponseRxMapper()
        )
    }

}
