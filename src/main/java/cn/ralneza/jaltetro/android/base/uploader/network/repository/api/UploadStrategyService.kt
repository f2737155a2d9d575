/*
 * Retrofit declarations for the upload-strategy API. Each call POSTs a JSON body and emits the
 * parsed BaseResponse, leaving success checks to the caller.
 */
package cn.ralneza.jaltetro.android.base.uploader.network.repository.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.base.uploader.bean.BaseResponse
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadCheckInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadCheckResult
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyRequestInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyScreenRequestInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface UploadStrategyService {
    @POST
    fun genUploadStrategy(@Url url: String,
                          @Body uploadStrategyRequestInfo: UploadStrategyRequestInfo): Observable<BaseResponse<UploadStrategyInfo>>

    /**
     * Same as genUploadStrategy, but takes the screenshot request body.
     */
    @POST
    fun genUploadScreenshotStrategy(@Url url: String,
                                    @Body uploadStrategyRequestInfo: UploadStrategyScreenRequestInfo): Observable<BaseResponse<UploadStrategyInfo>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * in the base URL.
     */
    @ServiceMarker(serviceName = "jojobs")
    @POST("/api/ds/cs/objectStorage/v2/checkConsistency")
    fun checkUpload(@Body checkUploadInfo: UploadCheckInfo): Observable<BaseResponse<UploadCheckResult>>
}
