/*
 * Wraps the release-candidate API in a singleton. Each method forwards its argument to the
 * Retrofit service and maps the BaseResponse envelope with BaseResponseRxMapper, so callers
 * receive Observable<Int>.
 */
package cn.ralneza.jaltetro.android.common.release_candidate.repository

import cn.ralneza.jaltetro.android.common.release_candidate.api.ReleaseCandidateApiService
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper

import io.reactivex.Observable

import retrofit2.Retrofit

class ReleaseCandidateRepository private constructor(r: Retrofit) {

    private val releaseCandidateApiService: ReleaseCandidateApiService = r.create(ReleaseCandidateApiService::class.java)

    companion object {
        // The instance is built on first access from NetworkClient's Retrofit. Kotlin's lazy is
        // synchronized by default, so concurrent first calls still create only one instance.
        val me: ReleaseCandidateRepository by lazy { ReleaseCandidateRepository(NetworkClient.me.retrofit()) }
    }

    fun checkReleaseCandidateState(scene: String): Observable<Int> {
        return releaseCandidateApiService.checkReleaseCandidateState(scene).map(BaseResponseRxMapper())
    }

    fun getSystemCallGray(grayKey: String): Observable<Int> {
        return releaseCandidateApiService.getSystemCallGray(grayKey).map(BaseResponseRxMapper())
    }

}
