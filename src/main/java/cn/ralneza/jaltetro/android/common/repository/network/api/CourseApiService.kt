/*
 * Declares the Retrofit contract for the course area: study plan cards and message bubbles, class
 * schedules by segment, week and lesson, segment maps and user assets, test entrances, grades,
 * guide tips, teacher prompts, and the read-aloud and dubbing tool resources. Each method maps to
 * one HTTP call. Its JSON is converted into a BaseResponse envelope around a typed payload, so
 * callers unwrap the envelope before they use the data. Every method returns an RxJava Observable,
 * so the request goes out only when that Observable is subscribed to. A few paths are shared by
 * several methods that parse the reply into different types, and three methods take the whole
 * endpoint from the caller through @Url.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.data.info.ReadToolInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.bindinfo.CourseBindInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CalendarEntranceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseBukeMakeUpInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseCourseInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseEntranceListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseGradeDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseReadyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseSubAccountInfo
import com.braronix.step_data_service.common.model.common.CourseTeacherInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseTopBarInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.FeatureCourseSettlement
import cn.ralneza.jaltetro.android.common.repository.data.info.course.GuideTipInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.SeedsAnimBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.map.CourseMapTotalInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.month.MonthListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.month.WeekListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapAssetInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapDirInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapResourceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanGrayInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanMessageBoxData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanSortPopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanToCompanionInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.NewCoursePopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.ActivationTimeUpdateResult
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseEnergyStoneInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseHoverFloatInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonScoreDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkL4ReviewDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkReviewData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkStampInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseScheduleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseScheduleTableInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTestEntranceDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTodayStudyDurationInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonStatusDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseWeekLessonBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseScheduleDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.search.LessonSearchBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.test.CourseTestListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.DubToolInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.DubToolShareInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareAddTeacherInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Paths that begin with a slash resolve against the root of the base URL's host. Paths written
 * without one (api/pagani/... and api/userCourse/...) are appended to the base URL's own path. For
 * a base URL whose path is /gw/, the first kind ignores /gw/, while the second kind ends up under
 * /gw/api/.... Methods carry a ServiceMarker with serviceName jaltetro, jojoglobal or jojopagani,
 * or no marker at all, so check that tag as well as the path when moving an endpoint.
 */
interface CourseApiService {

    /**
     * The caller supplies the full endpoint, which replaces any fixed path. The payload type is
     * Void, so only the envelope fields of the reply carry meaning.
     */
    @POST
    fun collectMmsl(@Url api: String, @Body body: RequestBody?): Observable<BaseResponse<Void>>

