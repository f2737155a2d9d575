/*
 * Collects the app-wide Retrofit endpoints: remote config and domain lists, applet and APK version
 * lookups, hotfix checks, push binding and delivery callbacks, and server time. Each returns an
 * RxJava Observable that sends its request when subscribed. Most methods pick their backend
 * through a ServiceMarker annotation or a static Domain-Name header.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.BaseConfigInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.AppletInfo
import com.braronix.step_data_service.common.model.common.LicenseBagInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.common.FeatureSystemInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.NewestApkInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.hotfix.HotfixPatchInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.push.PushAliasRequestBody

import io.reactivex.Observable

import java.util.LinkedHashMap

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * getDomainInfoByObject and getDomainInfo hit the same getConfig path. The first fixes configKey
 * inside the relative URL and decodes a typed object. The second takes the key as a parameter,
 * which Retrofit drops when it is null, and decodes an ordered LinkedHashMap.
 */
interface CommonApiService {

    /**
     * 获取支持的域名列表
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/nuwa/config/getConfig?configKey=C2W0L7FJP8I")
    fun getDomainInfoByObject(): Observable<BaseResponse<ConfigData<LicenseBagInfo?>>>


    /**
     * 获取支持的域名列表
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/nuwa/config/getConfig")
    fun getDomainInfo(@Query(value = "configKey") configKey: String?): Observable<BaseResponse<ConfigData<LinkedHashMap<String, String>>>>

    @ServiceMarker(serviceName = "jojoglobal")
    @GET(value = "/api/nuwa/appletVersion/latestVersion")
    fun getAppletInfo(
        @Query(value = "appId") appId: String
    ): Observable<BaseResponse<AppletInfo>>


    @HEAD
    fun requestLatestAppMd5(@Url url: String?): Observable<Response<Void?>?>

    @Headers("Domain-Name: JoJoGlobal")
    @GET("/api/nuwa/config/getConfig?configKey=CJUTKPZVRJN")
    fun requestLatestAppConfig(): Observable<BaseResponse<ConfigData<LinkedHashMap<String, String>>>>

    @ServiceMarker(serviceName = "jojoglobal")
    @GET(value = "/api/nuwa/versionPatch/v2/checkUpdate")
    fun getHotfixPatch(@Query("versionCode") versionCode: Int): Observable<BaseResponse<HotfixPatchInfo>>

    /**
     * The caller builds the RequestBody itself, so it must already hold JSON that matches the
     * static Content-Type header.
     */
    @Headers("Domain-Name: JoJoGlobal", "Content-Type:application/json")
    @POST("/api/msg/apppush/report-info")
    fun bindPushChannel(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Takes a typed PushAliasRequestBody that the Retrofit converter serializes. getUmengPushAlias
     * posts the same type to a sibling path.
     */
    @Headers("Domain-Name: JoJoGlobal", "Content-Type:application/json")
    @POST("/api/msg/apppush/pushinfo/getui")
    fun getGetuiPushAlias(@Body body: PushAliasRequestBody): Observable<BaseResponse<String?>>

    @Headers("Domain-Name: JoJoGlobal", "Content-Type:application/json")
    @POST("/api/msg/apppush/pushinfo/umeng")
    fun getUmengPushAlias(@Body body: PushAliasRequestBody): Observable<BaseResponse<String?>>

    /**
     * 获取系统时间
     */
    @GET("/api/wechatMapp/data/systemInfo")
    fun getSystemTime(): Observable<BaseResponse<FeatureSystemInfo>>

    /**
     * 获取所有需要加载的SDK的配置
     */
    @Headers("Domain-Name: JoJoGlobal")
    @GET("/TinmanCommonServices/V1/getParams")
    fun getMisConfig(@Query("paramsKey") paramsKey: String): Observable<BaseResponse<BaseConfigInfo>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. Every level of the returned map may be null.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("api/nuwa/content/getPositionsAdContent")
    fun getNuwaConfig(@Query("configKey") configKey: String): Observable<BaseResponse<java.util.LinkedHashMap<String, ConfigData<java.util.LinkedHashMap<String, String>?>?>?>>

    @Headers("Domain-Name: JoJoGlobal", "Content-Type:application/json")
    @POST("/api/msg-records/apppush/sendstatus/callback")
    fun getPushFeedBack(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * All three query values are non-null Strings, so each request carries packageName, channel
     * and platform.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET(value = "/api/nuwa/apk/download-url")
    fun getNewestAppInfo(@Query(value = "packageName") packageName: String, @Query(value = "channel") channel: String, @Query("platform") platform: String): Observable<BaseResponse<NewestApkInfo>>
}
