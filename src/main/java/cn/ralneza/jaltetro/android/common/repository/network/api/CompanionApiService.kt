/*
 * Declares the Retrofit endpoints for the companion-study features: popups and sharing, usage-time
 * limits, album videos and recommendations, playback records, trial-skin guides, update tips and
 * ad display reports. Every call returns an RxJava Observable that sends its request only when
 * subscribed, with the payload wrapped in BaseResponse. Several calls that record something on the
 * server, such as the completion report, record saving and popup clicks, are plain GETs whose
 * whole input is the query string. The POSTs that take a body accept a raw RequestBody, leaving
 * its encoding to the caller.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionBannerGuideInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionGrayGuideInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionGrayTrialWindowInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionLimitationTimeBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionUpgradeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionVideoInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureStoryAlbumPopInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.RecommendCardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.RecommendedVideoInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CompanionApiService {

    /**
     * 获取故事专辑弹窗内容
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("/api/dourm/invite/getPopUpInfo")
    fun getCompanionAnniversary(@Body body: RequestBody): Observable<BaseResponse<FeatureStoryAlbumPopInfoBean?>>


    /**
     * 获取故事专辑弹窗内容内容确认按钮
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("/api/dourm/invite/saveUserNotifyPopUp")
    fun companionAnniversaryTeamOk(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 获取故事专辑分享
     * @param activityId 活动ID
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/conduction/shareEvent")
    fun companionAnniversaryToTeam(@Query("activityId") activityId: Int): Observable<BaseResponse<Any>>


    /**
     * 获取权益包限制使用时长
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/jaguar/parentController/availableDuration")
    fun userTimeForCompanion(): Observable<BaseResponse<CompanionLimitationTimeBean>>


    /**
     * 获取视频推荐播放列表
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/album/recommend/detail")
    fun recommend(@Query("albumId") albumId: Int,
                  @Query("hubId") hubId: Int): Observable<BaseResponse<RecommendedVideoInfo?>>

    /**
     * 获取视频详情列表
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/album/video/detail")
    fun getAlbumVideoDetail(@Query("albumId") albumId: Int,
                            @Query("hubId") hubId: Int): Observable<BaseResponse<CompanionVideoInfo?>>

    /**
     * 上报一个`hubId`下课程内容完播了的记录`contentType`
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/user/browser-record/finished/report")
    fun browseReport(@Query("albumId") albumId: Long?,
                     @Query("hubId") hubId: Long?,
                     @Query("resId") resId: Long?,
                     @Query("contentType") contentType: String
    ): Observable<BaseResponse<Boolean>>


    /**
     * 刷新推荐列表Item
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/jaguar/plate/recommendChange")
    fun recommendCardChange(@Query("materialId") materialId: Int,
                            @Query("num") num: Int): Observable<BaseResponse<RecommendCardInfo>>

    /**
     * Records an entry for an album, hub and resource as a GET. Its three ids are non-null Int
     * values, so every request carries albumId, hubId and resId. By contrast, browseReport takes
     * nullable Long ids and can leave any of them out. The Boolean result is declared nullable, so
     * callers must handle a missing value separately from false.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/album/record/save")
    fun recordSave(@Query("albumId") albumId: Int,
                   @Query("hubId") hubId: Int,
                   @Query("resId") resId: Int): Observable<BaseResponse<Boolean?>>


    /**
     * 用来添加可能感兴趣的试用皮肤入口
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("/api/jaguar/gray/guide/open")
    fun toEnterCompanionGrayPage(): Observable<BaseResponse<Boolean?>>

    /**
     * 陪学Banner点击申请试用的回调接口
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("/api/jaguar/gray/guide/trial")
    fun toApplyCompanionGrayPage(): Observable<BaseResponse<Boolean?>>

    /**
     * 日常学习页获取可能感兴趣皮肤的Banner
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/read/guide/info")
    fun getStudyToCompanion(): Observable<BaseResponse<CompanionBannerGuideInfo>>

    /**
     * 获取陪学试用弹框
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/jaguar/gray/guide/cover")
    fun getCompanionGrayGuideImg(): Observable<BaseResponse<CompanionGrayGuideInfo>>

    /**
     * 获取陪学试用弹框Tips
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/jaguar/gray/guide/tips")
    fun getCompanionGrayTipsInfo(): Observable<BaseResponse<CompanionGrayTrialWindowInfo>>


    /**
     * 上报陪学弹框点击
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/jaguar/popup/click")
    fun toCloseCompanionAnimationDialog(@Query("popupId") popupId: Int): Observable<BaseResponse<Boolean>>

    /**
     * 更新提示
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/version/update/tips")
    fun getUpdateTips(@Query("buildCode") buildCode: Int?,@Query("code") code: String): Observable<BaseResponse<CompanionUpgradeInfo?>>

    /**
     * 广告展示上报
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("/api/jaguar/advertisement/callBack")
    fun companionAdMediaShowReport(@Body body: RequestBody): Observable<BaseResponse<Any>>
}
