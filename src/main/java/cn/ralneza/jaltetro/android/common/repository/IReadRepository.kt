/*
 * Declares the data-access contract the app's screens call for content, accounts, courses,
 * stories, e-books and settings, with every method returning an RxJava 2 Observable. A result, an
 * error or plain completion therefore reaches the caller only through a subscription, never as a
 * return value. Inputs come in three shapes: typed arguments (ids, keys, page numbers), okhttp3
 * RequestBody payloads the caller encodes itself, and typed request beans. Results vary just as
 * much: a bare model, a BaseResponse wrapper, an untyped Any, a raw String or Void. The
 * declarations carry no shared state and fix no order between calls.
 */
package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.base.domainswitcher.bean.DomainConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.FeatureHomePersonalInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineDataInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineNotificationBubbleInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.AppConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.VideoRecordConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.EmotionRecognitionDialogInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingAboutContentListData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingBean
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.story.KnowledgeCardDetailInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.MobileInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nLanguageInfo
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
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseEnergyStoneInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseHoverFloatButton
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonScoreTotalData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkL4ReviewDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkReviewData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkStampInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseScheduleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseScheduleTableInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTestEntranceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTodayStudyDurationInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonStatusDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseLessonBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseWeekLessonBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonDataBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.search.LessonSearchBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.test.CourseTestListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.dubtool.DubToolInfo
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

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Query

/**
 * Every member is abstract, so an implementing class must override all of them. Kotlin forbids an
 * override from restating default argument values, so the defaults declared here (getDialog,
 * getSquareButtonsList, getEntranceList and others) are the ones every caller gets, whether it
 * holds the interface or an implementation. Because io.reactivex is RxJava 2, no returned
 * Observable may emit null; onNext(null) fails with a NullPointerException.
 */
interface IReadRepository {

    /**
     * pageNum and pageSize are plain Ints with no range enforced by the declaration. opusId and
     * configId are nullable, so an implementation must handle either filter being absent.
     */
    fun getWorkList(pageNum: Int, pageSize: Int, opusId: Int?, configId: Int?): Observable<WorkInfo>

    /**
     * The result is a raw String, so any structure inside it is left for the caller to parse.
     */
    fun workLike(cmsUuid: String, likeType: Int): Observable<String>

    /**
     * Overloaded with the two-Int getShareInfo below, and Kotlin chooses by argument count. One
     * argument yields UserWorkShareBean; two yield ShareInfo. Adding or removing a parameter on
     * either can make existing calls resolve to the other overload or stop compiling.
     */
    fun getShareInfo(opusId: Int): Observable<UserWorkShareBean>

    /**
     * businessId and businessType travel as a pair, the same pair getBusinessQrCode takes before
     * its channel string.
     */
    fun getShareInfo(businessId: Int, businessType: Int): Observable<ShareInfo>

    /**
     * Needs a name distinct from getShareInfo. A getShareInfo(Int, Int) already exists, and Kotlin
     * rejects two declarations with the same name and parameter types even when their return types
     * differ.
     */
    fun getShareInfoV2(opusId: Int, sceneId: Int): Observable<UserWorkShareV2Bean>

    fun shareEvent(inviteCode: String): Observable<String>

    /**
     * channel is a required non-null String here, unlike the nullable filters used by many other
     * methods.
     */
    fun getBusinessQrCode(businessId: Int, businessType: Int, channel: String): Observable<JoJoQrCode>

    fun getUnreadMessageCount(): Observable<UnreadMessageCountInfo>

    /**
     * 分享通知
     */
    fun shareNotice(body: RequestBody): Observable<WorkShareNotice>

    /**
     * 初始化app配置信息
     * 用于获取app相关的配置数据
     */
    fun getAppConfig(): Observable<AppConfig>

    /**
     * 获取域名配置
     */
    fun getDomainConfigs(): Observable<List<DomainConfig>>

    fun getHotfixPatch(): Observable<HotfixPatchInfo>

    /**
     * Yields a raw String, whereas requestLatestAppInfo and getNewestAppInfo yield parsed
     * UpgradeInfo and NewestApkInfo models.
     */
    fun getNewVersion(): Observable<String>

    /**
     * All three keys are non-null Strings. userId is passed explicitly here, while most other
     * lesson calls take only classKey and lessonKey.
     */
    fun lessonSummary(classKey: String, lessonKey: String, userId: String): Observable<FeatureCourseSettlement>

    /**
     * 获取本地语言配置信息
     * @return I18nLanguageInfo 本地语言配置信息
     */
    fun getCourseLanguage(): Observable<I18nLanguageInfo>

