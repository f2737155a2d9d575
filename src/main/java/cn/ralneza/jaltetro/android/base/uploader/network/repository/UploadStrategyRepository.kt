/*
 * Builds a Retrofit client for the upload-strategy endpoints and exposes three calls. Each call's
 * BaseResponse result passes through BaseResponseRxMapper, so subscribers get the data or an
 * UploadException or TokenErrorException. The host is chosen from the environment unless a custom
 * base URL is given. The Retrofit service is created lazily on the first call, using the supplied
 * OkHttpClient.
 */
package cn.ralneza.jaltetro.android.base.uploader.network.repository

import cn.ralneza.jaltetro.android.base.uploader.bean.UploadCheckInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadCheckResult
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadEnvironment
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyRequestInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadStrategyScreenRequestInfo
import cn.ralneza.jaltetro.android.base.uploader.network.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.base.uploader.network.repository.api.UploadStrategyService

import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class UploadStrategyRepository private constructor(@UploadEnvironment environment: String,
                                                   okHttpClient: OkHttpClient,
                                                   customBaseUrl: String? = null) {
    companion object {
        private const val DEV_BASE_URL = "https://dev.uploader.example"
        private const val FAT_BASE_URL = "https://fat.uploader.example"
        private const val UAT_BASE_URL = "https://uat.uploader.example"
        private const val RELEASE_BASE_URL = "https://uploader.example"

        /**
         * Returns a new repository on every call; nothing is cached here, so each instance builds
         * its own Retrofit service.
         */
        fun instance(@UploadEnvironment environment: String,
                     okHttpClient: OkHttpClient,
                     customBaseUrl: String? = null): UploadStrategyRepository = UploadStrategyRepository(environment, okHttpClient, customBaseUrl)
    }

    // 根据环境选择服务地址
    internal val baseUrl by lazy {
        // Any environment value other than dev, fat or uat, including unknown strings, selects the
        // release host.
        when (environment) {
            UploadEnvironment.SERVER_ENV_DEV -> DEV_BASE_URL
            UploadEnvironment.SERVER_ENV_FAT -> FAT_BASE_URL
            UploadEnvironment.SERVER_ENV_UAT -> UAT_BASE_URL
            else -> RELEASE_BASE_URL
        }
    }

    // 优先使用自定义地址创建服务
    private val uploadStrategyService: UploadStrategyService by lazy {
        // A non-null customBaseUrl overrides the environment host; Retrofit rejects a base URL it
        // cannot parse when this first runs.
        Retrofit.Builder()
            .baseUrl(customBaseUrl ?: baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(UploadStrategyService::class.java)
    }

    fun genUploadStrategy(strategyUrl: String,
                          uploadStrategyRequestInfo: UploadStrategyRequestInfo): Observable<UploadStrategyInfo?> {
        return uploadStrategyService.genUploadStrategy(strategyUrl, uploadStrategyRequestInfo)
            .map(BaseResponseRxMapper())
    }

    fun genUploadScreenshotStrategy(strategyUrl: String,
                                    uploadStrategyRequestInfo: UploadStrategyScreenRequestInfo): Observable<UploadStrategyInfo?> {
        return uploadStrategyService.genUploadScreenshotStrategy(strategyUrl, uploadStrategyRequestInfo)
            .map(BaseResponseRxMapper())
    }

    /**
     * Uses the service's fixed path, resolved against the chosen base URL.
     */
    fun checkUpload(uploadCheckInfo: UploadCheckInfo): Observable<UploadCheckResult?> {
        return uploadStrategyService.checkUpload(uploadCheckInfo)
            .map(BaseResponseRxMapper())
    }
}
