package cn.ralneza.jaltetro.android.common.repository

import androidx.collection.ArrayMap
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.EmotionRecognitionDialogInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.story.KnowledgeCardDetailInfo
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.basic.storage.Av1GrayStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.DegradeContent
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeH5GuideShowInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.HomeThemeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.FreshPracticeDetailVoInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.FreshPracticeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.ServiceColumnBean
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.ServiceInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionVideoInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadContentBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadToolAlbumBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.month.MonthListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.month.WeekListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapAssetInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapDirInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap.CourseNewMapResourceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkL4ReviewDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeAllCardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeAllClassifyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeTabCardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.link.FeatureCourseButtonBubbleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.upgrade.UpgradeInfo
import cn.ralneza.jaltetro.android.common.repository.network.api.AfterClassServiceApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CommonApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CompanionApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.KnowledgeCardService
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StudyApiService
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ReadRemoteRepository(
    private val readService: ReadApiService,
    private val courseService: CourseApiService,
    private val storyService: StoryApiService,
    private val knowledgeCardService: KnowledgeCardService,
    private val commonService: CommonApiService,
    private val studyService: StudyApiService,
    private val afterClassService: AfterClassServiceApiService,
    private val companionApiService: CompanionApiService,
) : IReadRepository {

    /**
     * Stores the player type from the config into Av1GrayStorage before emitting, so subscribers
     * see the stored kernel once true arrives. Emits false when configValue or its "paramsValue"
     * entry is null. A value that isn't JSON, or has no integer "playerType", makes JSONObject
     * throw, which ends the stream with an error instead of false.
     */
    override fun getVideoForceKernel(): Observable<Boolean> =
        getConfigs("COYZFWFEKAD").map { configs ->
            var result = false
            configs.configValue?.get("paramsValue")?.let { v ->
                val playerType = JSONObject(v).getInt("playerType")
                Av1GrayStorage.me.setKernel(playerType)
                result = true
            }
            return@map result
        }

    override fun getHomeTheme(): Observable<List<HomeThemeInfo>> {
        // Like most methods below, this only unwraps the service response with
        // BaseResponseRxMapper. No scheduler is set, so the subscriber decides which thread runs
        // the request.
        return readService.getHomeTheme().map(BaseResponseRxMapper())
    }

    override fun getTabDegrade(): Observable<DegradeContent> {
        return readService.getTabDegrade().map(BaseResponseRxMapper())
    }

    override fun getLessonButtonBubble(
        courseKey: String,
        lessonKey: String,
        classId: String
    ): Observable<List<FeatureCourseButtonBubbleInfo>> {
        return studyService.getLessonButtonBubble(courseKey, lessonKey, classId)
            .map(BaseResponseRxMapper())
    }

    override fun clearLessonButtonBubble(body: RequestBody): Observable<String> {
        return studyService.clearLessonButtonBubble(body).map(BaseResponseRxMapper())
    }

    override fun readStoryContentInfo(courseId: String?): Observable<FeatureReadBean> {
        return storyService.readContentInfo(courseId).map(BaseResponseRxMapper())
    }

    override fun readStoryThemeContent(
        albumId: Int,
        hubId: Int
    ): Observable<FeatureReadContentBean> {
        return storyService.readThemeContentInfo(albumId, hubId).map(BaseResponseRxMapper())
    }

    override fun readStoryToolList(courseId: String?): Observable<FeatureReadToolAlbumBean> {
        return storyService.readStoryToolList(courseId).map(BaseResponseRxMapper())
    }

    /**
     * Two requests in sequence: the latest-version config, then a request to the package address
     * it names. Unlike the other methods here, this one picks its own threads: it subscribes on
     * the io scheduler and delivers on the main thread.
     */
    override fun requestLatestAppInfo(): Observable<UpgradeInfo> = commonService.requestLatestAppConfig()
        .map(BaseResponseRxMapper())
        .flatMap {
            val address = it.configValue?.let { config -> config["data"] }
            // Missing version_name or version_code become empty strings rather than failing, so
            // only the address is required.
            val versionName = it.configValue?.let { config -> config["version_name"] } ?: ""
            val versionCode = it.configValue?.let { config -> config["version_code"] } ?: ""
            // Throwing inside flatMap turns into onError, so a missing or blank "data" address
            // fails the stream with the localized message, and the second request never runs.
            if (address.isNullOrBlank()) throw Exception(Utils.getApp().getString(R.string.get_latest_address_error))
            // The MD5 of the package is read from the response headers of the download address
            commonService.requestLatestAppMd5(address)
                .map { resp ->
                    val md5 = resp.headers()["Content-MD5"] ?: ""
                    // md5 is empty when the response has no Content-MD5 header, so callers must
                    // allow an empty checksum.
                    UpgradeInfo(address, md5, versionName, versionCode)
                }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only the exact string "true" under "open" counts. "TRUE", a missing key or a null
     * configValue all give false.
     */
    override fun getLoginGray(): Observable<Boolean> = getConfigs("CQPBZOTUQZN").map {
        return@map "true" == it.configValue?.get("open")
    }

    override fun getCourseLinkL4ReviewInfo(
        classKey: String?,
        lessonKey: String?
    ): Observable<CourseLinkL4ReviewDialogInfo> =
        courseService.getCourseLinkL4ReviewInfo(classKey, lessonKey).map(BaseResponseRxMapper())

    override fun allClassify(): Observable<List<KnowledgeAllClassifyInfo>> {
        return knowledgeCardService.allClassify().map(BaseResponseRxMapper())
    }

    override fun pageList(pageNum: Int, pageSize: Int): Observable<KnowledgeAllCardInfo> {
        return knowledgeCardService.pageList(pageNum, pageSize).map(BaseResponseRxMapper())
    }

    override fun listByClassify(classifyId: Int): Observable<KnowledgeTabCardInfo> {
        return knowledgeCardService.listByClassify(classifyId).map(BaseResponseRxMapper())
    }

    override fun getKnowledgeCardDetail(
        actionType: Int,
        cardId: String
    ): Observable<List<KnowledgeCardDetailInfo>> {
        return storyService.getKnowledgeCardDetail(actionType, cardId).map(BaseResponseRxMapper())
    }

    override fun getCourseNewMapInfo(
        classKey: String?,
        segmentId: Int?
    ): Observable<CourseNewMapInfo> {
        return courseService.getCourseNewMapInfo(classKey, segmentId).map(BaseResponseRxMapper())
    }

    override fun getUserAsset(classKey: String?, assetType: Int): Observable<CourseNewMapAssetInfo> {
        return courseService.getUserAsset(classKey, assetType).map(BaseResponseRxMapper())
    }

    override fun getCourseNewMapResource(
        classKey: String?,
        segmentId: Int?
    ): Observable<CourseNewMapResourceInfo> {
        return courseService.getCourseNewMapResource(classKey, segmentId).map(BaseResponseRxMapper())
    }

    override fun getNewMapDialog(
        classKey: String?,
        lessonKey: String?,
        segmentId: Int?
    ): Observable<List<CourseNewMapDialogInfo>> {
        return courseService.getNewMapDialog(classKey, lessonKey, segmentId)
            .map(BaseResponseRxMapper())
    }

    override fun getCourseNewMapDir(
        classKey: String?,
        segmentId: Int?
    ): Observable<CourseNewMapDirInfo> {
        return courseService.getNewMapDirInfo(classKey, segmentId)
            .map(BaseResponseRxMapper())
    }

    override fun getRewardPoint(
        classId: Long?,
        actionType: Int?,
        actionTargetId: String?
    ): Observable<Any> {
        // Nulls are replaced with 0L, 0 and "", so all three keys always appear in the JSON. For
        // example, (null, 2, null) sends {"classId":0,"actionType":2,"actionTargetId":""}, in
        // HashMap iteration order.
        val textBody = HashMap<String, Any>()
        textBody["classId"] = classId ?: 0L
        textBody["actionType"] = actionType ?: 0
        textBody["actionTargetId"] = actionTargetId ?: ""
        val json = GsonUtils.toJson(textBody)
        // The media type string is a fixed, well-formed literal, so toMediaTypeOrNull yields a
        // non-null type here.
        val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return courseService.getRewardPoint(body).map(BaseResponseRxMapper())
    }

    override fun getMonthList(classKey: String?): Observable<MonthListBean> {
        return courseService.getMonthList(classKey).map(BaseResponseRxMapper())
    }

    override fun getWeekList(classKey: String?, segmentId: Long?): Observable<WeekListBean> {
        return courseService.getWeekList(classKey, segmentId).map(BaseResponseRxMapper())
    }

    override fun getClassServiceMapInfo(
        classId: String?,
        courseId: String?,
        serviceKey: String?
    ): Observable<ServiceInfoBean> {
        return afterClassService.getClassServiceMapData(classId, courseId, serviceKey)
            .map(BaseResponseRxMapper())
    }

    override fun getFreshPracticeAlbumList(courseId: String): Observable<FreshPracticeInfo> {
        return afterClassService.getFreshPracticeAlbumList(courseId).map(BaseResponseRxMapper())
    }

    override fun getFreshPracticeClassifyAlbumList(
        albumId: String,
        courseId: String
    ): Observable<List<FreshPracticeDetailVoInfo>> {
        return afterClassService.getFreshPracticeClassifyAlbumList(albumId, courseId)
            .map(BaseResponseRxMapper())
    }

    override fun refreshServiceColumn(classId: String?): Observable<List<ServiceColumnBean>> {
        return afterClassService.refreshColumnPoint(classId).map(BaseResponseRxMapper())
    }

    override fun getH5GuideShowInfo(): Observable<FeatureHomeH5GuideShowInfo> {
        return readService.getH5GuideShowInfo().map(BaseResponseRxMapper())
    }

    override fun shareEvent(inviteCode: String?): Observable<String> {
        return storyService.shareEvent(inviteCode).map(BaseResponseRxMapper())
    }

    override fun getEmotionRecognitionDialogInfo(): Observable<EmotionRecognitionDialogInfo> {
        return readService.getEmotionRecognitionDialogInfo().map(BaseResponseRxMapper())
    }

    /**
     * A null setting leaves the key out, so the body sent is "{}".
     */
    override fun setSetting(emotionRecognition: Int?): Observable<Boolean> {
        val textBody = ArrayMap<String, Any>()
        if (emotionRecognition != null) {
            textBody["emotionDiscriminateSetting"] = emotionRecognition
        }
        val body = GsonUtils.toJson(textBody)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // Every response is mapped to true without being unwrapped by BaseResponseRxMapper, so the
        // response content is never read here. Only an error signalled by the service observable
        // reaches the caller.
        return readService.setSetting(body).map { true }
    }

    override fun getAlbumVideoDetail(
        albumId: Int,
        hubId: Int
    ): Observable<CompanionVideoInfo> {
        return companionApiService.getAlbumVideoDetail(albumId, hubId).map(BaseResponseRxMapper())
    }

    override fun recordSave(albumId: Int, hubId: Int, resId: Int): Observable<Boolean> {
        return companionApiService.recordSave(albumId, hubId, resId).map(BaseResponseRxMapper())
    }
}