    /**
     * A false value arrives as an ordinary onNext emission and is distinct from onError. Callers
     * of this and the other Boolean-returning methods must handle both paths.
     */
    fun checkUserHaveCourse(): Observable<Boolean>

    /**
     * 获取是否有关系绑定
     */
    fun isBindMobile(): Observable<AccountBindTipsInfo>

    /**
     * 获取app首页信息
     */
    fun getHomeSquarePageInfo(): Observable<SquareHomePageInfo>

    /**
     * hubId and hubType appear together again in getAlbumDetail. Both are plain Ints, so swapping
     * them in a positional call still compiles.
     */
    fun getHubDetail(
        hubId: Int,
        hubType: Int
    ): Observable<StoryYearClassAlbumDetailsInfo>

    /**
     * Same (channelKey, columnKey) parameters and same return type as channelPageInfo.
     * radioColumnsInfo takes the same pair but yields a list of StoryColumnBean instead.
     */
    fun columnList(channelKey: String, columnKey: String): Observable<StoryRadioStationTabContentInfo>

    /**
     * Takes only pageNum; unlike getWorkList, the page size is not a parameter. The item type
     * inside ResStoryListInfo is the album type here and the story type in getAllFavorStory.
     */
    fun getAllFavorAlbum(pageNum: Int): Observable<ResStoryListInfo<StoryAlbumDetailAlbumInfo>>

    fun getAllFavorStory(pageNum: Int): Observable<ResStoryListInfo<StoryMyCollectStoryDataInfo>>

    /**
     * The body is an opaque RequestBody, so the declaration fixes no schema and the caller must
     * encode the payload before calling. delUserFavors and the level-order favour pair have the
     * same shape.
     */
    fun addUserFavor(body: RequestBody): Observable<Boolean>

    fun delUserFavors(body: RequestBody): Observable<Boolean>

    /**
     * Shares its RequestBody-to-ExistCourseInfo shape with phoneNumberInfoDialog.
     */
    fun isExistCourse(body: RequestBody): Observable<ExistCourseInfo>

    /**
     * Observable<Any> leaves the emitted value untyped. Callers that need only success or failure
     * can ignore it; any caller that reads it must cast.
     */
    fun sendVerifyCode(body: RequestBody): Observable<Any>

    fun getNationalCodes(): Observable<List<AreaCodeInfo>>

    fun phoneLogin(
        body: RequestBody
    ): Observable<LoginResultInfo>

    fun getPersonalInfo(): Observable<FeatureHomePersonalInfo>

    fun getCoupon(): Observable<FeatureHomeCouponInfo>

    fun getPhoneNum(): Observable<FeatureHomePhoneNumInfo>

    /**
     * The login and bind family (phoneLogin, oneKeyLogin, weChatLogin, weChatBind and the bind and
     * change methods) yields LoginResultInfo. login, getUserInfo, loginAudit and
     * loginAndGetUserInfo yield UserPackInfo instead, so the two families cannot be swapped
     * without changing the caller's handling.
     */
    fun oneKeyLogin(body: RequestBody): Observable<LoginResultInfo>

    /**
     * Takes the code as a plain String, whereas sendVerifyCode takes a prebuilt RequestBody.
     */
    fun verifyAccount(verifyCode: String): Observable<Any>

    fun login(weChatAuthCode: String): Observable<UserPackInfo>

    /**
     * Callers receive the nested WeChatSignatureInfo.Data type directly, not the outer
     * WeChatSignatureInfo.
     */
    fun getWeChatLoginSignature(): Observable<WeChatSignatureInfo.Data>

    fun getUserInfo(): Observable<UserPackInfo>
    fun loginAudit(): Observable<UserPackInfo>
    /**
     * popupKey is required but comes after two defaulted parameters. A caller that relies on the
     * defaults must pass it by name, as in getDialog(popupKey = key), which leaves
     * popupDisplayPageType and popupId null.
     */
    fun getDialog(
        popupDisplayPageType: String? = null,
        popupId: Int? = null,
        popupKey: String
    ): Observable<FeatureHomeDialogInfo>

    /**
     * The token is the only input. The result is the same UserPackInfo that getUserInfo yields.
     */
    fun loginAndGetUserInfo(token: String): Observable<UserPackInfo>

    fun getCurrentUserMobileInfo(): Observable<MobileInfo>

    fun getH5GuideShowInfo(): Observable<FeatureHomeH5GuideShowInfo>

    fun getCoursePopup(): Observable<LeaClassInfo>


    fun getGradeInfo(): Observable<BabyGradeInfo>

