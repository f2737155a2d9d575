/*
 * Declares Retrofit GET endpoints for two gray-state lookups. Each sends one query parameter and
 * the same Domain-Name header, and returns a BaseResponse wrapping an Int.
 */
package cn.ralneza.jaltetro.android.common.release_candidate.api

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ReleaseCandidateApiService {

    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/gray/simpleTest")
    fun checkReleaseCandidateState(@Query("scene") scene: String): Observable<BaseResponse<Int>>

    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/gray/v2/getSystemCallGray")
    fun getSystemCallGray(@Query("grayKey") grayKey: String): Observable<BaseResponse<Int>>

}
