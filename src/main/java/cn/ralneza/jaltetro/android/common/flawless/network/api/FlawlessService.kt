/*
 * Declares Retrofit endpoints that return RxJava Observables, each wrapping its reply in
 * BaseResponse. Fixed paths come from the constants in UrlConstant. Because they begin with a
 * slash, Retrofit resolves them against the host of its base URL and drops any path that base
 * carries.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.api

import cn.ralneza.jaltetro.android.common.flawless.bean.OAUserInfo
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BatchUploadResult
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BugId
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BugListProduction

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface FlawlessService {

    @GET(ACCOUNT_VERIFY)
    fun accountVerify(
        @Query("accountEmail") accountEmail: String
    ): Observable<BaseResponse<Boolean>>

    /**
     * Retrofit omits null query arguments, so any of these filters can be left out.
     */
    @GET(BUG_LIST_PRODUCTION_CONTENT)
    fun getBugListProductionContent(
        @Query("courseKey") courseKey: String?,
        @Query("lessonKey") lessonKey: String?,
        @Query("stepId") stepId: Int?,
        @Query("stepName") stepName: String?
    ): Observable<BaseResponse<BugListProduction>>

    /**
     * The caller supplies the whole URL at call time, so it chooses the host.
     */
    @GET
    fun getOAUserInfo(@Url url: String): Observable<BaseResponse<OAUserInfo>>

    /**
     * The body is a prebuilt RequestBody, so the caller sets the encoding and content type.
     */
    @POST(UPLOAD_STEP_BUG_TAG)
    fun uploadStepBugTag(@Body uploadBean: RequestBody): Observable<BaseResponse<BugId>>

    @POST(STEP_BUG_BATCH_UPLOAD)
    fun stepBugBatchUpload(@Body uploadBeanList: RequestBody):
            Observable<BaseResponse<BatchUploadResult>>
}
