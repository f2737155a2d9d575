/*
 * Declares a Retrofit interface in which each method describes one HTTP call and returns an RxJava
 * Observable wrapping the body in BaseResponse. Calling a method only builds the stream; nothing
 * is sent until it is subscribed. Some methods carry a ServiceMarker value or a Domain-Name
 * header, which code outside this interface reads; the rest carry neither.
 */
package com.solbeno.box.book.common.retrofit.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.NewestApkInfo

import com.solbeno.box.book.common.retrofit.model.AttributionInfo
import com.solbeno.box.book.common.retrofit.model.CampaignsRequestBody
import com.solbeno.box.book.common.storage.data.BabyGradeBean
import com.solbeno.box.book.common.storage.data.CommonDialogData
import com.solbeno.box.book.common.storage.data.CourseInfo
import com.solbeno.box.book.common.storage.data.EmotionRecognitionDialogBean
import com.solbeno.box.book.common.storage.data.HomeInfoData
import com.solbeno.box.book.common.storage.data.SettingSwitchBean
import com.solbeno.box.book.common.storage.data.UserInfoBean

import io.reactivex.Observable

import java.util.LinkedHashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonService {

    /**
     * Kotlin callers that omit scene send JOJO_UP_START; the default exists only in the Kotlin
     * signature, so Java callers must pass a value.
     */
    @GET("/api/pagani/popups")
    fun getHomeCmsDialog(@Query("scene") scene: String = "JOJO_UP_START"): Observable<BaseResponse<CommonDialogData>>

    @GET("/api/pagani/startPage/cardList")
    fun getHomeInfo(): Observable<BaseResponse<HomeInfoData>>

    /**
     * 获取对应年级
     */
    @GET("/read/server-v2/api/userInfo/getGradeDictList")
    fun getGradeList(@Query("dictType") dictType: Int = 1): Observable<BaseResponse<BabyGradeBean>>

    /**
     * 保存用户个人信息
     */
    @POST("/read/server-v2/api/userInfo/saveBabyInfo")
    fun saveBabyInfo(@Body body: RequestBody): Observable<BaseResponse<UserInfoBean>>

    //添课卡片列表
    @GET("/read/server-v2/api/college/userCourse/learnPage/listJuniorCourseCard")
    fun getCourseInfoList(@Query("scene") scene: String): Observable<BaseResponse<CourseInfo>>

    /**
     * 获取情绪识别-首页 弹框
     */
    @ServiceMarker("jojopagani")
    @GET("/api/pagani/popup/emotion")
    fun getEmotionRecognitionDialogInfo(): Observable<BaseResponse<EmotionRecognitionDialogBean>>

    @ServiceMarker("jojoglobal")
    @GET("/api/nuwa/apk/download-url")
    fun getNewestAppInfo(
        @Query("packageName") packageName: String,
        @Query("channel") channel: String,
        @Query("platform") platform: String
    ): Observable<BaseResponse<NewestApkInfo>>


    /**
     * Reads the switch list with a POST that has no body.
     */
    @POST("/api/personal/center/switch/list")
    fun getSettingSwitch(): Observable<BaseResponse<SettingSwitchBean>>

    /**
     * The caller builds the RequestBody and sets its content and media type; Void means no usable
     * data is expected back.
     */
    @POST("/api/personal/center/switch/update")
    fun updateSetting(@Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * The body here is a data class, so the Retrofit converter serialises CampaignsRequestBody
     * into the payload; the reply is a list of AttributionInfo.
     */
    @ServiceMarker("jojoglobal")
    @POST("/api/hermes/v3/campaigns")
    fun getAttributionInfoV3(@Body body: CampaignsRequestBody): Observable<BaseResponse<List<AttributionInfo>>>

    @ServiceMarker("jojopushsdk")
    @POST("/api/msg/apppush/report-info")
    fun bindPushChannel(@Body body: RequestBody): Observable<BaseResponse<String>>

    @ServiceMarker("jojopushsdk")
    @POST("/api/msg-records/apppush/sendstatus/callback")
    fun getPushFeedBack(@Body body: RequestBody): Observable<BaseResponse<String>>


    /**
     * Values arrive as Any in a LinkedHashMap that keeps key order, so callers must cast each
     * value.
     */
    @GET("/api/nuwa/config/getConfig")
    fun getNuwaConfig(@Query("configKey") configKey: String): Observable<BaseResponse<ConfigData<LinkedHashMap<String, Any>>>>

    /**
     * All three filters are optional, and Retrofit leaves out a query parameter whose value is
     * null, so a call with no arguments sends no query string.
     */
    @GET("/api/jaguar/popup/getOneNew")
    @Headers("Domain-Name: JoJoFb")
    fun getDialog(
        @Query("popupDisplayPageType") popupDisplayPageType: String? = null,
        @Query("popupId") popupId: Int? = null,
        @Query("popupKey") popupKey: String? = null,
    ): Observable<BaseResponse<FeatureHomeDialogInfo>>


    @GET("/uc/r/api/login/getLoginSummaryInfo")
    @Headers("Domain-Name: JoJoUc")
    fun getUserInfo(): Observable<BaseResponse<UserPackInfo>>
}
