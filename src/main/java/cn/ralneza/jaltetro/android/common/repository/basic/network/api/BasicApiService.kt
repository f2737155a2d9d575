/*
 * Declares a Retrofit endpoint that fetches one config entry by key and returns it as an RxJava
 * Observable. The entry's payload is a string-to-string map, and the ServiceMarker annotation
 * attaches a service name to the call.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData

import io.reactivex.Observable

import java.util.LinkedHashMap

import retrofit2.http.GET
import retrofit2.http.Query

interface BasicApiService {

    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/nuwa/config/getConfig")
    fun getDomainInfo(@Query("configKey") configKey: String): Observable<BaseResponse<ConfigData<LinkedHashMap<String, String>>>>

}
