/*
 * Builds a Retrofit client for the upgrade API on a supplied OkHttpClient and exposes a single
 * update check as an RxJava Observable. The request carries the device ABI list and the request
 * bean serialised as JSON. The reply, wrapped in BaseResponse, is unwrapped by dispatch, which
 * turns any non-success response into a ServerError. The UpgradeService proxy is created lazily on
 * first use of api, with the base URL chosen from UpgradeManager's environment at that moment.
 */
package cn.ralneza.jaltetro.android.common.upgrade.network.repository

import cn.ralneza.jaltetro.android.common.upgrade.UpgradeManager
import cn.ralneza.jaltetro.android.common.upgrade.network.api.UpgradeService
import cn.ralneza.jaltetro.android.common.upgrade.network.api.getBaseUrl
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.CheckUpdateRequestBean
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import cn.ralneza.jaltetro.android.common.flawless.network.bean.OperationError
import cn.ralneza.jaltetro.android.common.flawless.network.RemoteRepository.ServerError

import com.blankj.utilcode.util.DeviceUtils

import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RemoteRepository(
    private val client: OkHttpClient
){

    companion object {
        private var instance: RemoteRepository? = null

        /**
         * Returns instance when it is set; otherwise constructs a new repository around
         * UpgradeManager's OkHttpClient.
         */
        fun me(): RemoteRepository {
            return instance
                ?: RemoteRepository(
                    UpgradeManager.getOkHttpClient()
                )
        }
    }

    private var service: UpgradeService? = null

    /**
     * Creates the service proxy on first access and reuses it afterwards, so the base URL is fixed
     * once per repository object.
     */
    private val api: UpgradeService
        get() {
            if (service == null) {
                service = buildRetrofit(client)
                    .create(UpgradeService::class.java)
            }
            return service!!
        }

    private fun buildRetrofit(
        client: OkHttpClient,
    ): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(getBaseUrl(UpgradeManager.getEnv()))
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Unwraps the payload only when code is exactly "SUCCESS" and data is non-null. Every other
     * reply becomes a ServerError, with code 10000 when action is set and 10011 otherwise; the
     * text is message, then subMessage, then a default.
     */
    private fun <T> Observable<BaseResponse<T>>.dispatch(): Observable<T> {
        return map { it: BaseResponse<T> ->
            if (it.code == "SUCCESS") {
                it.data ?: throw ServerError((OperationError(10011, "Server returned null data!")))
            } else{
                if (it.action.isNullOrBlank()) {
                    throw ServerError(
                        (OperationError(
                            10011,
                            it.message ?: it.subMessage ?: "Server error!"
                        ))
                    )
                } else {
                    throw ServerError(
                        (OperationError(
                            10000,
                            it.message ?: it.subMessage ?: "Unknown error!"
                        ))
                    )
                }
            }
        }
    }

    fun checkNewVersion(body: CheckUpdateRequestBean): Observable<NewVersionInfo> {
        return api
            .checkUpdate(getABIs(), body.toJsonRequestBody())
            .dispatch()
    }

    /**
     * 获取支持abi
     */
    private fun getABIs(): String = run {
        // Joins the device ABIs with slashes, so arm64-v8a and armeabi-v7a give
        // "arm64-v8a/armeabi-v7a", and no ABIs give an empty string.
        var abis = String()
        for (abi in DeviceUtils.getABIs()) {
            abis += "$abi/"
        }
        abis.removeSuffix("/")
    }

}