    /**
     * Takes a typed SaveGradeRequest bean rather than a RequestBody. The Boolean comes wrapped in
     * BaseResponse, so callers read it from the wrapper.
     */
    fun saveGradeInfo(body: SaveGradeRequest): Observable<BaseResponse<Boolean>>

    fun getAddTeacherTip(): Observable<SquareAddTeacherInfo>

    /**
     * The parameter is named route but is an ordinary RequestBody payload, like the one
     * putReminderBubbleRequest takes.
     */
    fun userSureAddTeacher(route: RequestBody): Observable<Boolean>

    /**
     * The three square list methods all default their id to null, so a call with no arguments
     * sends no id. All share the generic SquareDataInfo wrapper with different item types.
     */
    fun getSquareButtonsList(buttonGroupId: Int? = null): Observable<SquareDataInfo<ButtonInfo>>

    fun getSquareBannerList(bannerId: Int? = null): Observable<SquareDataInfo<BannerInfo>>

    fun getSquareLessonList(forumRuleId: Int? = null): Observable<SquareDataInfo<SquareListLessonInfo>>

    fun getSquareArIcon(): Observable<SquareArIconInfo>

    fun getSquareSubjectPageInfo(configId: Int): Observable<SquareSubjectPageInfo>

    /**
     * pageId is a String while pageNum is an Int.
     */
    fun getSquareInfoList(pageNum: Int, pageId: String): Observable<SquareInfoPage>

    /**
     * Paging is expressed as an isFirstPage flag, not a page number. opusId defaults to null.
     */
    fun getSquareWorkList(isFirstPage: Boolean, opusId: Int? = null): Observable<SquareItemWorkListInfo>

    fun getSystemTime(): Observable<FeatureSystemInfo>

    /**
     * Same signature as getGetuiPushAlias: a PushAliasRequestBody in and a raw String out.
     */
    fun getUmengPushAlias(body: PushAliasRequestBody): Observable<String>

    fun bindPushChannel(@Body body: RequestBody): Observable<BaseResponse<String>>

