/*
 * Manages the pre-download configuration. init registers the release-candidate scene, appends
 * PreDownloadInterceptor to an existing OkHttpClient, and starts an asynchronous fetch of the
 * config. A fetched PreDownloadConfig is stored as JSON in MMKV, and getPreDownloadConfig parses
 * it again on every call, which the interceptor does once per request. A failed fetch stores
 * nothing, so any earlier stored config stays in effect.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean.ConfigBean
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean.PreDownloadConfig
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init.Initializer
import cn.ralneza.jaltetro.android.common.release_candidate.RCManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tencent.mmkv.MMKV

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

object PreDownloadUtils {

    private const val PRE_DOWNLOAD_CONFIG = "PRE_DOWNLOAD_CONFIG"
    private const val MMKV_ID = "PreDownloadUtils"

    private const val PRE_DOWNLOAD_SCENE = "preload"

    /**
     * Created on first use, so MMKV must already be initialised by then.
     */
    private val mmkv by lazy {
        MMKV.mmkvWithID(MMKV_ID)
    }

    fun preDownloadEnable(): Boolean {
        // Enabled only when the scene's state is exactly 1.
        return RCManager.getSceneState(PRE_DOWNLOAD_SCENE) == 1
    }

    /**
     * The interceptor is injected before the fetch starts, so requests can reach it before any
     * config from this run is stored.
     */
    fun init(okHttpClient: OkHttpClient, preDownloadConfigUrl: String) {
        RCManager.addScene(PRE_DOWNLOAD_SCENE)
        injectOkHttp(okHttpClient)
        updatePreDownloadConfig(preDownloadConfigUrl)
    }

    private fun injectOkHttp(okHttpClient: OkHttpClient) {
        val interceptor = arrayListOf<Interceptor>().apply {
            addAll(okHttpClient.interceptors)
            add(PreDownloadInterceptor())
        }
        // Reflection replaces the client's interceptors field with a new list: the existing
        // interceptors, in order, plus PreDownloadInterceptor at the end.
        ReflectUtils.reflect(okHttpClient).field("interceptors", interceptor)
    }

    private fun updatePreDownloadConfig(preDownloadConfigUrl: String) {
        // The blocking network call in map runs on the io scheduler because of subscribeOn; no
        // Disposable is kept.
        Observable.just(preDownloadConfigUrl)
            .map {
                val request =
                    Request.Builder()
                        .url(preDownloadConfigUrl).build()
                // The fetch uses Initializer.realOkHttpClient, not the client passed to init; a
                // null body becomes an exception carrying a localized message.
                val responseBody = Initializer.realOkHttpClient.newCall(request).execute().body
                    ?: throw NullPointerException(Utils.getApp().getString(R.string.pre_download_utils_data_error))
                val responseString = responseBody.string()
                // A missing preDownloadConfig inside ConfigBean is treated like a missing body and
                // ends in the error handler, which only prints the stack trace.
                val preDownloadConfig =
                    Gson().fromJson(responseString, ConfigBean::class.java).getPreDownloadConfig()
                preDownloadConfig
                    ?: throw NullPointerException(Utils.getApp().getString(R.string.pre_download_utils_data_error))
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { config ->
                    setPreDownloadConfig(config)
                },
                { e ->
                    e.printStackTrace()
                }
            )
    }

    private fun setPreDownloadConfig(preDownloadConfig: PreDownloadConfig) {
        try {
            // Only a JsonParseException is caught here; any other exception passes on to the
            // caller.
            val json = GsonUtils.toJson(preDownloadConfig)
            mmkv.putString(PRE_DOWNLOAD_CONFIG, json)
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }

    fun getPreDownloadConfig(): PreDownloadConfig {
        // Any Throwable while reading or parsing yields a config with interrupt off, no URLs and
        // isOpen false, so the interceptor's path check then stops nothing.
        return try {
            GsonUtils.fromJson(mmkv.getString(PRE_DOWNLOAD_CONFIG, ""), PreDownloadConfig::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            PreDownloadConfig(
                interrupt = false,
                needInterruptUrls = emptyList(),
                isOpen = false
            )
        }

    }
}
