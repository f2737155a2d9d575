package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineDataInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineNotificationBubbleInfo
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nLanguageInfo
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionGrayGuideInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionGrayTrialWindowInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionLimitationTimeBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionUpgradeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureStoryAlbumPopInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.NewestApkInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.RecommendCardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.RecommendedVideoInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanGrayInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanMessageBoxData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanSortPopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.CoursePlanToCompanionInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.plan.NewCoursePopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookBrowsedInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookPageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookRecommendInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksPageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksRecommendInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareArIconInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryPublicDialogTipsInfo
import cn.ralneza.jaltetro.android.common.repository.network.api.CommonApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CompanionApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.EBookApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.PictureBooksApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

/**
 * Singleton with a private constructor, so every caller shares one set of service proxies built
 * from the same Retrofit instance.
 */
class ReadRemoteRepository private constructor(retrofit: Retrofit) : IReadRepository {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the services are created only once, on
         * first access, even if several threads touch it at the same time.
         */
        val me: ReadRemoteRepository by lazy {
            ReadRemoteRepository(ApiServiceGenerator.retrofit)
        }
    }

    private val readService: ReadApiService =
        retrofit.create(ReadApiService::class.java) // 阅读模块
    private val courseService: CourseApiService =
        retrofit.create(CourseApiService::class.java) // 课程模块
    private val storyService: StoryApiService =
        retrofit.create(StoryApiService::class.java) // 听故事模块
    private val commonService: CommonApiService =
        retrofit.create(CommonApiService::class.java) // 通用模块
    private val companionApiService: CompanionApiService =
        retrofit.create(CompanionApiService::class.java) // 陪学
    private val pictureBooksApiService: PictureBooksApiService =
        retrofit.create(PictureBooksApiService::class.java) // 绘本
    private val eBookApiService: EBookApiService =
        retrofit.create(EBookApiService::class.java) // 电子书


    override fun getSquareArIcon(): Observable<SquareArIconInfo> {
        return readService.getSquareArIcon().map(BaseResponseRxMapper())
    }

    override fun getPictureBooksDetail(
        albumId: Long,
        hubId: Long,
        resId: Long?
    ): Observable<PictureBooksInfo> {
        return pictureBooksApiService.getPictureBooksDetail(albumId, hubId, resId)
            .map(BaseResponseRxMapper())
    }

    override fun getPictureBooksRecommendDetail(
        albumId: Long?,
        hubId: Long?,
        resId: Long?
    ): Observable<PictureBooksRecommendInfo> {
        // hubId is passed before albumId here, unlike this method's parameter list. Reordering
        // either side changes which id the service receives.
        return pictureBooksApiService.getPictureBooksRecommendDetail(hubId, albumId, resId)
            .map(BaseResponseRxMapper())
    }

    override fun getPictureBooksPageDetail(url: String): Observable<PictureBooksPageInfo> {
        // There is no BaseResponseRxMapper here. The service already returns PictureBooksPageInfo,
        // fetched by a full URL rather than by ids.
        return pictureBooksApiService.getPictureBooksPageDetail(url)
    }

    override fun browseReport(
        albumId: Long?,
        hubId: Long?,
        resId: Long?,
        contentType: String
    ): Observable<BaseResponse<Boolean>> {
        // The raw BaseResponse is returned unmapped, so callers see the wrapper and must read its
        // fields themselves.
        return companionApiService.browseReport(albumId, hubId, resId, contentType)
    }

    override fun getUpdateTips(
        buildCode: Int?,
        code: String
    ): Observable<CompanionUpgradeInfo> {
        return companionApiService.getUpdateTips(buildCode, code)
            .map(BaseResponseRxMapper())
    }

    /**
     * The platform is fixed to "ANDROID"; only the package name and channel vary.
     */
    override fun getNewestAppInfo(packageName: String?, channel: String?): Observable<NewestApkInfo> {
        return commonService.getNewestAppInfo(
            packageName,
            channel,
            "ANDROID"
        ).map(BaseResponseRxMapper())
    }

    override fun getCourseLanguage(): Observable<I18nLanguageInfo> {
        return readService.getLanguageInfo().map(BaseResponseRxMapper())
    }


    override fun getStoryPublicTipsDialog(channel: Int): Observable<StoryPublicDialogTipsInfo> {
        return storyService.getStoryPublicTips(channel).map(BaseResponseRxMapper())
    }

    override fun getCompanionGrayGuideImg(): Observable<CompanionGrayGuideInfo> {
        //伴学灰度引导图
        return companionApiService.getCompanionGrayGuideImg()
            .map(BaseResponseRxMapper())
    }

    override fun getCompanionGrayTipsInfo(): Observable<CompanionGrayTrialWindowInfo> {
        //伴学灰度弹窗
        return companionApiService.getCompanionGrayTipsInfo()
            .map(BaseResponseRxMapper())
    }

    override fun toApplyCompanionGrayPage(): Observable<Boolean> {
        //伴学申请试用
        return companionApiService.toApplyCompanionGrayPage()
            .map(BaseResponseRxMapper())
    }

    override fun toEnterCompanionGrayPage(): Observable<Boolean> {
        //伴学进入试用
        return companionApiService.toEnterCompanionGrayPage()
            .map(BaseResponseRxMapper())
    }

    override fun getEBookDetail(
        albumId: Long?,
        hubId: Long,
        resId: Long?
    ): Observable<EBookDetailInfo> {
        return eBookApiService.getEBookDetail(albumId, hubId, resId).map(BaseResponseRxMapper())
    }

    override fun getEBookPageDetailJson(path: String): Observable<EBookPageInfo> {
        // Like the picture book page, this is fetched by path and returned without the response
        // mapper.
        return eBookApiService.getEBookPageDetailJson(path)
    }

    override fun reportEBookChapterFinish(
        albumId: Long?,
        hubId: Long?,
        resId: Long?,
        chapterIndex: Int?
    ): Observable<Any> {
        return eBookApiService.reportEBookChapterFinish(
            albumId,
            hubId,
            resId,
            chapterIndex
        ).map(BaseResponseRxMapper())
    }

    override fun getRecommendEbooks(
        albumId: Long?,
        hubId: Long?,
        resId: Long?
    ): Observable<EBookRecommendInfo> {
        return eBookApiService.getRecommendEbooks(albumId, hubId, resId).map(BaseResponseRxMapper())
    }

    override fun getEBookBrowsedInfo(
        albumId: Long?,
        hubId: Long?,
        resId: Long?
    ): Observable<EBookBrowsedInfo> {
        return eBookApiService.getEBookBrowsedInfo(albumId, hubId, resId).map(BaseResponseRxMapper())
    }

    override fun report(
        albumId: Long,
        hubId: Long,
        resId: Long,
        chapterIndex: Int,
        segmentIndex: Int,
        wordIndex: Int
    ): Observable<Any> {
        // The six positions are sent as a JSON body rather than as separate arguments. Gson writes
        // the Long and Int values as JSON numbers.
        return eBookApiService.report(
            GsonUtils.toJson(
                HashMap<String, Any>().apply {
                    put("albumId", albumId)
                    put("hubId", hubId)
                    put("resId", resId)
                    put("chapterIndex", chapterIndex)
                    put("segmentIndex", segmentIndex)
                    put("wordIndex", wordIndex)
                }
            ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()),
        )
    }

    override fun toCloseCompanionAnimationDialog(popupId: Int): Observable<Boolean> {
        return companionApiService.toCloseCompanionAnimationDialog(popupId).map(BaseResponseRxMapper())
    }

    override fun getRecommend(albumId: Int, hubId: Int): Observable<RecommendedVideoInfo> {
        return companionApiService.recommend(albumId, hubId).map(BaseResponseRxMapper())
    }

    override fun getCompanionAnniversary(
        hubId: String?,
        sceneIds: IntArray?,
        integer: Int?
    ): Observable<FeatureStoryAlbumPopInfoBean> {
        // Null inputs are replaced so every key is always present. If all three are null, the body
        // is {"hubId":0,"sceneIds":[],"type":0}; key order follows HashMap and is not fixed.
        val json = GsonUtils.toJson(HashMap<String, Any>().apply {
            // A non-null hubId is sent as a JSON string, but the null fallback is the number 0, so
            // the type of this field depends on the input.
            put("hubId", hubId ?: 0)
            // Gson writes an IntArray as a JSON array, so sceneIds of 3 and 5 becomes [3,5].
            put("sceneIds", sceneIds ?: IntArray(0))
            // The parameter named integer is sent under the key "type".
            put("type", integer ?: 0)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return companionApiService.getCompanionAnniversary(json).map(BaseResponseRxMapper())
    }

    override fun companionAnniversaryTeamOk(hubId: String): Observable<BaseResponse<Any>> {
        val json = GsonUtils.toJson(HashMap<String, Any>().apply {
            // hubId is sent as a JSON string here, not as a number.
            put("hubId", hubId)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return companionApiService.companionAnniversaryTeamOk(json)
    }

    override fun companionAnniversaryToTeam(activityId: Int): Observable<BaseResponse<Any>> {
        return companionApiService.companionAnniversaryToTeam(activityId)
    }

    override fun companionAdMediaShowReport(key: String?, resourceId: Int?): Observable<BaseResponse<Any>> {
        // Unlike getCompanionAnniversary, nulls are not replaced. The map allows null values and
        // passes them straight to Gson.
        val json = GsonUtils.toJson(HashMap<String, Any?>().apply {
            put("key", key)
            put("resourceId", resourceId)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return companionApiService.companionAdMediaShowReport(json)
    }

    /**
     * 今日课程计划
     */
    override fun getCoursePlanData(): Observable<CoursePlanDataInfo> {
        return courseService.getCoursePlanData().map(BaseResponseRxMapper())
    }

    override fun getCoursePlanMessageBoxData(): Observable<CoursePlanMessageBoxData> {
        return courseService.getCoursePlanMessageBoxData().map(BaseResponseRxMapper())
    }

    override fun markCoursePlanMessageRead(bizId: String): Observable<Any> {
        return courseService.markCoursePlanMessageRead(bizId).map(BaseResponseRxMapper())
    }

    override fun markCoursePlanMessageUserRead(
        classId: Long?,
        teacherId: Long?,
        classTeacherNotifyId: Long?,
    ): Observable<Any> {
        // The three ids may be null and are put into the map as they are, with no defaults.
        val body = GsonUtils.toJson(HashMap<String, Any?>().apply {
            put("classId", classId)
            put("teacherId", teacherId)
            put("classTeacherNotifyId", classTeacherNotifyId)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return courseService.markCoursePlanMessageUserRead(body).map(BaseResponseRxMapper())
    }

    override fun getCoursePlanGray(): Observable<CoursePlanGrayInfo> {
        // timeout is applied after the mapping, so it covers the whole request. If nothing arrives
        // within 3 seconds, the stream fails with a TimeoutException, which callers must handle.
        return courseService.getCoursePlanGray().map(BaseResponseRxMapper()).timeout(3, TimeUnit.SECONDS)
    }

    override fun getCoursePlanSortPopup(): Observable<CoursePlanSortPopupInfo> {
        return courseService.getCourseTodayPlanSortPopup().map(BaseResponseRxMapper())
    }

    override fun getJudgeUserIsNewUser(): Observable<Boolean> {
        return courseService.getJudgeUserIsNewUser().map(BaseResponseRxMapper())
    }

    override fun getUserNewCoursePopup(): Observable<NewCoursePopupInfo> {
        return courseService.getUserNewCoursePopup().map(BaseResponseRxMapper())
    }

    override fun getCoursePlanToAccompanyTip(): Observable<CoursePlanToCompanionInfo> {
        return courseService.getCoursePlanToAccompanyTip().map(BaseResponseRxMapper())
    }

    /**
     * Returns the unmapped BaseResponse, so the caller unwraps CompanionLimitationTimeBean itself.
     */
    override fun useTimeForCompanion(): Observable<BaseResponse<CompanionLimitationTimeBean>> {
        return companionApiService.userTimeForCompanion()
    }

    override fun getVideoCacheType(): Observable<Boolean> {
        // Only the exact string "true" under "new_cache" turns the new cache on. A null
        // configValue, a missing key, or "TRUE" all give false, because the comparison is
        // null-safe and case-sensitive.
        return getConfigs("CMNWTGEGDPO").map { config ->
            val configValue = config.configValue
            "true" == configValue?.get("new_cache")
        }.onErrorReturn {
            // Any failure, whether from the network or the mapping, becomes false. This stream
            // therefore never errors and falls back to the old cache type.
            false
        }
    }

    override fun getUserEquityPlan(): Observable<BaseResponse<Any>> {
        return storyService.getUserEquityPlan()
    }

    override fun getMineDataInfo(): Observable<MineDataInfo> {
        return readService.getMineDataInfo().map(BaseResponseRxMapper())
    }

    /**
     * The caller builds the request body, and the response is returned unmapped.
     */
    override fun mineNotificationClearBubble(body: RequestBody): Observable<BaseResponse<Any>> {
        return readService.mineNotificationClearBubble(body)
    }

    override fun getMineNotificationBubble(i: Int): Observable<MineNotificationBubbleInfo> {
        return readService.getMineNotificationBubble(i).map(BaseResponseRxMapper())
    }

    override fun getRecommendCardChangeFuc(
        materialId: Int,
        num: Int
    ): Observable<BaseResponse<RecommendCardInfo>> {
        // The response is returned as the full BaseResponse with no mapper, unlike most getters
        // here.
        return companionApiService.recommendCardChange(materialId, num)
    }
}