    fun getPushFeedBack(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Takes a caller-supplied url String, a pattern shared by updatePopStatus, collectMmslEnergy,
     * getLessonPreview, storyLrcDownload and the requestService pair.
     */
    fun weChatLogin(url: String): Observable<LoginResultInfo>

    fun weChatBind(body: RequestBody): Observable<LoginResultInfo>

    fun oneKeyBindPhone(body: RequestBody): Observable<LoginResultInfo>

    fun bindPhone(body: RequestBody): Observable<LoginResultInfo>

    fun upgradeBind(body: RequestBody): Observable<LoginResultInfo>

    fun bindByCheckCode(body: RequestBody): Observable<LoginResultInfo>

    /**
     * Takes no arguments, unlike sendVerifyCode, which needs a RequestBody.
     */
    fun sendVerifyCodeByAuthToken(): Observable<Any>

    fun changeMobile(body: RequestBody): Observable<LoginResultInfo>

    fun changeWeChat(body: RequestBody): Observable<LoginResultInfo>

    fun phoneNumberInfoDialog(body: RequestBody): Observable<ExistCourseInfo>

    fun getBindUserName(): Observable<BaseResponse<CourseBindInfo>>

    /**
     * Maps a single String key to a Boolean.
     */
    fun getCheckModel(key: String): Observable<Boolean>

    fun getCompanionStudyNotify(msgType: String): Observable<CompanionStudyNotifyInfo>

    fun findCompanionTab(delaminationId: Int): Observable<CompanionStudyTabInfo>

    /**
     * hubId is a String here, though other methods type hubId as Int or Long, so values must be
     * converted between them. sceneIds is a primitive IntArray, so a List<Int> must be converted
     * with toIntArray first. type is nullable.
     */
    fun getCompanionAnniversary(hubId: String, sceneIds: IntArray, type: Int?): Observable<FeatureStoryAlbumPopInfoBean>

    /**
     * The firstEnter flag is the only input.
     */
    fun findCompanionAge(firstEnter: Boolean): Observable<CompanionStudyAgeInfo>

    fun findCompanionWechatFollowInfo(): Observable<CompanionWechatOfficialInfo>

    /**
     * hubId is nullable here, while most other hubId parameters are required.
     */
    fun findAd(key: String, hubId: Int?): Observable<JoJoAdInfo>

    /**
     * resourceId is nullable, and the result is BaseResponse<Any>, so callers get the wrapper with
     * an untyped payload.
     */
    fun companionAdMediaShowReport(key: String, resourceId: Int?): Observable<BaseResponse<Any>>

    /**
     * Keyed by a String hubId, while companionAnniversaryToTeam is keyed by an Int activityId.
     */
    fun companionAnniversaryTeamOk(hubId: String): Observable<BaseResponse<Any>>

    fun companionAnniversaryToTeam(activityId: Int): Observable<BaseResponse<Any>>

    /**
     * Pairs with getCompanionStudyNotify through the same msgType String. pullStoryPageMsg and
     * consumeStoryPageMsg form a similar pair with no arguments.
     */
    fun consumeCompanionStudyNotify(msgType: String): Observable<CompanionStudyConsumeInfo>

    fun getGradingEvaluationGay(): Observable<GradingEvaluationGayInfo>

    fun skipGradingEvaluation(): Observable<Boolean>

    fun getSceneConfig(): Observable<List<StoryScenesInfo>>

    /**
     * delaminationPageId defaults to null, whereas findCompanionTab requires its delaminationId.
     */
    fun findPlatePaged(pageNum: Int, delaminationPageId: Int? = null): Observable<CompanionStudyInfo>

    /**
     * This and the next several getters take no arguments and emit a single Boolean each.
     */
    fun getVideoCacheType(): Observable<Boolean>

    fun getVideoForceKernel(): Observable<Boolean>

    fun getJudgeUserIsNewUser(): Observable<Boolean>

    fun getVideoPlayerConfigs(): Observable<Boolean>

    fun getLoginGray(): Observable<Boolean>

    fun getUserEquityPlan(): Observable<BaseResponse<Any>>


    fun toApplyCompanionGrayPage(): Observable<Boolean>

    fun toEnterCompanionGrayPage(): Observable<Boolean>

    fun getCompanionGrayTipsInfo(): Observable<CompanionGrayTrialWindowInfo>

    fun getCompanionGrayGuideImg(): Observable<CompanionGrayGuideInfo>

    fun getGetuiPushAlias(body: PushAliasRequestBody): Observable<String>

    fun getAboutPageGrayInfo(): Observable<Boolean>

    /**
     * With RxJava 2, an Observable<Void> can never emit, because Void has no non-null value.
     * Callers therefore see only completion or an error, as with putRemindData,
     * updateSettingSwitch and collectMmslEnergy.
     */
    fun updatePopStatus(url: String): Observable<Void>

    fun getNewestAppInfo(packageName: String, channel: String): Observable<NewestApkInfo>

    /**
     * buildCode is nullable while code is required.
     */
    fun getUpdateTips(buildCode: Int?, code: String): Observable<CompanionUpgradeInfo>

    fun toCloseCompanionAnimationDialog(popupId: Int): Observable<Boolean>

    /**
     * Three positional Ints of the same type, so argument order is not checked by the compiler.
     */
    fun recordSave(albumId: Int, hubId: Int, resId: Int): Observable<Boolean>

    fun getPrivacyData(): Observable<SettingAboutContentListData>

    fun getTabDegrade(): Observable<DegradeContent>

    fun getSettingData(): Observable<SettingBean>

    fun getRemindData(): Observable<SettingRemindBean>

    /**
     * Takes the same SettingRemindBean type that getRemindData yields, so a value read there can
     * be edited and sent back. Completion is the only success signal.
     */
    fun putRemindData(bean : SettingRemindBean): Observable<Void>

    fun getSettingSwitch(): Observable<SettingSwitchInfo>

    /**
     * Round-trips the SettingSwitchInfo type yielded by getSettingSwitch, and signals success only
     * by completing.
     */
    fun updateSettingSwitch(settingSwitchInfo: SettingSwitchInfo): Observable<Void>

    fun getBirthdayBlessing(): Observable<BirthdayWishInfo>

    /**
     * Calling setSetting() with no argument passes null for emotionRecognition.
     */
    fun setSetting(emotionRecognition: Int? = null): Observable<Boolean>
    fun useTimeForCompanion(): Observable<BaseResponse<CompanionLimitationTimeBean>>

    /**
     * params and body both default to null. Because params is typed MutableMap, an implementation
     * is allowed to modify the caller's map.
     */
    fun getLessonInfo(
        classKey: String,
        lessonKey: String,
        params: MutableMap<String, String>? = null,
        body: CourseLessonDataInfo? = null
    ): Observable<CourseLessonBean>

    /**
     * params has no default here, unlike getLessonInfo, so callers must pass null explicitly when
     * they have no parameters.
     */
    fun getL4Banner(
        classKey: String,
        lessonKey: String,
        params: MutableMap<String, String>?
    ): Observable<CourseLinkReviewData>

    fun getStudyCourseList(): Observable<CourseDataInfo>

    /**
     * Returns the same CourseLessonDataBean as getLessonListData. This one is keyed by class and
     * lesson; getLessonListData is keyed by class only.
     */
    fun getLessonItemData(
        classKey: String,
        lessonKey: String
    ): Observable<CourseLessonDataBean>

    fun getLessonListData(classKey: String): Observable<CourseLessonDataBean>

    fun getLessonScore(classKey: String, lessonKey: String): Observable<CourseLessonScoreTotalData>

    /**
     * Emits a mutable ArrayList rather than a read-only List.
     */
    fun getTopBarInfo(): Observable<ArrayList<CourseTopBarInfoBean>>

    fun collectMmslEnergy(url: String, body: RequestBody): Observable<Void>

    /**
     * Both values are nullable Longs, so either may be absent.
     */
    fun updateActivationTime(userCourseId: Long?, updateTime: Long?): Observable<ActivationTimeUpdateResult>

    fun getTodayStudyDuration(classKey: String): Observable<CourseTodayStudyDurationInfo>

    fun getLevelOrderTabs(materialId : Int) : Observable<List<LevelTabBean>>

    /**
     * rankingCardId is a Long while materialId and pageNum are Ints.
     */
    fun getLevelOrderList(materialId: Int, pageNum: Int, rankingCardId: Long): Observable<LevelItemListBean>

    fun addLevelOrderUserFavors(body: RequestBody): Observable<Boolean>

    fun delLevelOrderUserFavors(body: RequestBody): Observable<Boolean>


    /**
     * Five positional Ints. Swapping hubId and hubType, or pageNum and pageSize, still compiles.
     */
    fun getAlbumDetail(
        albumId: Int,
        pageNum: Int,
        pageSize: Int,
        hubId: Int,
        hubType: Int
    ): Observable<StoryAlbumDetailInfo>

    /**
     * Differs from getUserHubs by one letter, but the element types differ (StoryAllExclusiveInfo
     * versus StoryNewAllExclusiveInfo).
     */
    fun getUserHub(): Observable<List<StoryAllExclusiveInfo>>

    fun getUserHubs(): Observable<List<StoryNewAllExclusiveInfo>>

    fun getUserRadioInfo(): Observable<StoryRadioInfo>

    fun getAllCourseList(): Observable<List<CourseCourseInfo>>

    fun getAllCourseSegmentAlbum(): Observable<List<StoryAllInClassInfo>>

    fun getUserHistoryList(
        pageNum: Int,
        pageSize: Int
    ): Observable<StoryHistoryInfo>

    /**
     * materialId comes after pageNum, the reverse of getLevelOrderList's order.
     */
    fun getAlbumHistoryList(
        pageNum: Int,
        materialId: Int
    ): Observable<FeatureAlbumSpecialInfo>

    /**
     * getRecommend takes the same (albumId, hubId) pair but yields RecommendedVideoInfo.
     */
    fun getAlbumVideoDetail(
        albumId: Int,
        hubId: Int
    ): Observable<CompanionVideoInfo>

    fun getRecommend(
        albumId: Int,
        hubId: Int
    ): Observable<RecommendedVideoInfo>

    /**
     * The card comes wrapped in BaseResponse, unlike most getters here.
     */
    fun getRecommendCardChangeFuc(materialId: Int, num: Int): Observable<BaseResponse<RecommendCardInfo>>

    /**
     * Keyed by a String courseId, as is readStoryToolList. readStoryThemeContent uses Int album
     * and hub ids instead.
     */
    fun readStoryContentInfo(courseId: String): Observable<FeatureReadBean>

    fun readStoryThemeContent(albumId: Int, hubId: Int): Observable<FeatureReadContentBean>

    fun readStoryToolList(courseId: String): Observable<FeatureReadToolAlbumBean>

    fun getTestListInfo(classKey: String): Observable<CourseTestListInfo>

    /**
     * entranceType is an unconstrained Int.
     */
    fun getTestEntrance(classKey: String, lessonKey: String, entranceType: Int): Observable<CourseTestEntranceInfo>

    /**
     * saveSpeak has the identical RequestBody-to-UploadSuccessBean shape, so the two can be mixed
     * up without a compile error.
     */
    fun saveRecord(body: RequestBody): Observable<UploadSuccessBean>

    fun getLessonReward(classKey: String, lessonKey: String): Observable<CourseLinkStampInfo>

    fun saveSpeak(body: RequestBody): Observable<UploadSuccessBean>

    fun putReminderBubbleRequest(route: RequestBody): Observable<String>

    fun mineNotificationClearBubble(body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * type is an Int with no range fixed by the declaration.
     */
    fun getMineNotificationBubble(type: Int): Observable<MineNotificationBubbleInfo>

    fun getMineDataInfo(): Observable<MineDataInfo>

    fun getCourseReady(): Observable<CourseReadyInfo>

    fun uploadingCourseReady(body: RequestBody): Observable<Any>

    //根据孩子获取年级信息
    fun getGradeSelectionData(): Observable<ArrayList<CourseGradeDataInfo>>

    /**
     * userId is a String here, while getTeacherInfo types userId as Int.
     */
    fun putGradeSelectionData(userId: String, grade: Int): Observable<Boolean>

    /**
     * CourseTeacherInfo is the only model imported from com.braronix.step_data_service rather than
     * a cn.ralneza.jaltetro package.
     */
    fun getTeacherInfo(userId: Int, classKey: String): Observable<CourseTeacherInfo>

    fun saveSeedReceiveStatus(body: RequestBody): Observable<BaseResponse<Any>>

    fun showSeeds(): Observable<SeedsAnimBean>

    /**
     * Uses courseKey where sibling lesson methods use classKey, and takes classId as a String.
     */
    fun getLessonButtonBubble(courseKey: String, lessonKey: String, classId: String): Observable<List<FeatureCourseButtonBubbleInfo>>

    fun clearLessonButtonBubble(body: RequestBody): Observable<String>

    /**
     * assetType defaults to 1 when omitted.
     */
    fun getUserAsset(classKey: String , assetType: Int = 1): Observable<CourseNewMapAssetInfo>

    /**
     * Emits a mutable ArrayList of host Strings.
     */
    fun getWebViewAvailableHost(): Observable<ArrayList<String>>

    fun getLessonFinishStatusInPeroid(): Observable<CourseBukeMakeUpInfo>

    fun getCalendarEntrance(classKey: String): Observable<CalendarEntranceInfo>

    fun getMonthList(classKey: String): Observable<MonthListBean>

    /**
     * segmentId is nullable here but required in getWeekLessonInfo and getWeekLessonListStatus.
     */
    fun getWeekList(classKey: String, segmentId: Long?): Observable<WeekListBean>

    fun getWeekLessonInfo(classKey: String, segmentId: Long, weekId: Long): Observable<CourseWeekLessonBean>

    /**
     * Only lessonId is nullable. The class, segment and week ids must all be supplied.
     */
    fun getWeekLessonListStatus(
        classKey: String,
        segmentId: Long,
        weekId: Long,
        lessonId: Long?
    ): Observable<CourseWeekLessonStatusDataInfo>

    /**
     * sceneType defaults to null and callType to 0, so getEntranceList(classKey, lessonKey) uses
     * both defaults.
     */
    fun getEntranceList(
        classKey: String,
        lessonKey: String,
        sceneType: String? = null,
        callType: Int = 0
    ): Observable<List<CourseEntranceListInfo>>

    fun getHoverButton(classKey: String, lessonKey: String, currentPosition: String): Observable<CourseHoverFloatButton>

    fun pullStoryPageMsg(): Observable<StoryNotifyMsgInfo>

    fun consumeStoryPageMsg(): Observable<StoryNotifyMsgClickInfo>

    /**
     * Emits a plain String-to-String map.
     */
    fun getLessonPreview(url: String): Observable<Map<String, String>>

    fun guideTip(): Observable<GuideTipInfo>

    fun updateGuideTip(type: Int): Observable<Boolean>

    fun guideHasWorks(): Observable<String>

    fun getPreLoadGameConfig(): Observable<Boolean>

    /**
     * All four ids are Strings here, while getShootResourceDetail takes the same kinds of id as
     * Ints.
     */
    fun getReadToolData(
        sceneId: String,
        hubId: String,
        albumId: String,
        resId: String
    ): Observable<ReadToolInfo>

    /**
     * sceneId is the first parameter and has a default. To omit it, a caller must pass the
     * remaining arguments by name.
     */
    fun getDubToolData(
        sceneId: String = "", hubId: String, albumId: String,
        resId: String, classTagActivityId: String
    ): Observable<DubToolInfo>

    fun getCourseSegment(): Observable<List<StoryCourseExpandSegmentInfo>>

    fun getCourseExpandAlbumList(courseSegment: String): Observable<List<StoryCourseExpandAlbumInfo>>

    fun getEnergyStoneInfo(classKey: String): Observable<CourseEnergyStoneInfo>

    fun getScheduleMapTotalInfo(classKey: String): Observable<CourseMapTotalInfo>

    fun getCoursePlanSortPopup(): Observable<CoursePlanSortPopupInfo>

    fun getCoursePlanGray(): Observable<CoursePlanGrayInfo>

    fun getCoursePlanData(): Observable<CoursePlanDataInfo>

    fun getEmotionRecognitionDialogInfo(): Observable<EmotionRecognitionDialogInfo>

    fun requestLatestAppInfo(): Observable<UpgradeInfo>

    fun getHomeTheme(): Observable<List<HomeThemeInfo>>

    /**
     * isSplitPage is an Int rather than a Boolean. subjectType is nullable.
     */
    fun getUserAccount(isSplitPage: Int, subjectType: Int?): Observable<CourseSubAccountInfo>

    /**
     * Emits a list of the IShotList interface type, so callers must inspect each element's
     * concrete class.
     */
    fun getShootResourcePage(sceneId: Int, hubId: Int, albumId: Int, pageNum: Int, pageSize: Int): Observable<List<IShotList>>

    fun getShootResSimpleList(sceneId: Int, hubId: Int): Observable<ArrayList<ShootResourceListBean>>

    fun getShootResourceDetail(sceneId: Int, hubId: Int, albumId: Int, resId: Int): Observable<ShootResourceBean>

    fun getKnowledgeCardDetail(actionType: Int, cardId: String): Observable<List<KnowledgeCardDetailInfo>>

    fun getEffectResource(): Observable<ArrayList<EffectResourceBean>>

    /**
     * stickerIds is typed MutableList, so an implementation may change the caller's list.
     */
    fun getEffectHemeraResource(stickerIds : MutableList<String>): Observable<ArrayList<EffectResourceBean>>

    /**
     * segmentId is a nullable Int across the new-map methods, whereas the week-list methods type
     * segmentId as Long.
     */
    fun getCourseNewMapInfo(classKey: String, segmentId: Int?): Observable<CourseNewMapInfo>

    fun getCourseNewMapDir(classKey: String, segmentId: Int?): Observable<CourseNewMapDirInfo>

    fun getCourseNewMapResource(classKey: String, segmentId: Int?): Observable<CourseNewMapResourceInfo>

    /**
     * lessonKey is required here, unlike the other three new-map calls.
     */
    fun getNewMapDialog(classKey: String, lessonKey: String, segmentId: Int?): Observable<List<CourseNewMapDialogInfo>>

    fun listByClassify(classifyId: Int): Observable<KnowledgeTabCardInfo>

    fun allClassify(): Observable<List<KnowledgeAllClassifyInfo>>

    /**
     * pageNum comes before pageSize here, the same order as getWorkList.
     */
    fun pageList(pageNum: Int, pageSize: Int): Observable<KnowledgeAllCardInfo>

    /**
     * Emits a bare Int.
     */
    fun getHomeDefaultTab(): Observable<Int>

    fun channelPageInfo(channelKey: String, columnKey: String): Observable<StoryRadioStationTabContentInfo>

    /**
     * Paired with requestServiceByGet. Both take a caller-built url and hand back the response as
     * a raw String.
     */
    fun requestServiceByPost(url: String, body: RequestBody): Observable<String>

    fun requestServiceByGet(url: String): Observable<String>

    fun refreshServiceColumn(classId: String): Observable<List<ServiceColumnBean>>

    fun getClassServiceMapInfo(classId: String, courseId: String, serviceKey: String): Observable<ServiceInfoBean>

    /**
     * segmentId is nullable while classKey and courseKey are required.
     */
    fun getClassScheduleList(classKey: String, courseKey: String, segmentId: Int?): Observable<CourseScheduleInfo>

    fun getClassSegmentList(classKey: String, courseKey: String): Observable<CourseScheduleTableInfo>

    fun getUserNewCoursePopup(): Observable<NewCoursePopupInfo>

    fun getFreshPracticeAlbumList(courseId: String): Observable<FreshPracticeInfo>

    fun getFreshPracticeClassifyAlbumList(
        albumId: String,
        courseId: String
    ): Observable<List<FreshPracticeDetailVoInfo>>

    fun radioColumnsInfo(channelKey: String, columnKey: String): Observable<List<StoryColumnBean>>

    fun storyLrcDownload(url: String): Observable<StoryLrcInfo>

    fun reportSubscribe(body: RequestBody):Observable<Any>

    fun subscribe(hubId: Long):Observable<StoryAlbumSubscribedInfo>

    /**
     * Takes a list of Long ids, while subscribe takes a single hubId. Both yield
     * StoryAlbumSubscribedInfo.
     */
    fun unSubscribe(body:List<Long>): Observable<StoryAlbumSubscribedInfo>

    /**
     * Array<Int?> is a boxed array whose elements may be null. It is not an IntArray, so an
     * IntArray must be converted before passing.
     */
    fun getHomeBubbles(homeTabKeys: Array<Int?>):Observable<FeatureHomeBubbleInfo>

    fun expiringTips(): Observable<StoryAlbumPullNewPageTipsInfo>

    fun getStoryPublicTipsDialog(channel: Int): Observable<StoryPublicDialogTipsInfo>

    /**
     * All three ids are nullable, as are both ids of getStoryLoopList.
     */
    fun getStoryDetail(albumId: Int?, hubId: Int?, storyId: Int?): Observable<StoryStoryDetailInfo>

    fun getStoryLoopList(albumId: Int?, hubId: Int?): Observable<List<StoryLoopListContentInfo>>

    fun getCourseLinkL4ReviewInfo(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String,
    ):Observable<CourseLinkL4ReviewDialogInfo>

    /**
     * pageSize precedes pageNum, the reverse of getWorkList and pageList. Both are Ints, so a
     * positional call with swapped values compiles and sends the wrong paging.
     */
    fun lessonSearch(
        courseKey: String,
        searchWord: String,
        pageSize: Int,
        pageNum: Int
    ): Observable<LessonSearchBean>

    fun getDeviceRecordBestParameter(): Observable<VideoRecordConfig>

    /**
     * Three Long ids followed by three Int indices, all required. The nullable variant used for
     * chapter completion is reportEBookChapterFinish.
     */
    fun report(albumId: Long, hubId: Long, resId: Long, chapterIndex: Int, segmentIndex: Int, wordIndex: Int): Observable<Any>

    /**
     * Every parameter is nullable, unlike report.
     */
    fun reportEBookChapterFinish(
        albumId: Long?,
        hubId: Long?,
        resId: Long?,
        chapterIndex: Int?,
    ): Observable<Any>

    fun getCourseRewardInfo(): Observable<CourseRewardInfo>

    fun signSubmit(): Observable<SignInBean>

    /**
     * actionTargetId is a required String while classId and actionType are nullable.
     */
    fun getRewardPoint(classId: Long?, actionType: Int?, actionTargetId: String): Observable<Any>

    /**
     * contentType is the only required parameter, and the Boolean result comes wrapped in
     * BaseResponse.
     */
    fun browseReport(
        albumId: Long?,
        hubId: Long?,
        resId: Long?,
        contentType: String,
    ): Observable<BaseResponse<Boolean>>

    fun markCoursePlanMessageRead(bizId : String):Observable<Any>

    /**
     * The nullable type argument does not allow null emissions. Under RxJava 2, emitting null
     * fails, so an implementation must signal absence another way, for example by completing
     * without a value. The same holds for getCoursePlanToAccompanyTip.
     */
    fun getCoursePlanMessageBoxData():Observable<CoursePlanMessageBoxData?>

    fun getCoursePlanToAccompanyTip():Observable<CoursePlanToCompanionInfo?>

    /**
     * All three ids are nullable Longs, and the result is untyped Any.
     */
    fun markCoursePlanMessageUserRead(
        classId: Long?,
        teacherId: Long?,
        classTeacherNotifyId: Long?,
    ):Observable<Any>
    /**
     * hubId is required here while albumId and resId are nullable. getPictureBooksDetail instead
     * requires both albumId and hubId.
     */
    fun getEBookDetail(
        albumId : Long?,
        hubId: Long,
        resId: Long?,
    ):Observable<EBookDetailInfo>

    fun getPictureBooksDetail(
        albumId : Long,
        hubId : Long,
        resId : Long?
    ):Observable<PictureBooksInfo>

    /**
     * All three ids are nullable, matching getPictureBooksRecommendDetail and getEBookBrowsedInfo.
     */
    fun getRecommendEbooks(
        albumId : Long?,
        hubId : Long?,
        resId : Long?,
    ):Observable<EBookRecommendInfo>

    fun getPictureBooksRecommendDetail(
        albumId : Long?,
        hubId : Long?,
        resId : Long?,
    ):Observable<PictureBooksRecommendInfo>

    fun getEBookBrowsedInfo(albumId: Long?,
    hubId: Long?,
    resId: Long?):Observable<EBookBrowsedInfo>

    /**
     * Takes a path String, whereas getPictureBooksPageDetail takes a url String.
     */
    fun getEBookPageDetailJson(path: String): Observable<EBookPageInfo>

    fun getPictureBooksPageDetail(url: String): Observable<PictureBooksPageInfo>
}
