/*
 * Implements IReadRepository as a lazily created singleton that turns backend calls into RxJava
 * Observables for login, courses, stories, works, settings, e-books and remote configuration. Most
 * methods call a Retrofit or RemoteNewNetwork service, pass the wrapped response through
 * BaseResponseRxMapper to get the payload type the interface declares, and hand it on. A few
 * return the wrapped BaseResponse or a raw result unchanged. Several methods reshape payloads into
 * screen beans, most of all buildLessonBean, getWeekLessonInfo, getLessonListData and
 * getMapperLessonStepList, which build step lists and derive lock and color fields. Side effects
 * go to shared storage singletons such as UserStorage, CourseStorage, AppConfigStorage and
 * Av1GrayStorage, and they happen only when the returned stream is subscribed.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.os.Build
import androidx.collection.ArrayMap
import cn.ralneza.android.core.base.screencompat.ScreenCompatConfig
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.base.domainswitcher.bean.DomainConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.Av1GrayConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.FeatureHomePersonalInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineDataInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineNotificationBubbleInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.AppConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.ChannelCheckConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.VideoRecordConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.EmotionGreyConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.EmotionRecognitionDialogInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingAboutContentListData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingBean
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.story.KnowledgeCardDetailInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.MobileInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nLanguageInfo
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.Av1GrayStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.RecordConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.BabyGradeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.BirthdayWishInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.CourseRewardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.DegradeContent
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeBubbleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeCouponInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeH5GuideShowInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomePhoneNumInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.GradingEvaluationGayInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.HomeThemeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.JoJoAdInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ReadToolGreyConfig
import cn.ralneza.jaltetro.android.common.repository.data.info.ReadToolInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.SaveGradeRequest
import cn.ralneza.jaltetro.android.common.repository.data.info.UnreadMessageCountInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.WeChatSignatureInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.bindinfo.CourseBindInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.FreshPracticeDetailVoInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.FreshPracticeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.ServiceColumnBean
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.ServiceInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.common.FeatureSystemInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionGrayGuideInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionGrayTrialWindowInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionLimitationTimeBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyAgeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyConsumeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyNotifyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyTabInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionUpgradeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionVideoInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionWechatOfficialInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadContentBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadToolAlbumBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureStoryAlbumPopInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.LevelItemListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.LevelTabBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.NewestApkInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.RecommendCardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.RecommendedVideoInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.SignInBean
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
import cn.ralneza.jaltetro.android.common.repository.data.info.course.ExistCourseInfo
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
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseBottomButtonTips
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseEnergyStoneInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseExpOverBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseHoverFloatButton
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonScoreDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonScoreTotalData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepBase
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkL4ReviewDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkReviewData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkStampInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseReportPopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseScheduleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseScheduleTableInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTestEntranceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTestEntrancePopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTodayStudyDurationInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonResourceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonStatusDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseBaseUiInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseDimensionResBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseLessonBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseReadyOfClassBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseReportVideoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseSettlementBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseWeekLessonBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.FeatureCourseLinkTopBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.SegmentDimensionResBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.StorageMapper
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonClassBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonDataBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonGroupFirstTextBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonGroupTextBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonHeaderBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonListBase
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.search.LessonSearchBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.test.CourseTestListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.developmode.DebugInstruction
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.DubToolInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.DubToolShareInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.VideoUploadBean
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookBrowsedInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookPageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookRecommendInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.hotfix.HotfixPatchInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeAllCardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeAllClassifyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeTabCardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.link.FeatureCourseButtonBubbleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.AccountBindTipsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.AreaCodeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.LoginResultInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.miniapp.MiniAppConfig
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksPageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksRecommendInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.push.PushAliasRequestBody
import cn.ralneza.jaltetro.android.common.repository.data.info.qrcode.JoJoQrCode
import cn.ralneza.jaltetro.android.common.repository.data.info.setting.SettingRemindBean
import cn.ralneza.jaltetro.android.common.repository.data.info.setting.SettingSwitchInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.share.ShareInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.BannerInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.ButtonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareAddTeacherInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareArIconInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareItemWorkListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareListLessonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareHomePageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareInfoPage
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareSubjectPageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.FeatureAlbumSpecialInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.ResStoryListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumDetailAlbumInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumPullNewPageTipsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumSubscribedInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAllExclusiveInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAllInClassInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryColumnBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryCourseExpandAlbumInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryCourseExpandSegmentInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryHistoryInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryLoopListContentInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryLrcInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryMyCollectStoryDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNewAllExclusiveInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNotifyMsgClickInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNotifyMsgInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryPublicDialogTipsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryRadioInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryRadioStationTabContentInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryScenesInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryStoryDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryYearClassAlbumDetailsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.upgrade.UpgradeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.EffectResourceBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.IShotList
import cn.ralneza.jaltetro.android.common.repository.data.info.work.LeaClassInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.ShootResourceBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.ShootResourceListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UploadSuccessBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UserWorkShareBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UserWorkShareV2Bean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.WorkInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.WorkShareNotice
import cn.ralneza.jaltetro.android.common.repository.network.api.AfterClassServiceApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CommonApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CompanionApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.EBookApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.KnowledgeCardService
import cn.ralneza.jaltetro.android.common.repository.network.api.PictureBooksApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.RequestBodyFormat
import cn.ralneza.jaltetro.android.common.repository.network.api.SettingApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StudyApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.UserCenterApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.WorkApiService
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * The constructor is private, so the instance comes from the companion's lazy me property, built
 * with ApiServiceGenerator.retrofit. Each service field below is created once from that Retrofit,
 * so those services share its base URL and call setup.
 */
