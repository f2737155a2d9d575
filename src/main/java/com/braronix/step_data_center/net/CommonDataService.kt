/*
 * Retrofit interface returning RxJava `Observable`s for config and teacher data. Every method
 * takes a nullable `XCacheControl` header string. `StepRequestInterceptor` parses that string to
 * choose a caching strategy, and strips it before the network call.
 */
package com.braronix.step_data_center.net

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse

import com.braronix.step_data_service.common.model.common.ConfigData
import com.braronix.step_data_service.common.model.common.CourseTeacherInfo
import com.braronix.step_data_service.common.model.common.LicenseBagInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CommonDataService {


    /**
     * The config key is fixed in the path, so this call always fetches the same configuration
     * entry.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/nuwa/config/getConfig?configKey=C2W0L7FJP8I")
    fun getEffectLicBag(@Header("XCacheControl") extras: String?): Observable<BaseResponse<ConfigData<LicenseBagInfo>>>

    /**
     * This method has no `ServiceMarker`, unlike `getEffectLicBag`.
     */
    @GET("/api/userComment/getTeacherInfo")
    fun getTeacherInfo(
        @Query("userId") userId: Int,
        @Query("classKey") classKey: String?,
        @Header("XCacheControl") extras: String?
    ): Observable<BaseResponse<CourseTeacherInfo>>
}
