/*
 * Fetches config entries by key through BasicApiService.getDomainInfo and unwraps each
 * BaseResponse to its ConfigData with BaseResponseRxMapper. One lazily built instance serves all
 * callers.
 */
package cn.ralneza.jaltetro.android.common.repository.basic

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import cn.ralneza.jaltetro.android.common.repository.basic.network.api.BasicApiService
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper

import io.reactivex.Observable

import java.util.LinkedHashMap

import retrofit2.Retrofit

class CommonRemoteRepository private constructor(r: Retrofit) : ICommonRepository {
    companion object {
        fun getMe() = me
        /**
         * Renames the getter for Java. Without this, the property getter would also compile to
         * getMe() and clash on the JVM with the function above.
         */
        @get:JvmName("meInstance")
        val me: CommonRemoteRepository by lazy {
            CommonRemoteRepository(NetworkClient.me.retrofit())
        }
    }

    private val commonService = r.create(BasicApiService::class.java)

    override fun getConfigs(configKey: String): Observable<ConfigData<LinkedHashMap<String, String>>> {
        return commonService.getDomainInfo(configKey).map(BaseResponseRxMapper())
    }

}
