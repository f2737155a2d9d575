/*
 * Wraps the Retrofit `CommonService` in a single lazily created instance that implements
 * `ICommonRemoteRepository`. Most calls pass their arguments to the service and map the
 * `BaseResponse` envelope through `BaseResponseRxMapper`, emitting only the payload. A few calls
 * return the raw envelope or just `true` instead. `drmRequest` skips Retrofit entirely: it sends a
 * one-off OkHttp call built from strings and reports back through two callbacks tagged with the
 * caller's `callbackPtr`.
 */
package com.solbeno.box.book.common.retrofit.service

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.NewestApkInfo
import com.blankj.utilcode.util.GsonUtils
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import com.solbeno.box.book.common.retrofit.api.CommonService
import com.solbeno.box.book.common.retrofit.model.AttributionInfo
import com.solbeno.box.book.common.retrofit.model.CampaignsRequestBody
import com.solbeno.box.book.common.storage.data.BabyGradeBean
import com.solbeno.box.book.common.storage.data.CommonDialogData
import com.solbeno.box.book.common.storage.data.CourseInfo
import com.solbeno.box.book.common.storage.data.EmotionRecognitionDialogBean
import com.solbeno.box.book.common.storage.data.HomeInfoData
import com.solbeno.box.book.common.storage.data.SettingSwitchBean
import com.solbeno.box.book.common.storage.data.UserInfoBean
import com.solbeno.box.book.common.storage.data.req.BabyInfoReqBean
import com.braronix.commonsdk.http.entity.BaseBodyRequest
import io.reactivex.Observable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import java.io.IOException

class CommonRemoteRepository private constructor(retrofit: Retrofit) : ICommonRemoteRepository {
    /**
     * Created once per instance from the `Retrofit` given to the private constructor.
     */
    private val commonService: CommonService = retrofit.create(CommonService::class.java)

    companion object {
        // Kotlin's default `lazy` is synchronized, so `NetworkClient.me.retrofit()` is read once,
        // on first access, and every caller shares this instance.
        val me by lazy {
            CommonRemoteRepository(NetworkClient.me.retrofit())
        }
    }

    override fun getNewestAppInfo(packageName: String, channel: String): Observable<NewestApkInfo> {
        // The platform argument is always the fixed string `"ANDROID"`.
        return commonService.getNewestAppInfo(packageName, channel, "ANDROID")
            .map(BaseResponseRxMapper())
    }

    override fun getUserInfo(): Observable<UserPackInfo> {
        return commonService.getUserInfo().map(BaseResponseRxMapper())
    }

    override fun getGradeList(): Observable<BabyGradeBean> {
        return commonService.getGradeList().map(BaseResponseRxMapper())
    }

    override fun saveBabyInfo(babyInfo: BabyInfoReqBean): Observable<UserInfoBean> {
        // The baby info is serialized to JSON with Gson, then wrapped by `BaseBodyRequest` into
        // the request body the service expects.
        val body = BaseBodyRequest<Any>()
            .upJson(GsonUtils.toJson(babyInfo))
            .generateRequestBody()
        return commonService.saveBabyInfo(body).map(BaseResponseRxMapper())
    }

    override fun getHomeInfo(): Observable<HomeInfoData> {
        return commonService.getHomeInfo().map(BaseResponseRxMapper())
    }

    override fun getAllPlan(): Observable<CourseInfo> {
        // The plan list is always requested with the fixed type `"ALL"`.
        return commonService.getCourseInfoList("ALL").map(BaseResponseRxMapper())
    }

    override fun getEmotionRecognitionDialogInfo(): Observable<EmotionRecognitionDialogBean> {
        return commonService.getEmotionRecognitionDialogInfo().map(BaseResponseRxMapper())
    }

    override fun updateSetting(requestBody: RequestBody): Observable<Boolean> {
        // Any emitted response becomes `true` without its content being inspected. Errors still
        // reach subscribers through the `Observable`.
        return commonService.updateSetting(requestBody).map { true }
    }