    /**
     * This method, putReminderBubbleRequest and showCourseRemindDialog all post to this one
     * callback path. They differ only in whether the body may be null and in the payload type the
     * reply is parsed into, so a change to the callback contract touches all three.
     */
    @POST("/api/college/popup/callback")
    fun reportSubscribe(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * Unlike the other two callback methods, this one requires a non-null body and reads the
     * payload as a String.
     */
    @POST("/api/college/popup/callback")
    fun putReminderBubbleRequest(@Body route: RequestBody): Observable<BaseResponse<String>>

    //学习計劃頁接口
    @ServiceMarker(serviceName = "jaltetro")
    @GET("/api/college/userCourse/learnPage/listCourseCard")
    fun getCoursePlanData(): Observable<BaseResponse<CoursePlanDataInfo>>

    /**
     * The gray value for the plan page comes from the jojoglobal service, while the plan card list
     * above is tagged jaltetro.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/startPage/getGrayValue")
    fun getCoursePlanGray(): Observable<BaseResponse<CoursePlanGrayInfo>>

    /**
     * The bubbles fetched here are marked read one at a time through the next method, which uses
     * their bizId.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/message-box/bubbles")
    fun getCoursePlanMessageBoxData(): Observable<BaseResponse<CoursePlanMessageBoxData>>

    /**
     * This marks a message read with a GET rather than a POST. A bizId of b7 produces
     * /api/pagani/message-box/read?bizId=b7.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/message-box/read")
    fun markCoursePlanMessageRead(@Query("bizId") bizId: String): Observable<BaseResponse<Any>>

    /**
     * Because this path has no leading slash, Retrofit appends it to the base URL's path instead
     * of the host root. It also takes a request body, unlike the bizId query used by
     * markCoursePlanMessageRead.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("api/pagani/user/notify/read")
    fun markCoursePlanMessageUserRead(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * The accompany tip belongs to the same learnPage group as the plan cards and is tagged
     * jaltetro.
     */
    @ServiceMarker(serviceName = "jaltetro")
    @GET("/api/college/userCourse/learnPage/accompanyTip")
    fun getCoursePlanToAccompanyTip(): Observable<BaseResponse<CoursePlanToCompanionInfo>>

    /**
     * This has no ServiceMarker. The caller's body is posted as is, and the reply is parsed into
     * ActivationTimeUpdateResult.
     */
    @POST("/api/college/userCourse/learnPage/courseCard/updateActivateNotifyTime")
    fun updateActivationTime(@Body body: RequestBody): Observable<BaseResponse<ActivationTimeUpdateResult>>

    /**
     * The subject order popup is read from the pagani user path on jojoglobal.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/user/subject/order/popup")
    fun getCourseTodayPlanSortPopup(): Observable<BaseResponse<CoursePlanSortPopupInfo>>

    /**
     * This is the third caller of the shared popup callback path; here the payload is left untyped
     * as Any.
     */
    @POST("/api/college/popup/callback")
    fun showCourseRemindDialog(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * All four query values are non-null, so each one is always sent. For example, courseKey c,
     * searchWord cat, pageSize 20 and pageNum 1 produce classKey-free
     * api/pagani/course/lessonSearch?courseKey=c&searchWord=cat&pageSize=20&pageNum=1. The page
     * indices go to the server exactly as the caller gives them.
     */
    @ServiceMarker(serviceName = "jojopagani")
    @GET("api/pagani/course/lessonSearch")
    fun lessonSearch(
        @Query("courseKey") courseKey: String,
        @Query("searchWord") searchWord: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseResponse<LessonSearchBean>>

    /**
     * This path has no leading slash, so it is appended to the base URL's path. Both keys are
     * required.
     */
    @GET("api/userCourse/getGameAnimationInfo")
    fun getCourseLinkL4ReviewInfo(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String
    ): Observable<BaseResponse<CourseLinkL4ReviewDialogInfo>>

    /**
     * getClassSegmentList uses this same path but also sends courseKey and parses into
     * CourseScheduleTableInfo. This method sends only classKey and reads MonthListBean.
     */
    @GET("/api/wechatMapp/data/listClassSegment")
    fun getMonthList(@Query("classKey") classKey: String): Observable<BaseResponse<MonthListBean>>

    //周列表接口
    @ServiceMarker(serviceName = "jojopagani")
    @GET("/api/pagani/class/schedule/weekList")
    fun getWeekList(
        @Query("classKey") classKey: String,
        @Query("segmentId") segmentId: Long?
    ): Observable<BaseResponse<WeekListBean>>

    //周详情接口
    @ServiceMarker(serviceName = "jojopagani")
    @GET("/api/pagani/class/schedule/weekLessonList")
    fun getWeekLessonInfo(
        @Query("classKey") classKey: String,
        @Query("segmentId") segmentId: Long,
        @Query("weekId") weekId: Long
    ): Observable<BaseResponse<CourseWeekLessonBean>>

    //一周的课程状态数据
    @ServiceMarker(serviceName = "jojopagani")
    @GET("/api/pagani/class/schedule/weekLessonListStatus")
    fun getWeekLessonListStatus(
        @Query("classKey") classKey: String,
        @Query("segmentId") segmentId: Long,
        @Query("weekId") weekId: Long,
        @Query("lessonId") lessonId: Long?
    ): Observable<BaseResponse<CourseWeekLessonStatusDataInfo>>

    /**
     * Only classKey is sent, and the result is the study duration payload for the current day on
     * the pagani schedule path.
     */
    @ServiceMarker(serviceName = "jojopagani")
    @GET("/api/pagani/class/schedule/todayStudyDuration")
    fun getTodayStudyDuration(@Query("classKey") classKey: String): Observable<BaseResponse<CourseTodayStudyDurationInfo>>

    /**
     * segmentId is nullable, and Retrofit omits null query values. A call with key k and null
     * sends ?classKey=k, while a call with segmentId 3 sends ?classKey=k&segmentId=3. The map
     * endpoints take segmentId as Int, but the week schedule endpoints take it as Long.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/class/schedule/segmentMaps")
    fun getCourseNewMapInfo(
        @Query("classKey") classKey: String,
        @Query("segmentId") segmentId: Int?
    ): Observable<BaseResponse<CourseNewMapInfo>>

    /**
     * This takes the same two parameters as getCourseNewMapInfo and follows the same rule for a
     * null segmentId. It reads the map config, not the map data.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/class/schedule/segmentMapsConfig")
    fun getCourseNewMapResource(
        @Query("classKey") classKey: String,
        @Query("segmentId") segmentId: Int?
    ): Observable<BaseResponse<CourseNewMapResourceInfo>>

    /**
     * lessonKey is required here, unlike the other map calls. The payload is a list of dialog
     * entries, which may hold several items.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/class/schedule/segmentMapsPop")
    fun getNewMapDialog(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String,
        @Query("segmentId") segmentId: Int?
    ): Observable<BaseResponse<List<CourseNewMapDialogInfo>>>

    /**
     * This returns the segment directory for the maps and omits segmentId when it is null.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/class/schedule/mapsSegmentList")
    fun getNewMapDirInfo(
        @Query("classKey") classKey: String,
        @Query("segmentId") segmentId: Int?
    ): Observable<BaseResponse<CourseNewMapDirInfo>>

    /**
     * assetType is a non-null Int, so it is always sent, together with classKey.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/asset/queryUserAsset")
    fun getUserAsset(
        @Query("classKey") classKey: String,
        @Query("assetType") assetType: Int
    ): Observable<BaseResponse<CourseNewMapAssetInfo>>

    /**
     * The energy stone info is read from the entrance propertyPool path with only classKey.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/entrance/propertyPool")
    fun getEnergyStoneInfo(@Query("classKey") classKey: String): Observable<BaseResponse<CourseEnergyStoneInfo>>

    /**
     * sceneType is left out of the query when it is null, but callType is always sent. The result
     * is a list of entrances.
     */
    @ServiceMarker(serviceName = "jojopagani")
    @GET("/api/pagani/entrance/list")
    fun getEntranceList(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String,
        @Query("sceneType") sceneType: String?,
        @Query("callType") callType: Int
    ): Observable<BaseResponse<List<CourseEntranceListInfo>>>

    /**获取视频课浮标信息**/
    @GET("/api/college/studyCard/getHoverButton")
    fun getHoverFloat(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String,
        @Query("testEntranceType") entranceType: Int = 2,
        @Query("currentPosition") currentPosition: String
    ): Observable<BaseResponse<CourseHoverFloatInfo>>

    /**
     * This needs no parameters; the bind page info carries the user name for sub-account binding.
     */
    @GET("/api/college/subAccount/bindPageInfo")
    fun getBindUserName(): Observable<BaseResponse<CourseBindInfo>>

    // 获取年级
    @GET("/api/userInfo/getSimpleGrade")
    fun getGradeSelectionData(): Observable<BaseResponse<ArrayList<CourseGradeDataInfo>>>

    // 日历入口数据
    @GET("/api/college/userGuide/getCalendarEntrance")
    fun getCalendarEntrance(@Query("classKey") classKey: String):
            Observable<BaseResponse<CalendarEntranceInfo>>

    /**
     * userId is an Int here, while lessonSummary sends userId as a String.
     */
    @GET("/api/userComment/getTeacherInfo")
    fun getTeacherInfo(
        @Query("userId") userId: Int,
        @Query("classKey") classKey: String
    ): Observable<BaseResponse<CourseTeacherInfo>>

    // 课程列表
    @GET("/api/wechatMapp/data/listClassScheduleV3")
    fun getClassScheduleList(
        @Query("classKey") classKey: String,
        @Query("courseKey") courseKey: String,
        @Query("segmentId") segmentId: Int?
    ): Observable<BaseResponse<CourseScheduleInfo>>

    /**
     * This fetches the seed animation data; after it is shown, its receive status is posted
     * through saveSeedReceiveStatus.
     */
    @GET("/api/college/learnMotivation/showSeeds")
    fun showSeeds(): Observable<BaseResponse<SeedsAnimBean>>

    /**
     * The body is required, and the reply payload is untyped.
     */
    @POST("/api/college/learnMotivation/saveSeedReceiveStatus")
    fun saveSeedReceiveStatus(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * The caller must always pass entranceType here. By contrast, getHoverFloat fills in 2 for its
     * testEntranceType when the caller leaves it out.
     */
    @GET("/api/courseTest/getCourseTestEntrance")
    fun getTestEntrance(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String,
        @Query("entranceType") entranceType: Int
    ): Observable<BaseResponse<CourseTestEntranceDataInfo>>

    // 课程测评列表
    @GET("/api/courseTest/getTestList")
    fun getTestListInfo(@Query("classKey") classKey: String):
            Observable<BaseResponse<CourseTestListInfo>>

    //课堂数据
    @GET("/api/wechatMapp/data/getClassScheduleDetail")
    fun getLessonListDetail(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String?
    ): Observable<BaseResponse<CourseScheduleDetailInfo>>

    /**
     * Each map entry becomes one query parameter exactly as given, so the caller decides the keys.
     * A map of classKey to k and lessonKey to l yields ?classKey=k&lessonKey=l.
     */
    @GET("/api/wechatMapp/data/getLessonInfo")
    fun getLessonInfo(@QueryMap map: Map<String, String>? = null): Observable<BaseResponse<CourseLessonDataInfo>>

    /**
     * This builds its query the same way as getLessonInfo, from a caller-supplied map, but hits
     * the college banner path.
     */
    @GET("/api/college/lesson/getLessonBanner")
    fun getLessonBanner(@QueryMap map: Map<String, String>? = null): Observable<BaseResponse<CourseLinkReviewData>>

    /**
     * The path spelling Peroid is kept as it stands. subjectType is required and is always sent.
     */
    @GET("/api/wechatMapp/data/getLessonFinishStatusInPeroid")
    fun getLessonFinishStatusInPeroid(@Query("subjectType") subjectType: Int): Observable<BaseResponse<CourseBukeMakeUpInfo>>

    /**
     * The caller gives the full URL, and the payload is parsed as a string-to-string map.
     */
    @GET
    fun getLessonPreview(@Url url: String): Observable<BaseResponse<Map<String, String>>>

    /**
     * This reads the study stamp popup for one lesson; both keys are required.
     */
    @GET("/api/college/userCourse/studyStampPop")
    fun getLessonReward(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String
    ): Observable<BaseResponse<CourseLinkStampInfo>>

    /**
     * The score data for one lesson comes from the V2 download path.
     */
    @GET("/api/wechatMapp/data/lessonScoreDownloadV2")
    fun getLessonScore(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String
    ): Observable<BaseResponse<CourseLessonScoreDataInfo>>

    /**
     * All three values are required strings, so userId must already be text when it is passed.
     */
    @GET("/api/dailyreport/lessonSummary")
    fun lessonSummary(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String,
        @Query("userId") userId: String
    ): Observable<BaseResponse<FeatureCourseSettlement>>

    /**
     * This takes only classKey and returns the whole schedule map for the class.
     */
    @GET("/api/wechatMapp/data/getArtClassScheduleDetail")
    fun getScheduleMapTotalInfo(@Query("classKey") classKey: String): Observable<BaseResponse<CourseMapTotalInfo>>

    /**获取课程计划带月分段的列表**/
    @GET("/api/wechatMapp/data/listClassSegment")
    fun getClassSegmentList(
        @Query("classKey") classKey: String,
        @Query("courseKey") courseKey: String
    ): Observable<BaseResponse<CourseScheduleTableInfo>>

    /**
     * The prepare popup is fetched without parameters.
     */
    @GET("/api/college/userCourse/preparePop")
    fun getCourseReadyInfo(): Observable<BaseResponse<CourseReadyInfo>>

    /**
     * This returns the course data shown on the learn page. getAllCourseList returns every course
     * as a list instead.
     */
    @GET("/api/college/userCourse/learnPageCourse")
    fun getStudyCourseList(): Observable<BaseResponse<CourseDataInfo>>

    /**
     * The payload is a plain list of course infos, not a wrapper object.
     */
    @GET("/api/college/userCourse/listAllCourse")
    fun getAllCourseList(): Observable<BaseResponse<List<CourseCourseInfo>>>

    /**
     * This reads the current guide tip; updateGuideTip is used to mark a type as handled.
     */
    @GET("/api/college/userCourse/guideTip")
    fun guideTip(): Observable<BaseResponse<GuideTipInfo>>

    @FormUrlEncoded
    @POST("/api/college/userCourse/updateGuideTip")
    fun updateGuideTip(@Field("guideType") type: Int): Observable<BaseResponse<Boolean>>

    /**
     * The new works flag arrives as a String payload, not a Boolean.
     */
    @GET("/api/personal/center/hasNewWorks")
    fun guideHasWorks(): Observable<BaseResponse<String>>

    /**
     * This posts the caller's body to confirm the add-teacher step and reads a Boolean result.
     */
    @POST("/api/college/userTeacher/confirmAddTeacher")
    fun userSureAddTeacher(@Body route: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * This reads the add-teacher tip that precedes that confirmation.
     */
    @GET("/api/college/userCourse/addTeacherTip")
    fun getAddTeacherTip(): Observable<BaseResponse<SquareAddTeacherInfo>>

    /**顶部栏任务条上的数据**/
    @GET("/api/college/userActivity/getTopBarInfo")
    fun getTopBarInfo(): Observable<BaseResponse<ArrayList<CourseTopBarInfoBean>>>

    /**
     * The caller provides the whole URL, and the reply carries no payload beyond the envelope.
     */
    @GET
    fun updatePopStatus(@Url url: String?): Observable<BaseResponse<Void>>

    /**
     * The value passed as userId is sent under the classKey query name. Arguments k9 and 2 produce
     * /api/college/userCourse/saveUserGrade?classKey=k9&grade=2.
     */
    @GET("/api/college/userCourse/saveUserGrade")
    fun putGradeSelectionData(@Query("classKey") userId: String, @Query("grade") grade: Int): Observable<BaseResponse<Boolean>>

    /**
     * The payload is a loose map whose values may be null, so readers must check the type and null
     * of each entry.
     */
    @GET("/api/college/buriedPoint/userCourseInfo")
    fun getUserAllCourseForPoint(): Observable<BaseResponse<HashMap<String, Any?>>>

    /**
     * isSplitPage is always sent, while subjectType is dropped from the query when it is null.
     */
    @GET("/api/userCourse/subAccount")
    fun getUserAccount(
        @Query("isSplitPage") isSplitPage: Int,
        @Query("subjectType") subjectType: Int?
    ): Observable<BaseResponse<CourseSubAccountInfo>>

    //跟读工具资源
    @ServiceMarker(serviceName = "jaltetro")
    @GET("/api/college/speakTool/downloadSpeakRes")
    fun getReadToolData(
        @Query("sceneId") sceneId: String?,
        @Query("hubId") hubId: String?,
        @Query("albumId") albumId: String?,
        @Query("resId") resId: String?
    ): Observable<BaseResponse<ReadToolInfo>>

    //录配音工具 获取仿音频音频数据
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/activity/opus/getDubResource")
    fun getDubToolData(
        @Query("sceneId") sceneId: String = "",
        @Query("hubId") hubId: String?,
        @Query("albumId") albumId: String?,
        @Query("resId") resId: String?,
        @Query("classTagActivityId") classTagActivityId: String?
    ): Observable<BaseResponse<DubToolInfo>>

    //录配音工具 保存配音作品
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("/api/dourm/activity/opus/saveDub")
    fun uploadDubSyntheticVideoData(
        @Body requestBody: RequestBody?
    ): Observable<BaseResponse<DubToolShareInfo>>

    /**
     *判断用户是否是新用户
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/course/page/novice/new-user")
    fun getJudgeUserIsNewUser(
    ): Observable<BaseResponse<Boolean>>

    /**
     * This returns the popup info for a new course on the same novice path as the new-user check
     * above it.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/course/page/novice/new-course-popup")
    fun getUserNewCoursePopup(): Observable<BaseResponse<NewCoursePopupInfo>>

    /**
     * Although this path sits under /api/college, the method is tagged jojoglobal. Its payload is
     * nullable Any.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("/api/college/userPoint/acquireStudyPoints")
    fun getRewardPoint(@Body body: RequestBody?): Observable<BaseResponse<Any?>>
}
