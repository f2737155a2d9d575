package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.AppConfig
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.RecordConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.BabyGradeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.BirthdayWishInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.SaveGradeRequest
import cn.ralneza.jaltetro.android.common.repository.data.info.common.FeatureSystemInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyAgeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyTabInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CalendarEntranceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseEntranceListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseReadyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.ExistCourseInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseExpOverBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonScoreDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonScoreTotalData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseScheduleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseScheduleTableInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTodayStudyDurationInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonStatusDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.search.LessonSearchBean
import cn.ralneza.jaltetro.android.common.repository.data.info.push.PushAliasRequestBody
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareAddTeacherInfo
import cn.ralneza.jaltetro.android.common.repository.network.api.CommonApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * 阅读远程仓库。
 */
class ReadRemoteRepository(
    private val readService: ReadApiService,
    private val courseService: CourseApiService,
    private val storyService: StoryApiService,
    private val commonService: CommonApiService
) : IReadRepository {

    /**
     * Builds the lesson-finish result from the first popup of type "expCourseOver". Only that
     * popup's first button is used, and any others are ignored.
     */
    private fun lessonScoreTotal(dataInfo: CourseLessonScoreDataInfo): CourseLessonScoreTotalData {
        val baseDataInfo = dataInfo.lessonFinishPopupList?.firstOrNull { it.type == "expCourseOver" }
        var courseExpOverBean: CourseExpOverBean? = null
        if (baseDataInfo != null) {
            val firstBtnInfo = baseDataInfo.btnList?.firstOrNull()
            courseExpOverBean = CourseExpOverBean(
                baseDataInfo.textContent,
                baseDataInfo.audioContent,
                firstBtnInfo?.btnName,
                firstBtnInfo?.btnRoute,
            )
        }

        // Takes the steps of the first dataList entry only. A null or empty dataList gives an
        // empty step list rather than null.
        return CourseLessonScoreTotalData(
            dataInfo.dataList?.firstOrNull()?.newStepList ?: arrayListOf(),
            courseExpOverBean
        )
    }

    override fun getEntranceList(
        classKey: String,
        lessonKey: String?,
        sceneType: String?,
        callType: Int
    ): Observable<List<CourseEntranceListInfo>> {
        return courseService.getEntranceList(classKey, lessonKey, sceneType, callType)
            .map(BaseResponseRxMapper())
    }

    override fun getWeekLessonListStatus(
        classKey: String,
        segmentId: Long,
        weekId: Long,
        lessonId: Long?
    ): Observable<CourseWeekLessonStatusDataInfo> {
        return courseService.getWeekLessonListStatus(
            classKey,
            segmentId,
            weekId,
            lessonId
        ).map(BaseResponseRxMapper())
    }

    override fun getClassSegmentList(
        classKey: String?,
        courseKey: String?
    ): Observable<CourseScheduleTableInfo> {

        return courseService.getClassSegmentList(classKey, courseKey)
            .map(BaseResponseRxMapper())
            .map {
                // Every settingDto gets the classKey passed to this call, replacing any parsed
                // value. A null classKey overwrites them with null.
                it.apply {
                    learnReadyDto?.settingDtoList?.forEach { classInfo ->
                        classInfo.classKey = classKey
                    }
                }
            }
    }

    override fun getCalendarEntrance(classKey: String): Observable<CalendarEntranceInfo> {
        return courseService.getCalendarEntrance(classKey)
            .map(BaseResponseRxMapper())
    }

    override fun getTodayStudyDuration(classKey: String): Observable<CourseTodayStudyDurationInfo> {
        return courseService.getTodayStudyDuration(classKey)
            .map(BaseResponseRxMapper())
    }

    override fun getClassScheduleList(classKey: String?, courseKey: String?, segmentId: Int?): Observable<CourseScheduleInfo> {
        return courseService.getClassScheduleList(classKey, courseKey, segmentId)
            .map(BaseResponseRxMapper())
    }

    override fun lessonSearch(
        courseKey: String?,
        searchWord: String?,
        pageSize: Int,
        pageNum: Int
    ): Observable<LessonSearchBean> {
        return courseService.lessonSearch(courseKey, searchWord, pageSize, pageNum)
            .map(BaseResponseRxMapper())
    }

    override fun reportSubscribe(body: RequestBody): Observable<Any> {
        return courseService.reportSubscribe(body)
            .map(BaseResponseRxMapper())
    }

    override fun getSystemTime(): Observable<FeatureSystemInfo> {
        return commonService.getSystemTime()
            .map(BaseResponseRxMapper())
    }

    override fun getLessonPreview(url: String): Observable<Map<String, String>> {
        return courseService.getLessonPreview(url)
            .map(BaseResponseRxMapper())
    }

    override fun isExistCourse(body: RequestBody): Observable<ExistCourseInfo> {
        return readService.getExistCourse(body).map(BaseResponseRxMapper())
    }

    override fun phoneNumberInfoDialog(body: RequestBody): Observable<ExistCourseInfo> {
        return readService.phoneNumberInfoDialog(body).map(BaseResponseRxMapper())
    }

    override fun updateGuideTip(guideTipId: Int): Observable<Boolean> {
        return courseService.updateGuideTip(guideTipId)
            .map(BaseResponseRxMapper())
    }

    override fun getAddTeacherTip(): Observable<SquareAddTeacherInfo> {
        return courseService.addTeacherTip
            .map(BaseResponseRxMapper())
    }

    override fun getGetuiPushAlias(body: PushAliasRequestBody): Observable<String> {
        return commonService.getGetuiPushAlias(body).map(BaseResponseRxMapper())
    }

    /**
     * Not passed through BaseResponseRxMapper, so the BaseResponse wrapper reaches the caller as
     * is.
     */
    override fun getPushFeedBack(body: RequestBody): Observable<BaseResponse<String>> {
        return commonService.getPushFeedBack(body)
    }

    /**
     * Not passed through BaseResponseRxMapper, so the BaseResponse wrapper reaches the caller as
     * is.
     */
    override fun bindPushChannel(body: RequestBody): Observable<BaseResponse<String>> {
        return commonService.bindPushChannel(body)
    }

    override fun getUmengPushAlias(body: PushAliasRequestBody): Observable<String> {
        return commonService.getUmengPushAlias(body).map(BaseResponseRxMapper())
    }

    override fun checkUserHaveCourse(): Observable<Boolean> {
        return readService.checkUserHaveCourse()
            .map(BaseResponseRxMapper())
            .map {
                // Stores existCourse as a side effect but emits existLearnCourse. These are two
                // separate flags, so callers get the learn-course flag while storage keeps the
                // other one.
                UserStorage.me.existCourse = it.existCourse
                it.existLearnCourse
            }
    }

    override fun getBirthdayBlessing(): Observable<BirthdayWishInfo> {
        return  readService.birthdayBlessing.map(BaseResponseRxMapper())
    }

    override fun getGradeInfo(): Observable<BabyGradeInfo> {
        return readService.userGrade.map(BaseResponseRxMapper())
    }

    /**
     * Not passed through BaseResponseRxMapper, so the BaseResponse wrapper reaches the caller as
     * is.
     */
    override fun saveGradeInfo(body: SaveGradeRequest): Observable<BaseResponse<Boolean>> {
        return readService.saveUserGrade(body)
    }

    override fun getAppConfig(): Observable<AppConfig> {
        // The paramsValue entry holds JSON for AppConfig. Storage is touched only when parsing
        // gives a config. Otherwise the stored config and recorder flag keep their earlier values.
        return getConfigs("C3ME3VJVDPL").map {
            val config = it.configValue?.let { params ->
                GsonUtils.fromJson<AppConfig>(params["paramsValue"], AppConfig::class.java)
            }
            config?.let { appConfig ->
                RecordConfigStorage.me.setUseOwnRecorder(appConfig.isUseOwnRecorder)
                AppConfigStorage.me.setAppConfig(appConfig)
            }
            config
        }
    }

    override fun getNewVersion(): Observable<String> {
        return getConfigs("CXZMTWPXWQI").map {
            // A missing configValue or Android entry gives "". Errors also give "", so callers
            // cannot tell "no new version" from a failed request.
            it.configValue?.let { params -> params["Android"] }.orEmpty()
        }.onErrorReturn { "" }
    }

    override fun getPreLoadGameConfig(): Observable<Boolean> {
        return getConfigs("CJV468FHKXX").map {
            // Only the exact string "true" turns preloading on. Any other value, a missing entry
            // or an error gives false.
            it.configValue?.let { params -> "true" == params["preLoadGame"] } ?: false
        }.onErrorReturn { false }
    }

    override fun getWebViewAvailableHost(): Observable<ArrayList<String>> {
        return getConfigs("CQZHNRXDMKT").map {
            // The allow_domain entry holds a JSON array of host strings.
            val urlHost = it.configValue?.let { params ->
                GsonUtils.fromJson<ArrayList<String>>(params["allow_domain"], object : TypeToken<ArrayList<String>>(){}.type)
            }
            // The stored host list is replaced only when parsing succeeds, so a bad or missing
            // entry keeps the earlier list. The emitted value is then an empty list. Unlike the
            // version and preload lookups, errors here are not turned into a default.
            urlHost?.let { host ->
                AppConfigStorage.me.webViewAvailableHost = host
            }
            urlHost ?: ArrayList()

        }
    }

    override fun getAboutPageGrayInfo(): Observable<Boolean> {
        return getConfigs("CFLUTTERCNF").map {
            // toBoolean is case-insensitive "true"; anything else, or a missing entry, is false.
            val isGray = it.configValue?.let { params -> params["show_flutter_about"]?.toBoolean() } ?: false
            // Written on every successful response, so a missing entry overwrites an earlier true
            // with false.
            AppConfigStorage.me.aboutPageGrayInfo = isGray
            isGray
        }
    }

    override fun getCourseReady(): Observable<CourseReadyInfo> {
        return courseService.courseReadyInfo.map(BaseResponseRxMapper())
    }

    override fun uploadingCourseReady(body: RequestBody): Observable<Any> {
        return courseService.showCourseRemindDialog(body).map(BaseResponseRxMapper())
    }

    override fun findCompanionAge(firstEnter: Boolean): Observable<CompanionStudyAgeInfo> {
        return storyService.getCompanionAgeList(firstEnter).map(BaseResponseRxMapper())
    }

    override fun findCompanionTab(delaminationId: Int): Observable<CompanionStudyTabInfo> {
        return storyService.getCompanionTabList(delaminationId).map(BaseResponseRxMapper())
    }

    override fun findPlatePaged(pageNum: Int, delaminationPageId: Int?): Observable<CompanionStudyInfo> {
        return storyService.findPlatePaged(pageNum, delaminationPageId).map(BaseResponseRxMapper())
    }

}
