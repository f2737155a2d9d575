package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeCouponInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomePhoneNumInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.GradingEvaluationGayInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ReadToolInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.UnreadMessageCountInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.bindinfo.CourseBindInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseBukeMakeUpInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseCourseInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseGradeDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseSubAccountInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseTeacherInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseTopBarInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.SeedsAnimBean
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.DubToolInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.DubToolShareInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.VideoUploadBean
import cn.ralneza.jaltetro.android.common.repository.data.info.qrcode.JoJoQrCode
import cn.ralneza.jaltetro.android.common.repository.data.info.share.ShareInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.BannerInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.ButtonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareItemWorkListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareListLessonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareHomePageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareInfoPage
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareSubjectPageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumSubscribedInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAllExclusiveInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryLrcInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNotifyMsgClickInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNotifyMsgInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.WorkInfo
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.RequestBodyFormat
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.WorkApiService
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody

/**
 * Network calls for course, story, work, square and home data, and the small
 * result handlers that some of them use.
 */
class ReadRemoteRepository(
    private val readService: ReadApiService,
    private val courseService: CourseApiService,
    private val storyService: StoryApiService,
    private val workService: WorkApiService
) : IReadRepository {

    override fun getTopBarInfo(): Observable<ArrayList<CourseTopBarInfoBean>> {
        return courseService.getTopBarInfo().map(BaseResponseRxMapper())
    }

    override fun pullStoryPageMsg(): Observable<StoryNotifyMsgInfo?> {
        // Any failure in the request or the mapping is swallowed here. Subscribers get an empty
        // StoryNotifyMsgInfo instead of onError, so a failed pull never reaches them as an error.
        return storyService.pullStoryPageMsg()
                .map(BaseResponseRxMapper())
                .onErrorReturn {
                    StoryNotifyMsgInfo()
                }
    }

    override fun consumeStoryPageMsg(): Observable<StoryNotifyMsgClickInfo?> {
        return storyService.consumeStoryPageMsg().map(BaseResponseRxMapper())
    }

    override fun storyLrcDownload(url: String): Observable<StoryLrcInfo> {
        // This result is not passed through BaseResponseRxMapper, so the service's result is
        // handed back unchanged.
        return storyService.storyLrcDownload(url)
    }

    override fun getStudyCourseList(): Observable<CourseDataInfo?> {
        return courseService.getStudyCourseList().map(BaseResponseRxMapper())
    }

    override fun showSeeds(): Observable<SeedsAnimBean?> {
        return courseService.showSeeds().map(BaseResponseRxMapper())
    }

    override fun saveSeedReceiveStatus(body: RequestBody): Observable<BaseResponse<Any?>?>? {
        // This is returned without BaseResponseRxMapper, so the caller receives the BaseResponse
        // wrapper itself and has to read it directly.
        return courseService.saveSeedReceiveStatus(body)
    }

    override fun getGradeSelectionData(): Observable<ArrayList<CourseGradeDataInfo?>?>? {
        return courseService.getGradeSelectionData().map(BaseResponseRxMapper())
    }

    override fun putReminderBubbleRequest(route: RequestBody): Observable<String?>? {
        return courseService.putReminderBubbleRequest(route).map(BaseResponseRxMapper())
    }

    override fun putGradeSelectionData(userId: String?, grade: Int): Observable<Boolean?>? {
        return courseService.putGradeSelectionData(userId, grade).map(BaseResponseRxMapper())
    }

    override fun getAllCourseList(): Observable<List<CourseCourseInfo?>?>? {
        return courseService.getAllCourseList().map(BaseResponseRxMapper())
    }

    override fun getDialog(
        popupDisplayPageType: String?,
        popupId: Int?,
        popupKey: String?
    ): Observable<FeatureHomeDialogInfo> {
        return readService.getDialog(popupDisplayPageType, popupId, popupKey)
            .map(BaseResponseRxMapper())
    }

    override fun getLessonFinishStatusInPeroid(): Observable<CourseBukeMakeUpInfo?>? {
        return courseService.getLessonFinishStatusInPeroid(0).map(BaseResponseRxMapper())
    }

    override fun getUserAccount(isSplitPage: Int, subjectType: Int?): Observable<CourseSubAccountInfo?>? {
        return courseService.getUserAccount(0, 0).map(BaseResponseRxMapper())
    }

    override fun getDubToolData(
        sceneId: String?,
        hubId: String,
        albumId: String,
        resId: String,
        classTagActivityId: String
    ): Observable<DubToolInfo?> {
        return courseService.getDubToolData(sceneId, hubId, albumId, resId, classTagActivityId).map(BaseResponseRxMapper())
    }

    fun uploadDubToolSyntheticVideoData(videoSynthesisBean: VideoUploadBean): Observable<DubToolShareInfo?> {
        // The bean is serialized with Gson before being packed into the request body, so the field
        // names sent follow VideoUploadBean's Gson mapping.
        return courseService.uploadDubSyntheticVideoData(RequestBodyFormat.packageRequestBody(GsonUtils.toJson(videoSynthesisBean))).map(BaseResponseRxMapper())
    }

    /**
     * 获取阅读素养工具
     */
    override fun getReadToolData(
        sceneId: String,
        hubId: String,
        albumId: String,
        resId: String
    ): Observable<ReadToolInfo?> {
        return courseService.getReadToolData(sceneId, hubId, albumId, resId).map(BaseResponseRxMapper())
    }

    /**
     * 查询兔喔读账户
     */
    override fun getBindUserName(): Observable<BaseResponse<CourseBindInfo?>> {
        // Like saveSeedReceiveStatus, this hands back the BaseResponse wrapper as is rather than
        // mapping it.
        return courseService.getBindUserName()
    }

    override fun getBusinessQrCode(
        businessId: Int,
        businessType: Int,
        channel: String?
    ): Observable<JoJoQrCode?>? {
        return readService.getBusinessQrCode(businessId, businessType, channel).map(BaseResponseRxMapper())
    }

    override fun getUnreadMessageCount(): Observable<UnreadMessageCountInfo?>{
        return readService.getUnreadMessageCount()
            .map(BaseResponseRxMapper())
            .map {
                // Each successful response overwrites the cached unread count before the caller
                // receives it. A failed request leaves the cached count unchanged.
                UserStorage.me.putUnReadMessageCount(it.unreadMessageCount)
                return@map it
            }
    }

    override fun getSquareBannerList(bannerId: Int?): Observable<SquareDataInfo<BannerInfo?>?> {
        return readService.getSquareBannerList(bannerId).map(BaseResponseRxMapper())
    }

    override fun getSquareButtonsList(buttonGroupId: Int?): Observable<SquareDataInfo<ButtonInfo?>?> {
        return readService.getSquareButtonsList(buttonGroupId).map(BaseResponseRxMapper())
    }

    override fun getSquareLessonList(forumRuleId: Int?): Observable<SquareDataInfo<SquareListLessonInfo?>?> {
        return readService.getSquareLessonList(forumRuleId).map(BaseResponseRxMapper())
    }

    override fun getSquareWorkList(isFirstPage: Boolean, opusId: Int?): Observable<SquareItemWorkListInfo?>? {
        return readService.getSquareWorkList(isFirstPage, opusId).map(BaseResponseRxMapper())
    }

    override fun getWorkList(pageNum: Int, pageSize: Int, opusId: Int?, configId: Int?): Observable<WorkInfo?>? {
        return workService.getWorkList(pageNum, pageSize, opusId, configId).map(BaseResponseRxMapper())
    }

    override fun getSquareInfoList(pageNum: Int, pageId: String?): Observable<SquareInfoPage?>? {
        return readService.getSquareInfoList(pageNum, pageId).map(BaseResponseRxMapper())
    }

    /**
     * 获取专区首页信息
     */
    override fun getHomeSquarePageInfo(): Observable<SquareHomePageInfo?>? {
        return readService.getHomeSquarePageInfo().map(BaseResponseRxMapper())
    }

    override fun getSquareSubjectPageInfo(configId: Int): Observable<SquareSubjectPageInfo?>? {
        return readService.getSquareSubjectPageInfo(configId).map(BaseResponseRxMapper())
    }

    override fun workLike(cmsUuid: String, likeType: Int): Observable<String?>? {
        return workService.workLike(cmsUuid, likeType).map(BaseResponseRxMapper())
    }

    override fun getTeacherInfo(userId: Int, classKey: String): Observable<CourseTeacherInfo?>{
        return courseService.getTeacherInfo(userId, classKey).map(BaseResponseRxMapper())
    }

    override fun getHomeDefaultTab(): Observable<Int?>? {
        // The two-second timeout covers the whole chain. If no value arrives in time, the stream
        // fails with a TimeoutException and the upstream is disposed, so a late response neither
        // reaches the caller nor is written to UserStorage.
        return readService.getHomeDefaultTab()
            .map(BaseResponseRxMapper())
            .map {
                // The tab is stored before it is passed on, so a subscriber reading UserStorage
                // during this emission already sees the new value. On error nothing is stored and
                // the earlier value stays.
                UserStorage.me.setHomeDefaultTab(it)
                return@map it
            }
            .timeout(2, TimeUnit.SECONDS)
    }

    override fun getGradingEvaluationGay(): Observable<GradingEvaluationGayInfo?> {
        // As with getHomeDefaultTab, a response slower than two seconds ends the stream with a
        // TimeoutException instead of a value.
        return readService.getGradingEvaluationGay()
            .map(BaseResponseRxMapper())
            .map {
                return@map it
            }
            .timeout(2, TimeUnit.SECONDS)
    }

    override fun skipGradingEvaluation(): Observable<Boolean?> {
        return readService.skipGradingEvaluation().map(BaseResponseRxMapper())
    }

    override fun getShareInfo(businessId: Int, businessType: Int): Observable<ShareInfo?>? {
        return readService.getShareInfo(businessId, businessType).map(BaseResponseRxMapper())
    }

    override fun userSureAddTeacher(route: RequestBody): Observable<Boolean?>? {
        return courseService.userSureAddTeacher(route).map(BaseResponseRxMapper())
    }

    /**
     * 获取专辑详情
     */
    override fun getAlbumDetail(
        albumId: Int,
        pageNum: Int,
        pageSize: Int,
        hubId: Int,
        hubType: Int,
    ): Observable<StoryAlbumDetailInfo?> {
        return storyService.getAlbumDetail(albumId, pageNum, pageSize, hubId, hubType).map(BaseResponseRxMapper())
    }

    /**
     * 订阅专辑
     */
    override fun subscribe(hubId: Long): Observable<StoryAlbumSubscribedInfo?> {
        return storyService.subscribe(hubId).map(BaseResponseRxMapper())
    }

    /**
     * 取消订阅专辑
     */
    override fun unSubscribe(body: List<Long>): Observable<StoryAlbumSubscribedInfo?> {
        // The ids are wrapped in a JSON object under the key hubIds, so listOf(3L, 7L) is sent as
        // {"hubIds":[3,7]}. An empty list still sends {"hubIds":[]}.
        val map = mutableMapOf<String, Any?>()
        map["hubIds"] = body

        return storyService.unSubscribe(RequestBodyFormat.packageRequestBody(GsonUtils.toJson(map))).map(BaseResponseRxMapper())
    }

    override fun getPhoneNum(): Observable<FeatureHomePhoneNumInfo?> {
        return readService.getPhoneNum().map(BaseResponseRxMapper())
    }

    override fun getCoupon(): Observable<FeatureHomeCouponInfo?> {
        return readService.getCoupon().map(BaseResponseRxMapper())
    }

    /**
     * 查询专辑信息
     */
    override fun getUserHub(): Observable<List<StoryAllExclusiveInfo?>?> {
        return storyService.getUserHub().map(BaseResponseRxMapper())
    }

}