class ReadRemoteRepository private constructor(retrofit: Retrofit) :
        IReadRepository {
    /**
     * Holds the shared instance and the pure helpers used by the lesson and AV1 config chains. The
     * helpers read and write storage singletons but keep no state of their own.
     */
    companion object {
        /**
         * Turns one lesson's data into a CourseLessonBean and stores the course and
         * test information along the way.
         */
        private fun buildLessonBean(lessonKey: String, classKey: String, lessonData: CourseLessonDataInfo): CourseLessonBean {
            // Fields that come straight from the response are copied first, with defaults for
            // missing values: 0 words, scheduleId -1 and empty lesson and teacher names.
            val bean = CourseLessonBean()
            bean.scheduleLessonType = lessonData.scheduleLessonType
            bean.studyHopes = lessonData.classScheduleItemInfoV2?.studyHopes
            bean.wordNum = lessonData.classScheduleItemInfoV2?.lessonInfo?.wordCount ?: 0
            bean.scheduleId = lessonData.classScheduleItemInfoV2?.scheduleId ?: -1
            bean.lessonName = lessonData.classScheduleItemInfoV2?.lessonInfo?.name ?: ""
            bean.teacherName = lessonData.teacherName ?: ""
            bean.language = lessonData.language
            // The list collects step items in display order: lesson steps, the floating entrance,
            // emphases and the review item. The top header is inserted last at index 0, so it ends
            // up first.
            val list = mutableListOf<CourseLessonStepBase>()
            lessonData.classScheduleItemInfoV2?.lessonInfo?.lessonStepList?.apply {
                forEach {
                    // Every step gets the lesson-level course resources, so a step item can reach
                    // them without the parent bean.
                    it.courseLessonResourcesInfo = lessonData.courseResources
                }
                list.addAll(this)
            }
            lessonData.floatingEntrance?.apply {
                list.add(this)
            }
            // The jump target is the lesson step whose stepId equals previewStepId. It is null
            // when no step matches or the step list is missing.
            bean.gotoLinkInfo =
                lessonData.classScheduleItemInfoV2?.lessonInfo?.lessonStepList?.find { it.stepId == lessonData.previewStepId }
            lessonData.classScheduleItemInfoV2?.lessonInfo?.emphases?.let {
                list.add(it)
            }
            lessonData.classScheduleItemInfoV2?.let { itemInfo ->
                itemInfo.lessonInfo?.let { lessonInfo ->
                    if (lessonInfo.showReport == 1) {
                        // The report popup is set only when showReport is 1 and a report path
                        // exists. The response's own reportCardPopup object gets that URL and is
                        // then shared by reference with the bean. When reportCardPopup is null,
                        // reportPopupInfo stays null but the after-report tips are still set.
                        itemInfo.readnotePathUrl?.let { reportUrl ->
                            lessonData.reportCardPopup?.reportUrl = reportUrl
                            bean.reportPopupInfo = lessonData.reportCardPopup
                            bean.afterReportReportTips =
                                CourseBottomButtonTips.afterReportTips(lessonData.buttonList)
                        }

                    }
                }
                // The layout is overwritten only when the response has one; otherwise the bean
                // keeps its own default.
                itemInfo.layout?.let {
                    bean.layout = it
                }
            }
            //-------底部按钮状态----------
            bean.bottomButtonInfo = lessonData.buttonList
            //-------测试入口----------
            bean.testPopupInfo = lessonData.classScheduleItemInfoV2?.testInfo?.popupData
            lessonData.classScheduleItemInfoV2?.apply {
                lessonInfo?.apply {
                    if (!screenVideo.isNullOrEmpty()) {
                        // The report video is used when the server marks it repeating
                        // (screenVideoRepeat 1) or when CourseStorage reports a repeat for this
                        // lessonKey. A null or empty screenVideo skips it entirely.
                        if (screenVideoRepeat == 1 || CourseStorage.me.isVideoRepeat(lessonKey)) {
                            bean.reportVideoBean =
                                CourseReportVideoBean(screenVideo, videoAdaptType, screenVideoStyle)
                        }
                    }
                    // The preparation bean needs both an image URL and an audio URL. With either
                    // one missing, it stays unset.
                    if (studyPrepareImageUrl != null && studyPrepareAudioUrl != null) {
                        bean.readyOfClassBean = CourseReadyOfClassBean(
                            studyPrepareImageUrl ?: "",
                            studyPrepareAudioUrl ?: "",
                        )
                    }
                    // The review item is tagged with the schedule's lessonKey before it joins the
                    // step list.
                    reviewInfo?.let {
                        it.lessonKey = lessonData.classScheduleItemInfoV2?.lessonKey
                        list.add(it)
                    }
                    // The header is skipped only when layout is "H" and stepLayout is 2; any other
                    // combination, including a null layout, inserts it. For example, layout "H"
                    // with stepLayout 0 still gets the header.
                    if (lessonData.classScheduleItemInfoV2?.layout != "H" || (lessonData.classScheduleItemInfoV2 != null && lessonData.classScheduleItemInfoV2?.stepLayout != 2)) {
                        // The word number text is built only for a positive wordCount. The
                        // subtitle is the server subtitle when isSubtitle is 1; otherwise it is
                        // the course_number string formatted with scheduleId.
                        list.add(
                            0,
                            FeatureCourseLinkTopBean(
                                coverImageUrl,
                                name ?: "",
                                readBgColor = readBgColor,
                                wordNumber = if (wordCount > 0) StringUtils.getString(
                                    R.string.read_word_number,
                                    wordCount
                                ) else null,
                                subtitle = if (isSubtitle == 1) subtitle
                                    ?: "" else StringUtils.getString(
                                    R.string.course_number,
                                    lessonData.classScheduleItemInfoV2?.scheduleId
                                ),
                                studyHopes = lessonData.classScheduleItemInfoV2?.studyHopes,
                                stepLayout = lessonData.classScheduleItemInfoV2?.stepLayout ?: 0
                            )
                        )
                    }
                }
            }
            // The course-level dimension video follows the same shown-or-repeat rule, but the
            // second check asks CourseStorage about the video URL. Missing adapt type, repeat and
            // style fall back to 1, 0 and 2.
            lessonData.courseDimensionResource?.let { resource ->
                if (!resource.screenVideo.isNullOrEmpty()) {
                    if (resource.screenVideoRepeat == 1 || CourseStorage.me.isS5VideoFirstPlay(
                            resource.screenVideo
                        )
                    ) {
                        bean.dimensionRes = CourseDimensionResBean(
                            resource.screenVideo,
                            resource.videoAdaptType ?: 1,
                            resource.screenVideoRepeat ?: 0,
                            lessonData.courseDimensionResource?.screenVideoStyle ?: 2
                        )
                    }
                }
            }
            // The segment-level video uses the same rule, with CourseStorage.isMonthVideoPlayed
            // checked on its URL and the same 1, 0, 2 fallbacks.
            lessonData.segmentDimensionResource?.let { resource ->
                if (!resource.screenVideo.isNullOrEmpty()) {
                    if (resource.screenVideoRepeat == 1 || CourseStorage.me.isMonthVideoPlayed(
                            resource.screenVideo
                        )
                    ) {
                        bean.segmentDimensionRes = SegmentDimensionResBean(
                            resource.screenVideo,
                            resource.videoAdaptType ?: 1,
                            resource.screenVideoRepeat ?: 0,
                            lessonData.segmentDimensionResource?.screenVideoStyle ?: 2
                        )
                    }
                }
            }
            //-----存储课程信息-----
            lessonData.classScheduleItemInfoV2?.let {
                // Course and test information go to StorageMapper whenever the schedule item
                // exists. That includes building from a cached body passed to getLessonInfo, so
                // storage is refreshed even without a network call.
                StorageMapper.saveCourseInfo(
                    classId = lessonData.classId,
                    classKey = classKey,
                    lessonKey = lessonKey,
                    lessonVersion = lessonData.classScheduleItemInfoV2?.lessonInfo?.lessonVersion,
                    courseKey = lessonData.courseKey,
                    courseName = lessonData.courseName,
                    courseVersion = lessonData.courseVersion,
                    teacherId = lessonData.teacherId,
                    teacherName = lessonData.teacherName,
                    subjectKey = it.subjectKey,
                    scheduleId = it.scheduleId,
                    lessonStartTime = it.lessonStartTime,
                    scheduleName = it.lessonInfo?.name,
                    stepInfoList = it.lessonInfo?.lessonStepList,
                    hideStepInfoList = it.lessonInfo?.hideLessonStepList,
                    putOnRecordInfo = lessonData.putOnRecords,
                    isEmotionDiscriminate = lessonData.courseResources?.isEmotionDiscriminate
                )
                //-----存储测试信息-----
                StorageMapper.saveTestInfo(
                    classId = lessonData.classId,
                    classKey = classKey,
                    courseKey = lessonData.courseKey,
                    teacherId = lessonData.teacherId,
                    teacherName = lessonData.teacherName,
                    subjectKey = it.subjectKey
                )
            }
            // The base UI info defaults stepLayout to 0 and the lesson name to an empty string,
            // and takes the background image as given.
            val baseUiInfo = CourseBaseUiInfo(
                stepLayout = lessonData.classScheduleItemInfoV2?.stepLayout ?: 0,
                stepBg = lessonData.classScheduleItemInfoV2?.bgImg,
                lessonName = lessonData.classScheduleItemInfoV2?.lessonInfo?.name ?: ""
            )
            bean.lessonStepInfo = list
            // allowOfferEnergy becomes true only when the response holds exactly true; null counts
            // as false.
            bean.allowOfferEnergy = lessonData.allowOfferEnergy == true
            // The reward popup is dropped when its popup flag is 0. A missing receiveRewardData
            // also gives null.
            bean.mmsslPopInfo =
                if (lessonData.receiveRewardData?.popup == 0) null else lessonData.receiveRewardData
            bean.classId = lessonData.classId
            bean.lessonKey = lessonData.classScheduleItemInfoV2?.lessonKey
            bean.teacherId = lessonData.teacherId
            // segmentId and eduLessonOrder default to 0 when there is no schedule item.
            bean.segmentId = lessonData.classScheduleItemInfoV2?.segmentId ?: 0
            bean.eduLessonOrder = lessonData.classScheduleItemInfoV2?.eduLessonOrder ?: 0
            bean.courseKey = lessonData.courseKey
            bean.baseUiInfo = baseUiInfo
            bean.popupList = lessonData.popupList
            bean.courseResources = lessonData.courseResources
            bean.energyEntrance = lessonData.energyEntrance
            bean.stageTestGuide = lessonData.stageTestGuide
            return bean
        }


        /**
         * Reads configValue as a map, takes its "paramsValue" JSON string and parses it into
         * Av1GrayConfig. A wrong map type or unparsable JSON throws inside the try and yields a
         * default Av1GrayConfig, so these cases do not fail the stream.
         */
        private fun parseAv1Config(it: ConfigData<*>): Av1GrayConfig {
            return try {
                val configValueMap = it.configValue as LinkedHashMap<*, *>?
                val paramsValueSrc = configValueMap?.get("paramsValue") as String?
                GsonUtils.fromJson(paramsValueSrc, Av1GrayConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Av1GrayConfig()
            }
        }

        /**
         * Stores the parsed config in Av1GrayStorage and passes the same object on, so subscribers
         * see exactly what was stored.
         */
        private fun saveAv1Config(it: Av1GrayConfig): Av1GrayConfig {
            Av1GrayStorage.me.setAv1Config(it)
            return it
        }

        /**
         * Puts a default Av1GrayConfig into storage when the chain fails, so a failed fetch does
         * not leave an earlier config in place.
         */
        private fun resetAv1Config(e: Throwable) {
            Av1GrayStorage.me.setAv1Config(Av1GrayConfig())
        }
        /**
         * Java-friendly accessor that returns the same lazy instance as me.
         */
        fun getMe() = me
        /**
         * The getter gets a different JVM name because its default name, getMe, would clash with
         * the function above. Kotlin's default lazy is synchronized, so the repository is created
         * once, on first access.
         */
        @get:JvmName("meInstance")
        val me: ReadRemoteRepository by lazy {
            ReadRemoteRepository(ApiServiceGenerator.retrofit)
        }
    }

    /**
     * These services are created from the constructor's Retrofit once, when the instance is built.
     */
    private val readService: ReadApiService = retrofit.create(ReadApiService::class.java)
    private val userCenterService: UserCenterApiService = retrofit.create(UserCenterApiService::class.java)
    private val courseService: CourseApiService = retrofit.create(CourseApiService::class.java)
    private val storyService: StoryApiService = retrofit.create(StoryApiService::class.java)
    private val knowledgeCardService: KnowledgeCardService = retrofit.create(KnowledgeCardService::class.java)
    private val commonService: CommonApiService = retrofit.create(CommonApiService::class.java)
    private val settingService: SettingApiService = retrofit.create(SettingApiService::class.java)
    private val workService: WorkApiService = retrofit.create(WorkApiService::class.java)
    private val studyService: StudyApiService = retrofit.create(StudyApiService::class.java)
    private val afterClassServiceApiService: AfterClassServiceApiService = retrofit.create(AfterClassServiceApiService::class.java)
    private val companionApiService = retrofit.create(CompanionApiService::class.java)
    private val pictureBooksApiService = retrofit.create(PictureBooksApiService::class.java)
    private val eBookApiService = retrofit.create(EBookApiService::class.java)
    /**
     * afterClassService is a second name for afterClassServiceApiService; both fields hold the
     * same object.
     */
    private val afterClassService = afterClassServiceApiService


    /**
     * A response without a signature fails the stream with a RuntimeException instead of emitting
     * null.
     */
    override fun getWeChatLoginSignature(): Observable<WeChatSignatureInfo.Data> {
        return userCenterService.getWeChatLoginSignature()
                .map(BaseResponseRxMapper())
                .map {
                    if (it.signature == null) {
                        throw RuntimeException("signature is null")
                    }
                    it.signature
                }
    }

    /**
     * Sends a fixed audit key and this app's package name. The returned user pack is stored in
     * UserStorage before it is emitted.
     */
    override fun loginAudit(): Observable<UserPackInfo> {
        return userCenterService.loginAudit("YOUR_AUDIT_KEY", AppUtils.getAppPackageName())
                .map(BaseResponseRxMapper())
                .map {
                    UserStorage.me.putUserPackInfo(it)
                    it
                }
    }

    /**
     * Exchanges the WeChat auth code for a user pack and stores it in UserStorage before
     * subscribers receive it.
     */
    override fun login(weChatAuthCode: String): Observable<UserPackInfo> {
        return userCenterService.login(weChatAuthCode)
                .map(BaseResponseRxMapper())
                .map {
                    UserStorage.me.putUserPackInfo(it)
                    it
                }
    }

    /**
     * doOnNext stores the user pack as a side effect, and the emitted value is that same object.
     */
    override fun getUserInfo(): Observable<UserPackInfo> {
        return userCenterService.getUserInfo()
                .map(BaseResponseRxMapper())
                .doOnNext { UserStorage.me.putUserPackInfo(it) }
    }

    /**
     * The login summary is stored only when the result has one. The full result is emitted either
     * way.
     */
    override fun oneKeyLogin(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.oneKeyLogin(body)
                .map(BaseResponseRxMapper())
                .map {
                    it.userLoginSummaryInfo?.let { info ->
                        UserStorage.me.putUserPackInfo(info)
                    }
                    it
                }
    }

    /**
     * Uses the same storing rule as oneKeyLogin: save the summary if present, then emit the whole
     * result.
     */
    override fun oneKeyBindPhone(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.oneKeyBindPhone(body)
                .map(BaseResponseRxMapper())
                .map {
                    it.userLoginSummaryInfo?.let { info ->
                        UserStorage.me.putUserPackInfo(info)
                    }
                    it
                }
    }

    override fun getNationalCodes(): Observable<List<AreaCodeInfo>> {
        return userCenterService.getNationalCodes()
                .map(BaseResponseRxMapper())
    }

    override fun sendVerifyCode(body: RequestBody): Observable<Any> {
        return userCenterService.sendVerifyCode(body)
                .map(BaseResponseRxMapper())
    }

    override fun sendVerifyCodeByAuthToken(): Observable<Any> {
        return userCenterService.sendVerifyCodeByAuthToken()
            .map(BaseResponseRxMapper())
    }

    /**
     * Stores the login summary when present, like the other login calls, so later reads of
     * UserStorage see the new account.
     */
    override fun phoneLogin(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.phoneLogin(body)
                .map(BaseResponseRxMapper())
                .map {
                    it.userLoginSummaryInfo?.let { info ->
                        UserStorage.me.putUserPackInfo(info)
                    }
                    it
                }
    }

    /**
     * The code is placed in the query string of a fixed path, and the full path is handed to the
     * service. The summary is stored when present.
     */
    override fun weChatLogin(code: String): Observable<LoginResultInfo> {
        return userCenterService.weChatLogin("/api/wechat/appLogin?code=${code}")
            .map(BaseResponseRxMapper())
            .map {
                it.userLoginSummaryInfo?.let { info ->
                    UserStorage.me.putUserPackInfo(info)
                }
                it
            }

    }

    /**
     * Each emitted personal info is cached in UserStorage.
     */
    override fun getPersonalInfo(): Observable<FeatureHomePersonalInfo> {
        return readService.getPersonalInfo()
                .map(BaseResponseRxMapper())
                .doOnNext {
                    UserStorage.me.putPersonalInfo(it)
                }
    }


    override fun weChatBind(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.weChatBind(body)
                .map(BaseResponseRxMapper())
    }

    override fun bindByCheckCode(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.bindByCheckCode(body)
                .map(BaseResponseRxMapper())
    }

    override fun bindPhone(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.bindPhone(body)
                .map(BaseResponseRxMapper())
    }

    /**
     * Uses the given token to log in and fetch the summary in one call, then stores the resulting
     * pack.
     */
    override fun loginAndGetUserInfo(token: String): Observable<UserPackInfo> {
        return userCenterService.doLoginAndGetLoginSummaryInfo(token)
                .map(BaseResponseRxMapper())
                .map {
                    UserStorage.me.putUserPackInfo(it)
                    it
                }
    }

    override fun verifyAccount(verifyCode: String): Observable<Any> {
        return userCenterService.verifyAccount(verifyCode).map(BaseResponseRxMapper())
    }

    override fun changeMobile(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.changeMobile(body).map(BaseResponseRxMapper())
    }

    override fun changeWeChat(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.changeWeChat(body).map(BaseResponseRxMapper())
    }

    override fun getCurrentUserMobileInfo(): Observable<MobileInfo> {
        return userCenterService.getCurrentUserMobileInfo().map(BaseResponseRxMapper())
    }

    override fun upgradeBind(body: RequestBody): Observable<LoginResultInfo> {
        return userCenterService.upgradeBind(body).map(BaseResponseRxMapper())
    }

    override fun isBindMobile(): Observable<AccountBindTipsInfo> {
        return userCenterService.isBindMobile().map(BaseResponseRxMapper())
    }

    override fun guideTip(): Observable<GuideTipInfo> {
        return courseService.guideTip().map(BaseResponseRxMapper())
    }

    override fun guideHasWorks():  Observable<String> {
        return courseService.guideHasWorks().map(BaseResponseRxMapper())
    }

    /**
     * Asks for a patch that matches this app's version code.
     */
    override fun getHotfixPatch(): Observable<HotfixPatchInfo> {
        return commonService.getHotfixPatch(AppUtils.getAppVersionCode()).map(BaseResponseRxMapper())
    }

    override fun getSettingSwitch(): Observable<SettingSwitchInfo> {
        return settingService.getSettingSwitch().map(BaseResponseRxMapper())
    }

    override fun updateSettingSwitch(settingSwitchInfo: SettingSwitchInfo): Observable<Void> {
        return settingService.updateSettingSwitch(settingSwitchInfo).map(BaseResponseRxMapper())
    }

    override fun getRemindData(): Observable<SettingRemindBean>{
        return settingService.getRemindData().map(BaseResponseRxMapper())
    }

    override fun getSettingData(): Observable<SettingBean>{
        return settingService.getSettingData().map(BaseResponseRxMapper())
    }

    override fun getPrivacyData(): Observable<SettingAboutContentListData>{
        return settingService.getPrivacyData().map(BaseResponseRxMapper())
    }

    override fun putRemindData(bean: SettingRemindBean): Observable<Void> {
        return settingService.putRemindData(bean).map(BaseResponseRxMapper())
    }


    override fun getTopBarInfo(): Observable<ArrayList<CourseTopBarInfoBean>> {
        return courseService.getTopBarInfo().map(BaseResponseRxMapper())
    }

    /**
     * Any error, from the request or the mapper, is replaced by an empty StoryNotifyMsgInfo, so
     * subscribers never see a failure from this stream.
     */
    override fun pullStoryPageMsg(): Observable<StoryNotifyMsgInfo> {
        return storyService.pullStoryPageMsg()
                .map(BaseResponseRxMapper())
                .onErrorReturn {
                    StoryNotifyMsgInfo()
                }
    }

    override fun consumeStoryPageMsg(): Observable<StoryNotifyMsgClickInfo> {
        return storyService.consumeStoryPageMsg().map(BaseResponseRxMapper())
    }

    /**
     * Returns the service result as is. It has no BaseResponse wrapper, so no mapper is applied.
     */
    override fun storyLrcDownload(url: String): Observable<StoryLrcInfo> {
        return storyService.storyLrcDownload(url)
    }

    override fun getStudyCourseList(): Observable<CourseDataInfo> {
        return courseService.getStudyCourseList().map(BaseResponseRxMapper())
    }

    override fun showSeeds(): Observable<SeedsAnimBean> {
        return courseService.showSeeds().map(BaseResponseRxMapper())
    }

    /**
     * Hands back the wrapped BaseResponse so the caller can read its status itself.
     */
    override fun saveSeedReceiveStatus(body: RequestBody): Observable<BaseResponse<Any>> {
        return courseService.saveSeedReceiveStatus(body)
    }

    override fun getGradeSelectionData(): Observable<ArrayList<CourseGradeDataInfo>> {
        return courseService.getGradeSelectionData().map(BaseResponseRxMapper())
    }

    override fun putReminderBubbleRequest(route: RequestBody): Observable<String> {
        return courseService.putReminderBubbleRequest(route).map(BaseResponseRxMapper())
    }

    override fun putGradeSelectionData(userId: String, grade: Int): Observable<Boolean> {
        return courseService.putGradeSelectionData(userId, grade).map(BaseResponseRxMapper())
    }

    override fun getAllCourseList(): Observable<List<CourseCourseInfo>> {
        return courseService.getAllCourseList().map(BaseResponseRxMapper())
    }

    override fun getDialog(popupDisplayPageType: String?, popupId: Int?, popupKey: String): Observable<FeatureHomeDialogInfo> {
        return readService.getDialog(popupDisplayPageType, popupId, popupKey)
            .map(BaseResponseRxMapper())
    }

    /**
     * Always queries with 0 as the argument.
     */
    override fun getLessonFinishStatusInPeroid(): Observable<CourseBukeMakeUpInfo> {
        return courseService.getLessonFinishStatusInPeroid(0).map(BaseResponseRxMapper())
    }

    override fun getUserAccount(isSplitPage: Int, subjectType: Int?): Observable<CourseSubAccountInfo> {
        return courseService.getUserAccount(isSplitPage, subjectType).map(BaseResponseRxMapper())
    }

    override fun getDubToolData(sceneId: String, hubId: String, albumId: String, resId: String, classTagActivityId: String): Observable<DubToolInfo> {
        return courseService.getDubToolData(sceneId, hubId, albumId, resId, classTagActivityId).map(BaseResponseRxMapper())
    }

    /**
     * Serializes the upload bean to JSON and wraps it with RequestBodyFormat before posting.
     */
    fun uploadDubToolSyntheticVideoData(videoSynthesisBean: VideoUploadBean): Observable<DubToolShareInfo?> {
        return courseService.uploadDubSyntheticVideoData(RequestBodyFormat.packageRequestBody(GsonUtils.toJson(videoSynthesisBean))).map(BaseResponseRxMapper())
    }

    /**
     * 获取阅读素养工具
     */
    override fun getReadToolData(sceneId: String, hubId: String, albumId: String, resId: String): Observable<ReadToolInfo> {
        return courseService.getReadToolData(sceneId, hubId, albumId, resId).map(BaseResponseRxMapper())
    }

    /**
     * 查询兔喔读账户
     */
    override fun getBindUserName(): Observable<BaseResponse<CourseBindInfo>> {
        // Returns the wrapped response unchanged, leaving status codes and missing data to the
        // caller.
        return courseService.getBindUserName()
    }

    override fun getBusinessQrCode(businessId: Int, businessType: Int, channel: String): Observable<JoJoQrCode> {
        return readService.getBusinessQrCode(businessId, businessType, channel).map(BaseResponseRxMapper())
    }

    /**
     * Stores the unread count in UserStorage, then emits the full info.
     */
    override fun getUnreadMessageCount(): Observable<UnreadMessageCountInfo> {
        return readService.getUnreadMessageCount()
            .map(BaseResponseRxMapper())
            .map {
                UserStorage.me.putUnReadMessageCount(it.unreadMessageCount)
                return@map it
            }
    }

    override fun getSquareBannerList(bannerId: Int?): Observable<SquareDataInfo<BannerInfo>> {
        return readService.getSquareBannerList(bannerId).map(BaseResponseRxMapper())
    }

    override fun getSquareButtonsList(buttonGroupId: Int?): Observable<SquareDataInfo<ButtonInfo>> {
        return readService.getSquareButtonsList(buttonGroupId).map(BaseResponseRxMapper())
    }

    override fun getSquareLessonList(forumRuleId: Int?): Observable<SquareDataInfo<SquareListLessonInfo>> {
        return readService.getSquareLessonList(forumRuleId).map(BaseResponseRxMapper())
    }

    override fun getSquareWorkList(isFirstPage: Boolean, opusId: Int?): Observable<SquareItemWorkListInfo> {
        return readService.getSquareWorkList(isFirstPage, opusId).map(BaseResponseRxMapper())
    }

    override fun getWorkList(pageNum: Int, pageSize: Int, opusId: Int?, configId: Int?): Observable<WorkInfo> {
        return workService.getWorkList(pageNum, pageSize, opusId, configId).map(BaseResponseRxMapper())
    }

    override fun getSquareInfoList(pageNum: Int, pageId: String): Observable<SquareInfoPage> {
        return readService.getSquareInfoList(pageNum, pageId).map(BaseResponseRxMapper())
    }

    /**
     * 获取专区首页信息
     */
    override fun getHomeSquarePageInfo(): Observable<SquareHomePageInfo> {
        return readService.getHomeSquarePageInfo().map(BaseResponseRxMapper())
    }

    override fun getSquareSubjectPageInfo(configId: Int): Observable<SquareSubjectPageInfo> {
        return readService.getSquareSubjectPageInfo(configId).map(BaseResponseRxMapper())
    }

    override fun workLike(cmsUuid: String, likeType: Int): Observable<String> {
        return workService.workLike(cmsUuid, likeType).map(BaseResponseRxMapper())
    }

    override fun getTeacherInfo(userId: Int, classKey: String): Observable<CourseTeacherInfo> {
        return courseService.getTeacherInfo(userId, classKey).map(BaseResponseRxMapper())
    }

    /**
     * The default tab is stored as soon as a value arrives. timeout fails the stream with a
     * TimeoutException when nothing arrives within 2 seconds, and in that case nothing is stored.
     */
    override fun getHomeDefaultTab(): Observable<Int> {
        return readService.getHomeDefaultTab()
            .map(BaseResponseRxMapper())
            .map {
                UserStorage.me.setHomeDefaultTab(it)
                return@map it
            }
            .timeout(2, TimeUnit.SECONDS)
    }

    /**
     * Emits the info unchanged, under the same 2-second timeout as getHomeDefaultTab.
     */
    override fun getGradingEvaluationGay(): Observable<GradingEvaluationGayInfo> {
        return readService.getGradingEvaluationGay()
            .map(BaseResponseRxMapper())
            .map {
                return@map it
            }
            .timeout(2, TimeUnit.SECONDS)
    }

    override fun skipGradingEvaluation(): Observable<Boolean> {
        return readService.skipGradingEvaluation().map(BaseResponseRxMapper())
    }

    override fun getShareInfo(businessId: Int, businessType: Int): Observable<ShareInfo> {
        return readService.getShareInfo(businessId, businessType).map(BaseResponseRxMapper())
    }

    override fun userSureAddTeacher(route: RequestBody): Observable<Boolean> {
        return courseService.userSureAddTeacher(route).map(BaseResponseRxMapper())
    }

    /**
     * 获取专辑详情
     */
    override fun getAlbumDetail(albumId: Int, pageNum: Int, pageSize: Int, hubId: Int, hubType: Int): Observable<StoryAlbumDetailInfo> {
        return storyService.getAlbumDetail(albumId, pageNum, pageSize, hubId, hubType).map(BaseResponseRxMapper())
    }

    /**
     * 订阅专辑
     */
    override fun subscribe(hubId: Long): Observable<StoryAlbumSubscribedInfo> {
        return storyService.subscribe(hubId).map(BaseResponseRxMapper())
    }

    /**
     * 取消订阅专辑
     */
    override fun unSubscribe(body: List<Long>): Observable<StoryAlbumSubscribedInfo> {
        // The ids are sent as JSON under the single key "hubIds"; an empty list is sent as an
        // empty array.
        val map = mutableMapOf<String, Any?>()
        map["hubIds"] = body

        return storyService.unSubscribe(RequestBodyFormat.packageRequestBody(GsonUtils.toJson(map))).map(BaseResponseRxMapper())
    }

    override fun getPhoneNum(): Observable<FeatureHomePhoneNumInfo> {
        return readService.getPhoneNum().map(BaseResponseRxMapper())
    }

    override fun getCoupon(): Observable<FeatureHomeCouponInfo> {
        return readService.getCoupon().map(BaseResponseRxMapper())
    }

    /**
     * 查询专辑信息
     */
    override fun getUserHub(): Observable<List<StoryAllExclusiveInfo>> {
        return storyService.getUserHub().map(BaseResponseRxMapper())
    }

    override fun getUserHubs(): Observable<List<StoryNewAllExclusiveInfo>> {
        return storyService.getUserHubs()
            .map(BaseResponseRxMapper())
    }
    override fun getSceneConfig(): Observable<List<StoryScenesInfo>> {
        // Requests the scene config for one fixed key, sent as a one-element list.
        return storyService.getSceneConfig(arrayListOf<String>().apply { add("SUBSCRIBE_ROUTER") })
            .map(BaseResponseRxMapper())
    }

    override fun expiringTips(): Observable<StoryAlbumPullNewPageTipsInfo> {
        // Requests expiring tips for the fixed type "READ".
        return storyService.expiringTips("READ")
            .map(BaseResponseRxMapper())
    }

    /**
     * 获取绘本/年级切换筛选器列表
     * @return List<StoryAllInClassInfo>
     */
    override fun getAllCourseSegmentAlbum(): Observable<List<StoryAllInClassInfo>> {
        return storyService.getAllCourseSegmentAlbum()
            .map(BaseResponseRxMapper())
    }

    /**
     * 获取已收藏故事列表
     * @return ResStoryListInfo<StoryMyCollectStoryDataInfo>
     */
    override fun getAllFavorStory(pageNum: Int): Observable<ResStoryListInfo<StoryMyCollectStoryDataInfo>> {
        return storyService.getAllFavorStory(pageNum)
            .map(BaseResponseRxMapper())
    }

    /**
     * 获取已收藏绘本列表
     * @return ResStoryListInfo<StoryAlbumDetailAlbumInfo>
     */
    override fun getAllFavorAlbum(pageNum: Int): Observable<ResStoryListInfo<StoryAlbumDetailAlbumInfo>> {
        return storyService.getAllFavorAlbum(pageNum)
            .map(BaseResponseRxMapper())
    }

    /**
     * 添加收藏
     * @param body Body
     * @return Observable<Boolean>
     */
    override fun addUserFavor(body: RequestBody): Observable<Boolean> {
        return storyService.addUserFavor(body)
            .map(BaseResponseRxMapper())
    }

    /**
     * 取消收藏
     * @param body Body
     * @return Observable<Boolean>
     */
    override fun delUserFavors(body: RequestBody): Observable<Boolean> {
        return storyService.delUserFavors(body)
            .map(BaseResponseRxMapper())
    }

    override fun getHubDetail(hubId: Int, hubType: Int): Observable<StoryYearClassAlbumDetailsInfo> {
        return storyService.getHubDetail(hubId, hubType).map(BaseResponseRxMapper())
    }

    override fun getStoryDetail(
        albumId: Int?, hubId: Int?, storyId: Int?
    ): Observable<StoryStoryDetailInfo> {
        return storyService.getStoryDetail(albumId, hubId, storyId).map(BaseResponseRxMapper())
    }

    override fun getStoryLoopList(
        albumId: Int?, hubId: Int?
    ): Observable<List<StoryLoopListContentInfo>> {
        return storyService.getStoryLoopList(albumId, hubId).map(BaseResponseRxMapper())
    }

    /**
     * The query is params plus classKey and lessonKey, which overwrite any keys with those names.
     * When params is given, the caller's own map is changed by these puts; filter then copies the
     * result into a new map. The review item in the result is tagged with the requested lessonKey.
     */
    override fun getL4Banner(classKey: String, lessonKey: String, params: MutableMap<String, String>?): Observable<CourseLinkReviewData> {
        return courseService.getLessonBanner(
            (params ?: mutableMapOf()).apply {
                put("classKey", classKey)
                put("lessonKey", lessonKey)
            }.filter { it.value != null }
        )
            .map(BaseResponseRxMapper())
            .map {
                it.apply { reviewInfo?.lessonKey = lessonKey }
            }
    }

    /**
     * A non-null body is wrapped with Observable.just and used directly, skipping both the network
     * and the mapper. Otherwise the same query as getL4Banner is sent. Either way the data goes
     * through buildLessonBean, which also writes course and test info to storage.
     */
    override fun getLessonInfo(classKey: String, lessonKey: String, params: MutableMap<String, String>?, body: CourseLessonDataInfo?): Observable<CourseLessonBean> {
        return (body?.let { Observable.just(it) }?:courseService.getLessonInfo(
            (params ?: mutableMapOf()).apply {
                put("classKey", classKey)
                put("lessonKey", lessonKey)
            }.filter { it.value != null }
        ).map(BaseResponseRxMapper())).map {
            buildLessonBean(lessonKey, classKey, it)
        }
    }



    override fun getWeekLessonInfo(
        classKey: String,
        segmentId: Long,
        weekId: Long
    ): Observable<CourseWeekLessonBean> {
        // Post-processes the week data in place and emits the same object.
        return courseService.getWeekLessonInfo(classKey, segmentId, weekId)
            .map(BaseResponseRxMapper())
            .map {
                it.apply {
                    lessonList?.let { list ->
                        if (list.size > 0) {
                            // Only the first lesson's resource can provide the report video. It is
                            // used when screenVideoRepeat is 1, or else when CourseStorage reports
                            // a repeat for that lesson's key (an empty key when the key is
                            // missing).
                            list[0].lessonResource?.apply {
                                if (!screenVideo.isNullOrEmpty()) {
                                    // 特殊业务
                                    if (screenVideoRepeat == 1) {
                                        reportVideoBean = courseReportVideoBean(this, list)
                                    } else {
                                        if (CourseStorage.me.isVideoRepeat(list[0].lessonKey ?: "")) {
                                            reportVideoBean = courseReportVideoBean(this, list)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // For each lesson, the report popup needs showReport 1 and a read-note URL.
                    // The settlement popup needs showSummaryPop 1 and a lesson key. The test popup
                    // needs both a router and popup info.
                    lessonList?.forEach { lessonBean ->
                        lessonBean.studyReport?.apply {
                            if (showReport == 1) {
                                lessonBean.studyReport?.run {
                                    readNoteUrl?.let {
                                        lessonBean.reportPopupInfo = CourseReportPopupInfo(
                                            url = it,
                                        )
                                    }
                                }
                            }
                        }

                        // 判断这节课是否需要结算弹框
                        lessonBean.lessonSummary?.apply {
                            if (showSummaryPop == 1) {
                                lessonBean.lessonKey?.let {
                                    lessonBean.settlementPopupInfo =
                                        CourseSettlementBean(lessonKey = it)
                                }
                            }
                        }

                        lessonBean.testInfo?.router?.let {
                            lessonBean.testInfo?.popupInfo?.let { popupInfo ->
                                lessonBean.testPopupInfo =
                                    CourseTestEntrancePopupInfo(
                                        imageUrl = popupInfo.tipImageUrl,
                                        audioUrl = popupInfo.tipAudioUrl,
                                        testKey = popupInfo.testKey,
                                        testType = popupInfo.testType,
                                        routerUrl = it
                                    )
                            }
                        }
                    }
                    // The week-level accent and highlight colors are copied down to the week's
                    // buttons, each lesson, each lesson's buttons and each step, so every item can
                    // draw itself without the parent.
                    buttonList?.forEach {
                        it.bgAccentColour = bgAccentColour
                        it.bgHighlightColour = bgHighlightColour
                    }

                    lessonList?.forEach {
                        it.bgAccentColour = bgAccentColour
                        it.bgHighlightColour = bgHighlightColour
                        it.lockDefaultImage = baseInfo?.lockDefaultImage
                        it.buttonList?.forEach { c ->
                            c.bgAccentColour = bgAccentColour
                            c.bgHighlightColour = bgHighlightColour
                        }

                        it.stepList?.forEach { s ->
                            s.lockDefaultImage = baseInfo?.lockDefaultImage
                            s.bgAccentColour = bgAccentColour
                            s.bgHighlightColour = bgHighlightColour

                            // Each step also carries its lesson's unlock state, study permission
                            // and the week's not-allowed hint. A missing startTime gives an unlock
                            // time of 0.
                            s.lessonIsUnlock = it.isUnlock
                            s.lessonIsAllowStudy = it.isAllowStudy
                            s.lessonUnLockTime = it.startTime?.toLong() ?: 0L
                            s.lessonNotAllowStudyHint = baseInfo?.notAllowStudyHint
                        }
                    }
                }
            }
    }

    /**
     * Builds the report video bean from a lesson resource and tags it with the first lesson's key.
     * Its only caller has already checked that the list is not empty.
     */
    private fun courseReportVideoBean(
        resourceInfo: CourseWeekLessonResourceInfo,
        lessonList: ArrayList<CourseWeekLessonInfo>
    ): CourseReportVideoBean {
        return CourseReportVideoBean(
            resourceInfo.screenVideo,
            resourceInfo.screenVideoAdaptType,
            resourceInfo.screenVideoStyle,
            lessonList[0].lessonKey
        )
    }

    /**
     * Flattens the class detail into one list for the screen: an optional header from topBarImg,
     * then, for each segment, a group title followed by its lessons. The first segment's title
     * uses a distinct bean type.
     */
    override fun getLessonListData(classKey: String): Observable<CourseLessonDataBean> {
        return courseService.getLessonListDetail(
            classKey,
            null
        ).map(BaseResponseRxMapper()).map {
            val bean = CourseLessonDataBean()
            val list = ArrayList<CourseLessonListBase>()
            bean.classBean = CourseLessonClassBean().apply {
                courseName = it.courseName
                courseKey = it.courseKey
                classId = it.classId
                teacherId = it.teacherId
                teacherName = it.teacherName
            }
            // 界面需要添加一个头部
            it.topBarImg?.let {
                list.add(CourseLessonHeaderBean(it))
            }

            // 拼装 bean
            it.segmentUnits?.forEachIndexed { index, segmentInfo ->
                // 每个单元即是一组 分段
                list.add(
                    if (index == 0)
                        CourseLessonGroupFirstTextBean(
                            segmentInfo.segmentId,
                            segmentInfo.name
                        ) else CourseLessonGroupTextBean(segmentInfo.segmentId, segmentInfo.name)
                )
                // 每个单元也即该组的课程
                segmentInfo.lessonInfos?.run {
                    // Each lesson's steps get their lock and line-color fields from
                    // getMapperLessonStepList before the lessons are added to the list.
                    this.forEach {
                        it.lessonStepList = getMapperLessonStepList(it.lessonStepList)
                    }
                    // 有多少个，就添加多少个
                    list.addAll(this)

                    // 这个要回传
                    if (bean.currentLessonData == null) {
                        // currentLessonData is the first lesson, across all segments, that is
                        // unlocked and not folded. return@run leaves only this segment's block,
                        // and the null check above keeps later segments from replacing the choice.
                        // For example, if segment A has none and segment B's second lesson
                        // qualifies, that lesson is chosen.
                        this.forEach {
                            if (it.isUnlock && !it.fold) {
                                // 第一个已解锁且展开的课程
                                bean.currentLessonData = it
                                return@run
                            }
                        }
                    }
                }
            }
            bean.lessonsList = list
            bean
        }
    }

    /**
     * Asks for one lesson and keeps the first lesson of each non-empty segment as
     * currentLessonData. If several segments have lessons, the last one wins because each
     * overwrites the one before. lessonsList is left unset.
     */
    override fun getLessonItemData(classKey: String, lessonKey: String): Observable<CourseLessonDataBean> {
        return courseService.getLessonListDetail(
            classKey,
            lessonKey
        ).map(BaseResponseRxMapper()).map {
            val bean = CourseLessonDataBean()
            // 拼装 bean
            it.segmentUnits?.forEach { segmentInfo ->
                // 每个单元也即该组的课程
                if (!segmentInfo.lessonInfos.isNullOrEmpty()) {
                    segmentInfo.lessonInfos!![0].run {
                        this.lessonStepList = getMapperLessonStepList(this.lessonStepList)
                        bean.currentLessonData = this
                    }
                }
            }
            bean
        }
    }

    /**
     * Marks steps for the progress line. A backward scan finds the last step that is unlocked and
     * not finished. That step gets lock 2 with top "#FFD738" and bottom "#E9ECF0"; every later
     * step gets lock 0 with both colors "#E9ECF0"; earlier steps get lock 1 with both colors
     * "#FFD738". With no such step, all steps get 1. Example: [done, done, open, locked, locked]
     * gives 1, 1, 2, 0, 0.
     */
    private fun getMapperLessonStepList(list: List<CourseLessonStepInfo>?): List<CourseLessonStepInfo>? {
        var lastUnLockPosition = -1
        // 首先从后往前找到最后一个已解锁未完成的，没有则为 -1
        list?.listIterator(list.size)?.run {
            while (this.hasPrevious()) {
                val t = this.previous()
                if (t.isUnlock && !t.isFinish) {
                    // 最后一个已解锁未完成的
                    lastUnLockPosition = this.nextIndex()
                    break
                } // 若没找到则会一直找到list头
            }
        }
        list?.forEachIndexed { index, info ->
            // 先判断是否是最后一个解锁未完成 index == lastUnLockPosition
            // 再判断其后的未解锁的 lastUnLockPosition != -1 && index > lastUnLockPosition
            // 最后就是已解锁的了
            if (index == lastUnLockPosition) {
                // 最后一个解锁未完成
                info.localLineLock = 2
                info.localLineTopColor = "#FFD738"
                info.localLineBottomColor = "#E9ECF0"
            } else if (lastUnLockPosition != -1 && index > lastUnLockPosition) {
                // 未解锁
                info.localLineLock = 0
                info.localLineTopColor = "#E9ECF0"
                info.localLineBottomColor = "#E9ECF0"
            } else {
                // 已解锁未完成以及完成的
                info.localLineLock = 1
                info.localLineTopColor = "#FFD738"
                info.localLineBottomColor = "#FFD738"
            }
        }
        // The same list instance is returned after its items were changed in place; a null list
        // stays null.
        return list
    }

    override fun getLessonReward(classKey: String, lessonKey: String): Observable<CourseLinkStampInfo> {
        return courseService.getLessonReward(classKey, lessonKey).map(BaseResponseRxMapper())
    }

    override fun updateActivationTime(
        userCourseId: Long?,
        updateTime: Long?
    ): Observable<ActivationTimeUpdateResult> {
        // Both values are turned into strings with toString and packed by RequestBodyFormat under
        // the keys userCourseId and updateTime.
        val params = hashMapOf(
            "userCourseId" to userCourseId.toString(),
            "updateTime" to updateTime.toString()
        )
        return courseService.updateActivationTime(RequestBodyFormat.packageRequestBody(params))
            .map(BaseResponseRxMapper())
    }

    /**
     * Emits only the courseTestEntrance part of the response.
     */
    override fun getTestEntrance(classKey: String, lessonKey: String, entranceType: Int): Observable<CourseTestEntranceInfo> {
        return courseService.getTestEntrance(classKey, lessonKey, entranceType).map(BaseResponseRxMapper())
            .map { it.courseTestEntrance }
    }

    override fun getTestListInfo(classKey: String): Observable<CourseTestListInfo> {
        return courseService.getTestListInfo(classKey).map(BaseResponseRxMapper())
    }

    override fun updatePopStatus(url: String): Observable<Void> {
        return courseService.updatePopStatus(url).map(BaseResponseRxMapper())
    }

    override fun getEnergyStoneInfo(classKey: String): Observable<CourseEnergyStoneInfo> {
        return courseService.getEnergyStoneInfo(classKey).map(BaseResponseRxMapper())
    }

    /**
     * Always asks for entranceType 2. An empty or missing card list gives an empty
     * CourseHoverFloatButton. Otherwise only the first card is used, and a "CARD" with status 1
     * takes its status from CourseStorage for this classKey instead.
     */
    override fun getHoverButton(classKey: String, lessonKey: String, currentPosition: String): Observable<CourseHoverFloatButton> {
        return courseService.getHoverFloat(
            classKey = classKey,
            lessonKey = lessonKey,
            entranceType = 2,
            currentPosition = currentPosition
        ).map(BaseResponseRxMapper()).map {
            if (it.cardInfo.isNullOrEmpty()) {
                CourseHoverFloatButton()
            } else {
                val data = it.cardInfo?.get(0)

                data?.run {
                    if (type == "CARD" && status == 1) {
                        data.status = CourseStorage.me.getFloatStatus(classKey)
                    }
                }
                data
            }
        }
    }

    override fun getLessonScore(
        classKey: String,
        lessonKey: String
    ): Observable<CourseLessonScoreTotalData> {
        return courseService.getLessonScore(classKey, lessonKey).map(BaseResponseRxMapper())
            .map(::lessonScoreTotal)
    }


    /**
     * The first popup of type "expCourseOver", if any, becomes a CourseExpOverBean with its text,
     * its audio and the first button's name and route. The steps come from the first data entry's
     * newStepList, or an empty list.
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

        return CourseLessonScoreTotalData(
            dataInfo.dataList?.firstOrNull()?.newStepList ?: arrayListOf(),
            courseExpOverBean
        )
    }

    override fun getEntranceList(classKey: String, lessonKey: String, sceneType: String?, callType: Int): Observable<List<CourseEntranceListInfo>> {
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

    override fun getClassSegmentList(classKey: String, courseKey: String): Observable<CourseScheduleTableInfo> {

        return courseService.getClassSegmentList(classKey, courseKey)
            .map(BaseResponseRxMapper())
            .map {
                it.apply {
                    // Every learn-ready setting entry gets the requested classKey before the
                    // object is emitted.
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

    override fun getClassScheduleList(classKey: String, courseKey: String, segmentId: Int?): Observable<CourseScheduleInfo> {
        return courseService.getClassScheduleList(classKey, courseKey, segmentId)
            .map(BaseResponseRxMapper())
    }

    override fun lessonSearch(courseKey: String, searchWord: String, pageSize: Int, pageNum: Int): Observable<LessonSearchBean> {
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

    /**
     * Fetches the given URL and emits its payload as a string map.
     */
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
        return courseService.getAddTeacherTip()
            .map(BaseResponseRxMapper())
    }

    override fun getGetuiPushAlias(body: PushAliasRequestBody): Observable<String> {
        return commonService.getGetuiPushAlias(body).map(BaseResponseRxMapper())
    }

    /**
     * Returns the wrapped response for the caller to inspect.
     */
    override fun getPushFeedBack(body: RequestBody): Observable<BaseResponse<String>> {
        return commonService.getPushFeedBack(body)
    }

    override fun bindPushChannel(body: RequestBody): Observable<BaseResponse<String>> {
        return commonService.bindPushChannel(body)
    }

    override fun getUmengPushAlias(body: PushAliasRequestBody): Observable<String> {
        return commonService.getUmengPushAlias(body).map(BaseResponseRxMapper())
    }

    /**
     * Stores existCourse in UserStorage but emits a different field, existLearnCourse.
     */
    override fun checkUserHaveCourse(): Observable<Boolean> {
        return readService.checkUserHaveCourse()
            .map(BaseResponseRxMapper())
            .map {
                UserStorage.me.existCourse = it.existCourse
                it.existLearnCourse
            }
    }

    override fun getBirthdayBlessing(): Observable<BirthdayWishInfo> {
        return  readService.getBirthdayBlessing().map(BaseResponseRxMapper())
    }

    override fun getGradeInfo(): Observable<BabyGradeInfo> {
        return readService.getUserGrade().map(BaseResponseRxMapper())
    }

    /**
     * Returns the wrapped response and leaves the status check to the caller.
     */
    override fun saveGradeInfo(body: SaveGradeRequest): Observable<BaseResponse<Boolean>> {
        return readService.saveUserGrade(body)
    }

    /**
     * Parses the JSON under "paramsValue" into AppConfig. When a config results, its own-recorder
     * flag goes to RecordConfigStorage and the whole config to AppConfigStorage.
     */
    override fun getAppConfig(): Observable<AppConfig> {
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

    /**
     * Emits the value stored under "Android", or an empty string when the map or the entry is
     * missing. Errors also become an empty string.
     */
    override fun getNewVersion(): Observable<String> {
        return getConfigs("CXZMTWPXWQI").map {
            it.configValue?.let { params -> params["Android"] }.orEmpty()
        }.onErrorReturn { "" }
    }

    /**
     * True only when "preLoadGame" is exactly "true". A missing map or any error gives false.
     */
    override fun getPreLoadGameConfig(): Observable<Boolean> {
        return getConfigs("CJV468FHKXX").map {
            it.configValue?.let { params -> "true" == params["preLoadGame"] } ?: false
        }.onErrorReturn { false }
    }

    /**
     * Parses "allow_domain" as a JSON array of strings. A parsed list is also saved as the web
     * view host list; a missing map gives an empty list and leaves storage alone.
     */
    override fun getWebViewAvailableHost(): Observable<ArrayList<String>> {
        return getConfigs("CQZHNRXDMKT").map {
            val urlHost = it.configValue?.let { params ->
                GsonUtils.fromJson<ArrayList<String>>(params["allow_domain"], object : TypeToken<ArrayList<String>>(){}.type)
            }
            urlHost?.let { host ->
                AppConfigStorage.me.webViewAvailableHost = host
            }
            urlHost ?: ArrayList()

        }
    }

    /**
     * toBoolean accepts "true" in any letter case; anything else, or a missing entry, is false.
     * The result is saved to AppConfigStorage before it is emitted.
     */
    override fun getAboutPageGrayInfo(): Observable<Boolean> {
        return getConfigs("CFLUTTERCNF").map {
            val isGray = it.configValue?.let { params -> params["show_flutter_about"]?.toBoolean() } ?: false
            AppConfigStorage.me.aboutPageGrayInfo = isGray
            isGray
        }
    }

    override fun getCourseReady(): Observable<CourseReadyInfo> {
        return courseService.getCourseReadyInfo().map(BaseResponseRxMapper())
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



    override fun findCompanionWechatFollowInfo(): Observable<CompanionWechatOfficialInfo> {
        return storyService.getCompanionWechatFollowInfo()
            .map(BaseResponseRxMapper())
    }

    override fun getUserRadioInfo(): Observable<StoryRadioInfo> {
        return storyService.getUserRadioInfo().map(BaseResponseRxMapper())
    }

    /**
     * Assembles one page of shoot items, and page 1 starts with the shootSpread item if present.
     * Each record is told whether more pages follow: pageNum < pageCount, with a missing count
     * taken as 1. For example, pageNum 2 with pageCount 3 gives true, and pageNum 3 gives false.
     */
    override fun getShootResourcePage(sceneId: Int, hubId: Int, albumId: Int, pageNum: Int, pageSize: Int): Observable<List<IShotList>> {
        return workService.getShootResourcePage(sceneId, hubId, albumId, pageNum, pageSize)
            .map(BaseResponseRxMapper())
            .map {
                val dataList = mutableListOf<IShotList>()
                if (pageNum == 1){
                    it.shootSpread?.let { dataList.add(it) }
                }
                it.shootResourcePageList?.let { data ->
                    val hasNextPage = pageNum < (data.pageCount ?: 1)
                    data.pageRecords?.let { list ->
                        list.forEach {
                            it.hasNextPage = hasNextPage
                            dataList.add(it)
                        }
                    }
                }
                dataList
            }
    }

    override fun getCoursePopup(): Observable<LeaClassInfo> {
        return workService.getCoursePopup().map(BaseResponseRxMapper())
    }

    override fun getShootResSimpleList(sceneId: Int, hubId: Int): Observable<ArrayList<ShootResourceListBean>> {
        return workService.getShootResSimpleList(sceneId, hubId).map(BaseResponseRxMapper())
    }

    override fun getEffectResource(): Observable<ArrayList<EffectResourceBean>> {
        return workService.getEffectResource().map(BaseResponseRxMapper())
    }

    /**
     * Joins the sticker ids with commas, so [a, b, c] becomes "a,b,c"; an empty list sends an
     * empty string. reduce needs at least one item, which the emptiness check ensures.
     */
    override fun getEffectHemeraResource(stickerIds: MutableList<String>): Observable<ArrayList<EffectResourceBean>> {
        val stickers = if(!stickerIds.isNullOrEmpty()){
            stickerIds.reduce { acc, s -> "$acc,$s"}
        } else {
            ""
        }
        return workService.getEffectHemeraResource(stickers).map(BaseResponseRxMapper())
    }

    override fun getShootResourceDetail(sceneId: Int, hubId: Int, albumId: Int, resId: Int): Observable<ShootResourceBean> {
        return workService.getShootResourceDetails(sceneId, hubId, albumId, resId).map(BaseResponseRxMapper())
    }

    override fun getShareInfo(opusId: Int): Observable<UserWorkShareBean> {
        return workService.getShareInfo(opusId).map(BaseResponseRxMapper())
    }

    override fun getShareInfoV2(opusId: Int, sceneId: Int): Observable<UserWorkShareV2Bean> {
        return workService.getShareInfoV2(opusId, sceneId).map(BaseResponseRxMapper())
    }

    override fun shareNotice(body: RequestBody): Observable<WorkShareNotice> {
        return workService.shareNotice(body).map(BaseResponseRxMapper())
    }

    override fun saveRecord(body: RequestBody): Observable<UploadSuccessBean> {
        return workService.saveRecord(body).map(BaseResponseRxMapper())
    }

    override fun saveSpeak(body: RequestBody): Observable<UploadSuccessBean> {
        return workService.saveSpeak(body).map(BaseResponseRxMapper())
    }

    override fun getCourseSegment(): Observable<List<StoryCourseExpandSegmentInfo>> {
        return storyService.getCourseSegment().map(BaseResponseRxMapper())
    }

    override fun getCompanionStudyNotify(msgType: String): Observable<CompanionStudyNotifyInfo> {
        return readService.getCompanionNotify(msgType).map(BaseResponseRxMapper())
    }

    override fun consumeCompanionStudyNotify(msgType: String): Observable<CompanionStudyConsumeInfo> {
        return readService.consumeNotify(msgType).map(BaseResponseRxMapper())
    }

    override fun getCourseExpandAlbumList(courseSegment: String): Observable<List<StoryCourseExpandAlbumInfo>> {
        return storyService.getCourseExpandAlbumList(courseSegment).map(BaseResponseRxMapper())
    }


    /**
     * Returns an empty list when the config has no "apiInfo" entry. Otherwise that entry is parsed
     * as a JSON array of DomainConfig.
     */
    override fun getDomainConfigs(): Observable<List<DomainConfig>> {
        return getConfigs("CMNWTGEGDUS").map {
            val apiInfo = it.configValue?.get("apiInfo") ?: return@map emptyList<DomainConfig>()
            val type = object : TypeToken<List<DomainConfig>>() {}.type
            GsonUtils.fromJson<List<DomainConfig>>(apiInfo, type)
        }
    }

    override fun getUserHistoryList(pageNum: Int, pageSize: Int): Observable<StoryHistoryInfo> {
        return storyService.getUserHistoryList(pageNum,pageSize).map(BaseResponseRxMapper())
    }

    override fun getAlbumHistoryList(pageNum: Int, materialId: Int): Observable<FeatureAlbumSpecialInfo> {
        return storyService.getAlbumHistoryList(pageNum, materialId).map(BaseResponseRxMapper())
    }

    override fun getLevelOrderTabs(materialId: Int): Observable<List<LevelTabBean>> {
        return storyService.getLevelOrderTabs(materialId).map(BaseResponseRxMapper())
    }

    override fun getLevelOrderList(
        materialId: Int,
        pageNum: Int,
        rankingCardId: Long,
    ): Observable<LevelItemListBean> {
        return storyService.getLevelOrderList(materialId,pageNum,rankingCardId).map(BaseResponseRxMapper())
    }

    override fun addLevelOrderUserFavors(body: RequestBody): Observable<Boolean> {
        return storyService.addLevelOrderUserFavors(body).map(BaseResponseRxMapper())
    }

    override fun delLevelOrderUserFavors(body: RequestBody): Observable<Boolean> {
        return storyService.delLevelOrderUserFavors(body).map(BaseResponseRxMapper())
    }

    /**
     * True only when "hpm_enable" is the string "true"; errors pass through.
     */
    fun getHpmConfigs(): Observable<Boolean> {
        return getConfigs("CFX47FMAHBM").map {
            val value = it.configValue?.get("hpm_enable")
            value != null && value == "true"
        }
    }

    /**
     * The error fallback comes before the storing step, so a failed request still stores and emits
     * true. For a successful request, the stored value is true only for the string "true".
     */
    fun newLogGray(): Observable<Boolean> {
        return getConfigs("CRSZQP0Y25C").map {
            val value = it.configValue?.get("open_new_log")
            value != null && value == "true"
        }
            .onErrorReturn { true }
            .map {
                CommonStorage.getMe().setNewLogEnable(it)
                it
            }
    }

    /**
     * True only when "open" is the string "true"; errors reach the subscriber.
     */
    fun notFindRouterGray(): Observable<Boolean> {
        return getConfigs("COYZFWGGAHD").map {
            val value = it.configValue?.get("open")
            value != null && value == "true"
        }
    }

    /**
     * subscribeOn and observeOn come before map, so the comparison with "true" runs on the main
     * thread.
     */
    fun getNewCheckModel(): Observable<Boolean> {
        return getConfigs("C38QUFT5SEW")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.configValue?.get("openChannel") == "true"
            }
    }

    /**
     * Parses the "data" entry into ReadToolGreyConfig. An empty or missing entry, or a parse
     * exception, gives a default instance.
     */
    fun getReadToolGreyConfig(): Observable<ReadToolGreyConfig> {
        return commonService.getDomainInfo("COYZFWFEOKL").map(BaseResponseRxMapper()).map {
            val data = it.configValue?.get("data")
            if (!data.isNullOrEmpty()) {
                try {
                    GsonUtils.fromJson(data, ReadToolGreyConfig::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ReadToolGreyConfig()
                }
            } else {
                ReadToolGreyConfig()
            }
        }
    }

    /**
     * Follows the same pattern with the "rules" entry and ScreenCompatConfig, falling back to a
     * default instance.
     */
    fun getScreenCompatDevices(): Observable<ScreenCompatConfig> {
        return commonService.getDomainInfo("CGVVBQUATPB").map(BaseResponseRxMapper()).map {
            val data = it.configValue?.get("rules")
            if (!data.isNullOrEmpty()) {
                try {
                    GsonUtils.fromJson(data, ScreenCompatConfig::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ScreenCompatConfig()
                }
            } else {
                ScreenCompatConfig()
            }
        }
    }

    /**
     * Steps run in the order parse, save, reset-on-error. Parse failures are absorbed inside
     * parseAv1Config and do not reach resetAv1Config.
     */
    fun getAv1Config(): Observable<Av1GrayConfig> {
        // doOnError only observes the failure, so the error still reaches the subscriber after
        // resetAv1Config runs.
        return commonService.getDomainInfo("COYZFWFEKAB")
            .map(BaseResponseRxMapper())
            .map(::parseAv1Config)
            .map(::saveAv1Config)
            .doOnError(::resetAv1Config)
    }

    /**
     * A second set of service instances, obtained from RemoteNewNetwork instead of the
     * constructor's Retrofit. getConfigs and several later calls use these. They are initialized
     * in declaration order with the other fields when the instance is constructed.
     */
    private val api: ReadApiService = RemoteNewNetwork.getApi(ReadApiService::class.java)
    private val courseApi: CourseApiService = RemoteNewNetwork.getApi(CourseApiService::class.java)
    private val storyApi: StoryApiService = RemoteNewNetwork.getApi(StoryApiService::class.java)
    private val commonApi: CommonApiService = RemoteNewNetwork.getApi(CommonApiService::class.java)


    /**
     * Emits the URL of the first license file, or an empty string when the list is missing or
     * empty or when any error occurs.
     */
    fun getEffectLicBag(): Observable<String> = commonApi
        .getDomainInfoByObject()
        .map(BaseResponseRxMapper())
        .map {
            val licenseFile = it.configValue?.license_file
            if (!licenseFile.isNullOrEmpty()) {
                try {
                    licenseFile[0].url
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else ""
        }
        .onErrorReturn { "" }

    /**
     * Minimum dialog interval in milliseconds, defaulting to 2 * 60 * 1000 = 120000. A missing
     * entry, a value of 0 or less, a non-numeric value (toLong throws) or a failed request all
     * give 120000. For example, "30000" stays 30000 and "-5" becomes 120000.
     */
    fun getCmsDialogTime(): Observable<Long> = getConfigs("COMEEVJVDPM")
        .map { it.configValue?.get("minimumTimelnterval")?.toLong() ?: (2 * 60 * 1000L) }
        .map { if (it > 0L) it else 2 * 60 * 1000L }
        .onErrorReturn { 2 * 60 * 1000L }

    /**
     * A missing "data" entry fails the stream with RuntimeException("no data"). Otherwise the
     * entry is parsed as a JSON list of DebugInstruction.
     */
    fun getDevelopsConfig(): Observable<List<DebugInstruction>> = getConfigs("COPNPV9RJ2Z")
        .map { config ->
            if (config.configValue?.get("data") != null) {
                GsonUtils.fromJson<List<DebugInstruction>>(
                    config.configValue?.get("data"),
                    object : TypeToken<List<DebugInstruction>>() {}.type
                )
            } else throw RuntimeException("no data")
        }

    /**
     * Reads minSdkInt from the JSON in "eyesProtectGuide", with 23 as the fallback. It then emits
     * true only when the device SDK is strictly above that value: minSdkInt 23 on SDK 23 gives
     * false, and on SDK 24 gives true.
     */
    fun checkEyesModelSupportConfigs(): Observable<Boolean> = getConfigs("CTQCZGV2RG3")
        .map {
            val eyesProtectGuide = it.configValue?.get("eyesProtectGuide")
            JsonUtils.getInt(eyesProtectGuide, "minSdkInt", 23)
        }
        .map {
            Build.VERSION.SDK_INT > it
        }

    /**
     * Parses "paramsValue" into EmotionGreyConfig when it is non-empty; otherwise the map step
     * yields null.
     */
    fun getEmotionConfigs(): Observable<EmotionGreyConfig?> = getConfigs("COYZFWFQXSB")
        .map {
            val paramsValueSrc = it.configValue?.get("paramsValue")
            if (!paramsValueSrc.isNullOrEmpty()) {
                GsonUtils.fromJson(paramsValueSrc, EmotionGreyConfig::class.java)
            } else null
        }

    /**
     * Shared helper for keyed remote config. It fetches by key through commonApi and unwraps the
     * response to ConfigData whose value is a map of string entries; errors pass through
     * unchanged.
     */
    private fun getConfigs(configKey: String): Observable<ConfigData<LinkedHashMap<String, String>>> =
        commonApi.getDomainInfo(configKey).map(BaseResponseRxMapper())

    /**
     * Emits the raw config data, so the caller reads the map itself.
     */
    fun getNuwaInterestShotSDKConfigs(): Observable<ConfigData<LinkedHashMap<String, String>>> {
        return getConfigs("CHEMERASDKG")
    }

    // First non-empty value of the config map, or an empty string
    fun getNuwaHemeraSDKConfigs(): Observable<String> {
        return getConfigs("COYZFWFEKKK")
            .map {
                // An empty map gives an empty string, the same as a map whose values are all null or empty.
                it.configValue?.takeIf {
                    it.isNotEmpty()
                }?.values?.firstOrNull {
                    !it.isNullOrEmpty()
                } ?: ""
            }
    }

    /**
     * Prints the stack trace of an exception that was caught and replaced by a default.
     */
    private fun handleEx(ex: Exception) = ex.printStackTrace()

    /**
     * Subscribes on the IO scheduler and delivers on the main thread. The mapper comes after
     * observeOn, so it also runs on the main thread.
     */
    fun getNuwaConfig(configKey: String) = commonApi.getNuwaConfig(configKey)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(BaseResponseRxMapper())

    /**
     * Uses the same scheduler setup as getNuwaConfig: request on IO, with mapping and delivery on
     * the main thread.
     */
    fun getAppletInfo(appId: String) = commonApi.getAppletInfo(appId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(BaseResponseRxMapper())

    /**
     * Builds MiniAppConfig from "cacheTime" (0 when missing) and "canMin" (false when missing). A
     * non-numeric cacheTime throws inside the try, which gives a default MiniAppConfig.
     */
    fun getAppletConfig(): Observable<MiniAppConfig> =
        commonApi.getDomainInfo("CFXIDFMAMXD")
            .map(BaseResponseRxMapper())
            .map {
                try {
                    MiniAppConfig().apply {
                        cacheTime = it.configValue?.get("cacheTime")?.toLong() ?: 0L
                        canMin = it.configValue?.get("canMin")?.toBoolean() ?: false
                    }
                } catch (ex: Exception) {
                    handleEx(ex)
                    MiniAppConfig()
                }
            }

    override fun findAd(key: String, hubId: Int?): Observable<JoJoAdInfo> = api.findAd(key, hubId)
        .map(BaseResponseRxMapper())

    /**
     * The config map is asserted non-null with !!, so a missing map fails the stream with
     * NullPointerException. The "data" entry is parsed as VideoRecordConfig.
     */
    override fun getDeviceRecordBestParameter(): Observable<VideoRecordConfig> =
        getConfigs("CVS3DQGD4UA")
            .map {
                GsonUtils.fromJson(
                    it.configValue!!["data"],
                    VideoRecordConfig::class.java
                )
            }

    override fun getScheduleMapTotalInfo(classKey: String): Observable<CourseMapTotalInfo> {
        return courseApi.getScheduleMapTotalInfo(classKey)
            .map(BaseResponseRxMapper())
    }

    // True if any entry for the current app channel has auditing switched on
    override fun getCheckModel(key: String): Observable<Boolean> =
        commonApi.getMisConfig(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(BaseResponseRxMapper())
            .map {
                // Parses the paramsValue of the first params entry as ChannelCheckConfig. first()
                // throws on an empty list, which fails the stream.
                GsonUtils.fromJson(
                    it.paramsList?.first()?.paramsValue,
                    ChannelCheckConfig::class.java
                )
            }
            .map { config ->
                var open = false
                // Compares each openChannel entry with this app's channel and stops at the first
                // match whose isOpenAudit is 1. A matching entry with another value does not end
                // the search.
                config.openChannel?.let {
                    for (data in it) {
                        if (AppChannelUtils.getChannel(Utils.getApp()) == data.channel) {
                            if (data.isOpenAudit == 1) {
                                open = true
                                break
                            }
                        }
                    }
                }
                open
            }

    override fun getCourseRewardInfo(): Observable<CourseRewardInfo> = api.getCourseRewardInfo()
        .map(BaseResponseRxMapper())

    /**
     * Sends a GET to the given URL and emits the unwrapped string payload.
     */
    override fun requestServiceByGet(url: String): Observable<String> = api.requestServiceByGet(url)
        .map(BaseResponseRxMapper())

    override fun requestServiceByPost(url: String, body: RequestBody): Observable<String> {
        return api.requestServiceByPost(url, body)
            .map(BaseResponseRxMapper())
    }

    /**
     * Passes the tab keys array, which may hold nulls, straight to the service.
     */
    override fun getHomeBubbles(homeTabKeys: Array<Int?>): Observable<FeatureHomeBubbleInfo> {
        return api.getHomeBubbles(homeTabKeys)
            .map(BaseResponseRxMapper())
    }

    override fun signSubmit(): Observable<SignInBean> {
        return storyApi.signSubmit()
            .map(BaseResponseRxMapper())
    }

    override fun radioColumnsInfo(channelKey: String, columnKey: String): Observable<List<StoryColumnBean>> {
        return storyApi.radioColumnsInfo(channelKey, columnKey)
            .map(BaseResponseRxMapper())
    }

    override fun channelPageInfo(channelKey: String, columnKey: String): Observable<StoryRadioStationTabContentInfo> {
        return storyApi.channelPageInfo(channelKey, columnKey)
            .map(BaseResponseRxMapper())
    }

    override fun columnList(channelKey: String, columnKey: String): Observable<StoryRadioStationTabContentInfo> {
        return storyApi.columnList(channelKey, columnKey)
            .map(BaseResponseRxMapper())
    }

    /**
     * Posts the body to the caller-given URL through courseApi; the payload type is Void.
     */
    override fun collectMmslEnergy(url: String, body: RequestBody): Observable<Void> {
        return courseApi.collectMmsl(url, body)
            .map(BaseResponseRxMapper())
    }

    override fun lessonSummary(classKey: String, lessonKey: String, userId: String): Observable<FeatureCourseSettlement> {
        return courseApi.lessonSummary(classKey, lessonKey, userId)
            .map(BaseResponseRxMapper())
    }

    /**
     * True unless "new_player_enable" is exactly "false", so a missing map or entry gives true.
     */
    override fun getVideoPlayerConfigs(): Observable<Boolean> = getConfigs("C83TVB5SQA6")
        .map {
            it.configValue?.get("new_player_enable") != "false"
        }


    /**
     * When "paramsValue" exists, it is parsed as a JSON object, its playerType is saved as the
     * kernel in Av1GrayStorage, and true is emitted; a missing entry emits false. Bad JSON or a
     * missing playerType throws JSONException, which fails the stream.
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

    override fun readStoryContentInfo(courseId: String): Observable<FeatureReadBean> {
        return storyService.readContentInfo(courseId).map(BaseResponseRxMapper())
    }

    override fun readStoryThemeContent(
        albumId: Int,
        hubId: Int
    ): Observable<FeatureReadContentBean> {
        return storyService.readThemeContentInfo(albumId, hubId).map(BaseResponseRxMapper())
    }

    override fun readStoryToolList(courseId: String): Observable<FeatureReadToolAlbumBean> {
        return storyService.readStoryToolList(courseId).map(BaseResponseRxMapper())
    }

    /**
     * Reads the download address, version name and version code from the config, with names and
     * codes defaulting to empty strings. A blank address fails with the get_latest_address_error
     * text. Otherwise a second request reads the Content-MD5 header (empty when absent), and the
     * four values form UpgradeInfo. Both requests run on IO and the result arrives on the main
     * thread.
     */
    override fun requestLatestAppInfo(): Observable<UpgradeInfo> = commonService.requestLatestAppConfig()
        .map(BaseResponseRxMapper())
        .flatMap {
            val address = it.configValue?.let { config -> config["data"] }
            val versionName = it.configValue?.let { config -> config["version_name"] } ?: ""
            val versionCode = it.configValue?.let { config -> config["version_code"] } ?: ""
            if (address.isNullOrBlank()) throw Exception(Utils.getApp().getString(R.string.get_latest_address_error))
            // The MD5 of the package is read from the response headers of the download address
            commonService.requestLatestAppMd5(address)
                .map { resp ->
                    val md5 = resp.headers()["Content-MD5"] ?: ""
                    UpgradeInfo(address, md5, versionName, versionCode)
                }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * True only when "open" is exactly "true".
     */
    override fun getLoginGray(): Observable<Boolean> = getConfigs("CQPBZOTUQZN").map {
        return@map "true" == it.configValue?.get("open")
    }

    override fun getCourseLinkL4ReviewInfo(classKey: String, lessonKey: String): Observable<CourseLinkL4ReviewDialogInfo> =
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

    override fun getKnowledgeCardDetail(actionType: Int, cardId: String): Observable<List<KnowledgeCardDetailInfo>> {
        return storyService.getKnowledgeCardDetail(actionType, cardId).map(BaseResponseRxMapper())
    }

    override fun getCourseNewMapInfo(classKey: String, segmentId: Int?): Observable<CourseNewMapInfo> {
        return courseService.getCourseNewMapInfo(classKey, segmentId).map(BaseResponseRxMapper())
    }

    override fun getUserAsset(classKey: String, assetType: Int): Observable<CourseNewMapAssetInfo> {
        return courseService.getUserAsset(classKey, assetType).map(BaseResponseRxMapper())
    }

    override fun getCourseNewMapResource(classKey: String, segmentId: Int?): Observable<CourseNewMapResourceInfo> {
        return courseService.getCourseNewMapResource(classKey, segmentId).map(BaseResponseRxMapper())
    }

    override fun getNewMapDialog(classKey: String, lessonKey: String, segmentId: Int?): Observable<List<CourseNewMapDialogInfo>> {
        return courseService.getNewMapDialog(classKey, lessonKey, segmentId)
            .map(BaseResponseRxMapper())
    }

    override fun getCourseNewMapDir(classKey: String, segmentId: Int?): Observable<CourseNewMapDirInfo> {
        return courseService.getNewMapDirInfo(classKey, segmentId)
            .map(BaseResponseRxMapper())
    }

    /**
     * Builds a JSON body with classId and actionType, both defaulting to 0, and posts it as UTF-8
     * JSON.
     */
    override fun getRewardPoint(classId: Long?, actionType: Int?, actionTargetId: String): Observable<Any> {
        val textBody = HashMap<String, Any>()
        textBody["classId"] = classId ?: 0L
        textBody["actionType"] = actionType ?: 0
        textBody["actionTargetId"] = actionTargetId ?: ""
        val json = GsonUtils.toJson(textBody)
        val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return courseService.getRewardPoint(body).map(BaseResponseRxMapper())
    }

    override fun getMonthList(classKey: String): Observable<MonthListBean> {
        return courseService.getMonthList(classKey).map(BaseResponseRxMapper())
    }

    override fun getWeekList(classKey: String, segmentId: Long?): Observable<WeekListBean> {
        return courseService.getWeekList(classKey, segmentId).map(BaseResponseRxMapper())
    }

    override fun getClassServiceMapInfo(classId: String, courseId: String, serviceKey: String): Observable<ServiceInfoBean> {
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

    override fun refreshServiceColumn(classId: String): Observable<List<ServiceColumnBean>> {
        return afterClassService.refreshColumnPoint(classId).map(BaseResponseRxMapper())
    }

    override fun getH5GuideShowInfo(): Observable<FeatureHomeH5GuideShowInfo> {
        return readService.getH5GuideShowInfo().map(BaseResponseRxMapper())
    }

    override fun shareEvent(inviteCode: String): Observable<String> {
        return storyService.shareEvent(inviteCode).map(BaseResponseRxMapper())
    }

    override fun getEmotionRecognitionDialogInfo(): Observable<EmotionRecognitionDialogInfo> {
        return readService.getEmotionRecognitionDialogInfo().map(BaseResponseRxMapper())
    }

    /**
     * The setting key is added only when a value is given, so null sends an empty JSON object. Any
     * emitted response becomes true, because the response is not passed through the mapper.
     */
    override fun setSetting(emotionRecognition: Int?): Observable<Boolean> {
        val textBody = ArrayMap<String, Any>()
        if (emotionRecognition != null) {
            textBody["emotionDiscriminateSetting"] = emotionRecognition
        }
        val body = GsonUtils.toJson(textBody)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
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
        return pictureBooksApiService.getPictureBooksRecommendDetail(hubId, albumId, resId)
            .map(BaseResponseRxMapper())
    }

    /**
     * Returns the parsed page as is, without unwrapping.
     */
    override fun getPictureBooksPageDetail(url: String): Observable<PictureBooksPageInfo> {
        return pictureBooksApiService.getPictureBooksPageDetail(url)
    }

    override fun browseReport(
        albumId: Long?,
        hubId: Long?,
        resId: Long?,
        contentType: String
    ): Observable<BaseResponse<Boolean>> {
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
     * Sends the given package and channel together with the fixed platform value "ANDROID".
     */
    override fun getNewestAppInfo(packageName: String, channel: String): Observable<NewestApkInfo> {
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

    /**
     * Returns the page JSON result from the given path as is, without unwrapping.
     */
    override fun getEBookPageDetailJson(path: String): Observable<EBookPageInfo> {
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

    /**
     * Sends the reading position as a JSON body with all six fields and returns the service's
     * result as is.
     */
    override fun report(
        albumId: Long,
        hubId: Long,
        resId: Long,
        chapterIndex: Int,
        segmentIndex: Int,
        wordIndex: Int
    ): Observable<Any> {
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

    /**
     * Builds a JSON body with hubId, sceneIds and type; a null type is sent as 0.
     */
    override fun getCompanionAnniversary(hubId: String, sceneIds: IntArray, type: Int?): Observable<FeatureStoryAlbumPopInfoBean> {
        val json = GsonUtils.toJson(HashMap<String, Any>().apply {
            put("hubId", hubId ?: 0)
            put("sceneIds", sceneIds ?: IntArray(0))
            // The type parameter is sent under the key "type".
            put("type", type ?: 0)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return companionApiService.getCompanionAnniversary(json).map(BaseResponseRxMapper())
    }

    override fun companionAnniversaryTeamOk(hubId: String): Observable<BaseResponse<Any>> {
        val json = GsonUtils.toJson(HashMap<String, Any>().apply {
            put("hubId", hubId)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return companionApiService.companionAnniversaryTeamOk(json)
    }

    override fun companionAnniversaryToTeam(activityId: Int): Observable<BaseResponse<Any>> {
        return companionApiService.companionAnniversaryToTeam(activityId)
    }

    /**
     * Posts the key and resource id as JSON and returns the wrapped response unchanged.
     */
    override fun companionAdMediaShowReport(key: String, resourceId: Int?): Observable<BaseResponse<Any>> {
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

    override fun getCoursePlanMessageBoxData(): Observable<CoursePlanMessageBoxData?> {
        return courseService.getCoursePlanMessageBoxData().map(BaseResponseRxMapper())
    }

    override fun markCoursePlanMessageRead(bizId: String): Observable<Any> {
        return courseService.markCoursePlanMessageRead(bizId).map(BaseResponseRxMapper())
    }

    /**
     * Posts the three ids as a JSON body for the mark-read call, then unwraps the response.
     */
    override fun markCoursePlanMessageUserRead(
        classId: Long?,
        teacherId: Long?,
        classTeacherNotifyId: Long?,
    ): Observable<Any> {
        val body = GsonUtils.toJson(HashMap<String, Any?>().apply {
            put("classId", classId)
            put("teacherId", teacherId)
            put("classTeacherNotifyId", classTeacherNotifyId)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return courseService.markCoursePlanMessageUserRead(body).map(BaseResponseRxMapper())
    }

    /**
     * Fails with a TimeoutException when no value arrives within 3 seconds.
     */
    override fun getCoursePlanGray(): Observable<CoursePlanGrayInfo> {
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

    override fun getCoursePlanToAccompanyTip(): Observable<CoursePlanToCompanionInfo?> {
        return courseService.getCoursePlanToAccompanyTip().map(BaseResponseRxMapper())
    }

    override fun useTimeForCompanion(): Observable<BaseResponse<CompanionLimitationTimeBean>> {
        return companionApiService.userTimeForCompanion()
    }

    /**
     * True only when "new_cache" is exactly "true"; a failed request gives false.
     */
    override fun getVideoCacheType(): Observable<Boolean> {
        return getConfigs("CMNWTGEGDPO").map { config ->
            val configValue = config.configValue
            "true" == configValue?.get("new_cache")
        }.onErrorReturn {
            false
        }
    }

    override fun getUserEquityPlan(): Observable<BaseResponse<Any>> {
        return storyService.getUserEquityPlan()
    }

    override fun getMineDataInfo(): Observable<MineDataInfo> {
        return readService.getMineDataInfo().map(BaseResponseRxMapper())
    }

    override fun mineNotificationClearBubble(body: RequestBody): Observable<BaseResponse<Any>> {
        return readService.mineNotificationClearBubble(body)
    }

    override fun getMineNotificationBubble(type: Int): Observable<MineNotificationBubbleInfo> {
        return readService.getMineNotificationBubble(type).map(BaseResponseRxMapper())
    }

    /**
     * Returns the wrapped response so the caller can check its status.
     */
    override fun getRecommendCardChangeFuc(
        materialId: Int,
        num: Int
    ): Observable<BaseResponse<RecommendCardInfo>> {
        return companionApiService.recommendCardChange(materialId, num)
    }
}
