/*
 * Collects the home, mine, square, share, grading, messaging and ad requests into one Retrofit
 * interface. Each method builds a single request once its cold Observable is subscribed, and all
 * but setSetting decode into BaseResponse. Methods are tagged in one of two ways, a ServiceMarker
 * annotation or a Domain-Name header, and some carry no tag. Several parameters are nullable with
 * null defaults, so Kotlin callers can skip them and Retrofit then leaves those parameters out of
 * the query.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.FeatureHomePersonalInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineDataInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.MineNotificationBubbleInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.EmotionRecognitionDialogInfo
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
import cn.ralneza.jaltetro.android.common.repository.data.info.SaveGradeRequest
import cn.ralneza.jaltetro.android.common.repository.data.info.UnreadMessageCountInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyConsumeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyNotifyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.ExistCourseInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.UserCourseInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.qrcode.JoJoQrCode
import cn.ralneza.jaltetro.android.common.repository.data.info.share.ShareInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.BannerInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.ButtonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareArIconInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareItemWorkListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareListLessonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareHomePageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareInfoPage
import cn.ralneza.jaltetro.android.common.repository.data.info.square.page.SquareSubjectPageInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ReadApiService {
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/home/tab/material")
    fun getHomeTheme(): Observable<BaseResponse<List<HomeThemeInfo>>>

    /**
     * All three parameters default to null. A call with no arguments therefore sends the path with
     * no query at all, and each value that is given adds only its own parameter.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/popup/getOneNew")
    fun getDialog(
        @Query("popupDisplayPageType") popupDisplayPageType: String? = null,
        @Query("popupId") popupId: Int? = null,
        @Query("popupKey") popupKey: String? = null
    ): Observable<BaseResponse<FeatureHomeDialogInfo>>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * slash-led paths elsewhere in this interface resolve from the host root instead.
     */
    @ServiceMarker(serviceName = "jojopagani")
    @GET("api/pagani/course/languageInfo")
    fun getLanguageInfo(): Observable<BaseResponse<I18nLanguageInfo>>

    /**
     * businessId and businessType are both required and always sent.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/material/getShareInfo")
    fun getShareInfo(
        @Query("businessId") businessId: Int,
        @Query("businessType") businessType: Int
    ): Observable<BaseResponse<ShareInfo>>

    @GET("/api/jaguar/material/getShareInfo")
    fun getCoupon(): Observable<BaseResponse<FeatureHomeCouponInfo>>

    @GET("/api/college/common/info")
    fun getPhoneNum(): Observable<BaseResponse<FeatureHomePhoneNumInfo>>

    @GET("/api/college/userCourse/existCourse")
    fun checkUserHaveCourse(): Observable<BaseResponse<UserCourseInfo>>

    /**
     * The caller builds the RequestBody, including its content type. getExistCourse below has the
     * same shape: a raw body and an ExistCourseInfo result.
     */
    @Headers("Domain-Name: JoJoUc")
    @POST("/api/login/phoneNumberInfoDialog")
    fun phoneNumberInfoDialog(@Body body: RequestBody): Observable<BaseResponse<ExistCourseInfo>>

    /**
     * The Response<Void> return type means an HTTP error status arrives as a Response in onNext
     * rather than as an Observable error. The body is not decoded, so callers have to check the
     * status themselves. SettingApiService.updateSettingSwitch posts to the same path with a typed
     * body.
     */
    @POST("/api/personal/center/switch/update")
    fun setSetting(@Body body: RequestBody): Observable<Response<Void>>

    @Headers("Domain-Name: JoJoUc")
    @POST("/api/login/isBindCredential")
    fun getExistCourse(@Body body: RequestBody): Observable<BaseResponse<ExistCourseInfo>>

    @GET("/api/college/userGuide/getBirthdayBlessing")
    fun getBirthdayBlessing(): Observable<BaseResponse<BirthdayWishInfo>>

    @GET("/api/college/userCourse/learnPagePop")
    fun getCourseRewardInfo(): Observable<BaseResponse<CourseRewardInfo>>

    /**
     * Like the next two methods, this path has no leading slash and resolves against the base
     * URL's path.
     */
    @GET("api/home/item/userPage")
    fun getMineDataInfo(): Observable<BaseResponse<MineDataInfo>>

    @GET("api/home/item/getBubble")
    fun getMineNotificationBubble(@Query("type") type: Int): Observable<BaseResponse<MineNotificationBubbleInfo>>

    /**
     * The result data is typed Any, so any JSON shape decodes.
     */
    @POST("api/home/item/clearBubble")
    fun mineNotificationClearBubble(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/aurogon/beginner/guide/guideShow")
    fun getH5GuideShowInfo(): Observable<BaseResponse<FeatureHomeH5GuideShowInfo>>

    /**
     * channel is optional. When it is null, only businessId and businessType are sent.
     */
    @GET("/api/jaguar/material/getUrlQrCode")
    @Headers("Domain-Name: JoJoFb")
    fun getBusinessQrCode(
        @Query("businessId") businessId: Int,
        @Query("businessType") businessType: Int,
        @Query("channel") channel: String? = null
    ): Observable<BaseResponse<JoJoQrCode>>

    @GET("/api/jaguar/gray/v2/getRatingGray")
    @Headers("Domain-Name: JoJoFb")
    fun getGradingEvaluationGay(): Observable<BaseResponse<GradingEvaluationGayInfo>>

    @ServiceMarker(serviceName = "jojopagani")
    @GET("/api/pagani/rating/question/skip")
    fun skipGradingEvaluation(): Observable<BaseResponse<Boolean>>

    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/aurogon/common/control/getDegradeContent")
    fun getTabDegrade(): Observable<BaseResponse<DegradeContent>>

    /**
     * Retrofit expands an array into one homeTabKeys parameter per element and skips null
     * elements. For example, [1, null, 3] becomes homeTabKeys=1&homeTabKeys=3.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/home/tab/bubbles")
    fun getHomeBubbles(@Query("homeTabKeys") homeTabKeys: Array<Int?>): Observable<BaseResponse<FeatureHomeBubbleInfo>>

    /**
     * The data field is a bare Int, not an object.
     */
    @GET("/api/college/userCourse/direct4Login")
    fun getHomeDefaultTab(): Observable<BaseResponse<Int>>

    /**
     * 获取用户孩子年级信息
     */
    @GET("/api/college/popup/gradeUpdateTip")
    fun getUserGrade(): Observable<BaseResponse<BabyGradeInfo>>

    /**
     * 保存用户孩子年级信息
     */
    @POST("/api/college/userInfo/saveGrade")
    fun saveUserGrade(@Body body: SaveGradeRequest): Observable<BaseResponse<Boolean>>

    /**
     * This method and consumeNotify below each take a required msgType string. They differ only in
     * path and result type.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/plate/pullMsg")
    fun getCompanionNotify(
        @Query("msgType") msgType: String
    ): Observable<BaseResponse<CompanionStudyNotifyInfo>>

    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/plate/consumeMsg")
    fun consumeNotify(
        @Query("msgType") msgType: String
    ): Observable<BaseResponse<CompanionStudyConsumeInfo>>

    /**
     * key is always sent, while hubId is dropped when it is null.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/advertisement/findAd")
    fun findAd(@Query("key") key: String, @Query("hubId") hubId: Int?): Observable<BaseResponse<JoJoAdInfo>>

    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/pagani/entrance/ar")
    fun getSquareArIcon(): Observable<BaseResponse<SquareArIconInfo>>

    /**
     * bannerId defaults to null, so a call with no argument requests the path with no query.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/homePage/findBannerList")
    fun getSquareBannerList(@Query("bannerId") bannerId: Int? = null): Observable<BaseResponse<SquareDataInfo<BannerInfo>>>

    /**
     * The Kotlin parameter is named bannerId, but its value is sent as buttonGroupId and omitted
     * when null.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/homePage/findButtonList")
    fun getSquareButtonsList(@Query("buttonGroupId") bannerId: Int? = null): Observable<BaseResponse<SquareDataInfo<ButtonInfo>>>

    /**
     * Here the bannerId argument is sent as forumRuleId.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/homePage/findCourseForumList")
    fun getSquareLessonList(@Query("forumRuleId") bannerId: Int? = null): Observable<BaseResponse<SquareDataInfo<SquareListLessonInfo>>>

    /**
     * isFirstPage is always sent as true or false, while opusId is added only when it is non-null.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/homePage/findUserOpus")
    fun getSquareWorkList(
        @Query("isFirstPage") isFirstPage: Boolean,
        @Query("opusId") opusId: Int? = null
    ): Observable<BaseResponse<SquareItemWorkListInfo>>

    /**
     * The first parameter is named opusId but is sent as pageNum and defaults to 1. Because it
     * comes before the required pageId, a caller that relies on the default must pass pageId by
     * name, as in getSquareInfoList(pageId = "x").
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/square/findSquareInfo")
    fun getSquareInfoList(
        @Query("pageNum") opusId: Int = 1,
        @Query("pageId") pageId: String
    ): Observable<BaseResponse<SquareInfoPage>>

    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/square-page/info")
    fun getHomeSquarePageInfo(): Observable<BaseResponse<SquareHomePageInfo>>

    /**
     * configId is a required query value.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/square/subject/page")
    fun getSquareSubjectPageInfo(
        @Query("configId") configId: Int
    ): Observable<BaseResponse<SquareSubjectPageInfo>>

    /**
     * This is a generic passthrough: the caller gives the full or relative URL and the body, and
     * the data field is decoded as a String.
     */
    @POST
    fun requestServiceByPost(@Url url: String, @Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * This is the GET counterpart of requestServiceByPost, and its data field is also decoded as a
     * String.
     */
    @GET
    fun requestServiceByGet(@Url url: String): Observable<BaseResponse<String>>

    /**
     * subjectType defaults to 0, which is not null, so the parameter is always sent, for example
     * subjectType=0.
     */
    @GET("/api/userMessage/getUnreadMessageCount")
    fun getUnreadMessageCount(
        @Query("subjectType") subjectType: Int = 0
    ): Observable<BaseResponse<UnreadMessageCountInfo>>
    /**
     * The "mine" page's personal info: the user block, the baby-info entry and the service items.
     */
    @ServiceMarker(serviceName = "jaltetro")
    @GET("/api/personal/center/info")
    fun getPersonalInfo(): Observable<BaseResponse<FeatureHomePersonalInfo>>

    /**
     * Title and text of the dialog that asks for consent to emotion recognition.
     */
    @ServiceMarker(serviceName = "jaltetro")
    @GET("/api/personal/center/emotionRecognition/dialog")
    fun getEmotionRecognitionDialogInfo(): Observable<BaseResponse<EmotionRecognitionDialogInfo>>
}