    override fun getSwitchSetting(): Observable<SettingSwitchBean> {
        return commonService.getSettingSwitch().map(BaseResponseRxMapper())
    }

    override fun getPushFeedBack(requestBody: RequestBody): Observable<BaseResponse<String>> {
        // No mapper is applied, so callers receive the whole `BaseResponse` envelope and must
        // check it themselves.
        return commonService.getPushFeedBack(requestBody)
    }

    override fun bindPushChannel(requestBody: RequestBody): Observable<BaseResponse<String>> {
        return commonService.bindPushChannel(requestBody)
    }

    override fun getHomeCmsDialog(): Observable<CommonDialogData> {
        return commonService.getHomeCmsDialog().map(BaseResponseRxMapper())
    }

    override fun getNuwaConfig(configKey: String): Observable<ConfigData<LinkedHashMap<String, Any>>> {
        return commonService.getNuwaConfig(configKey).map(BaseResponseRxMapper())
    }

    override fun getDialog(
        popupDisplayPageType: String?,
        popupId: Int?,
        popupKey: String?
    ): Observable<FeatureHomeDialogInfo> {
        // Null arguments are forwarded to the service as they are.
        return commonService.getDialog(popupDisplayPageType, popupId, popupKey)
            .map(BaseResponseRxMapper())
    }

    override fun getAttributionInfo(body: CampaignsRequestBody): Observable<List<AttributionInfo>> {
        return commonService.getAttributionInfoV3(body).map(BaseResponseRxMapper())
    }

    override fun drmRequest(
        method: String,
        url: String,
        headers: String?,
        params: String?,
        callbackPtr: Long,
        onSuccess: (Long, String?) -> Unit,
        onFailure: (Long, Int, String) -> Unit
    ) {
        // Only GET and POST are accepted. Any other method throws synchronously, before a request
        // is built or a callback is invoked.
        if (method != "POST" && method != "GET") {
            throw RuntimeException("Not support request method: $method")
        }
        // The DRM side hands its headers as a JSON object.
        val requestHeaders = headers?.let {
            // The JSON object is parsed into a `String`-to-`String` map. Null headers produce an
            // empty header set.
            GsonUtils.fromJson<Map<String, String>>(it, GsonUtils.getMapType(String::class.java, String::class.java))
        }.orEmpty().toHeaders()
        val request = if (method == "POST") {
            // A null `params` sends an empty JSON object, `"{}"`, as the POST body.
            val body =
                (params ?: GsonUtils.toJson(HashMap<String, Any>()))
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            Request.Builder().url(url).headers(requestHeaders).post(body).build()
        } else {
            Request.Builder().url(url).headers(requestHeaders).get().build()
        }
        // `newBuilder().build()` yields a client configured like the shared one. `enqueue` runs
        // the call asynchronously, so both callbacks fire on OkHttp's thread, not the caller's.
        NetworkClient.me.okHttp().newBuilder().build().newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network failures are reported with code -1 and the exception message, or
                    // "unknown error" when the message is null.
                    onFailure(callbackPtr, -1, e.message ?: "unknown error")
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body can be read only once, so it is consumed here as a string. The HTTP
                    // status code is never checked, so non-2xx responses that have a body still go
                    // to `onSuccess`.
                    val originEnc = response.body?.string()
                    if (originEnc != null) {
                        var result = originEnc
                        // For bodies containing `"pemCertificate"`, each literal two-character
                        // backslash-n sequence becomes a real newline. For example, `A\nB` written
                        // as four characters becomes two lines, `A` and `B`.
                        if (result.contains("pemCertificate")) {
                            result = result.replace("\\n", "\n")
                        }
                        // `callbackPtr` is handed back unchanged so the caller can match the
                        // result to its request.
                        onSuccess(callbackPtr, result)
                    } else {
                        onFailure(callbackPtr, -1, "empty response")
                    }
                }
            })
    }
}
