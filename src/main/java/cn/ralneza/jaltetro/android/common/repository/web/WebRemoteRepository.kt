/*
 * Fetches H5 domain allow-lists from remote config and caches each one in AppConfigStorage while
 * mapping the result. Each method asks CommonRemoteRepository for one config code and casts
 * configValue to a map. It reads that map's "allow_domain" entry as a JSON array string, parses it
 * into an ArrayList<String>, stores a non-null list and emits it. The cache write sits inside map,
 * so it happens only when an item reaches a subscriber, not when the method is called.
 */
package cn.ralneza.jaltetro.android.common.repository.web

import cn.ralneza.jaltetro.android.common.repository.basic.CommonRemoteRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import retrofit2.Retrofit

class WebRemoteRepository private constructor(retrofit: Retrofit): IWebRepository {

    companion object {
        fun getMe() = me
        /**
         * Renames the JVM getter of me so it does not clash with getMe() above; Java callers can
         * use getMe() or meInstance().
         */
        @get:JvmName("meInstance")
        val me: WebRemoteRepository by lazy {
            WebRemoteRepository(NetworkClient.me.retrofit())
        }
    }

    // H5 允许接入的域名列表
    override fun getWebViewAvailableHost(): Observable<ArrayList<String>> {
        return CommonRemoteRepository.me.getConfigs("CQZHNRXDMKT")
            .map {
                val value = GsonUtils.fromJson<ArrayList<String>>(
                    (it?.configValue as LinkedHashMap<*, *>?)?.get("allow_domain") as String?,
                    object : TypeToken<ArrayList<String>>() {}.type
                )
                // If parsing yields null, for example when "allow_domain" is absent, the cached
                // list keeps its old value and an empty list is emitted. A parsed "[]" does
                // overwrite the cache with an empty list.
                value?.let { list -> AppConfigStorage.me.setWebViewAvailableHost(list) }
                value ?: arrayListOf()
            }
    }

    // H5 允许重新加载的域名列表
    override fun getWebViewReloadAvailableHost(): Observable<ArrayList<String>> {
        return CommonRemoteRepository.me.getConfigs("CJYHFTZBMDP")
            .map {
                val value = GsonUtils.fromJson<ArrayList<String>>(
                    (it?.configValue as LinkedHashMap<*, *>?)?.get("allow_domain") as String?,
                    object : TypeToken<ArrayList<String>>() {}.type
                )
                value?.let { list -> AppConfigStorage.me.setWebViewReloadAvailableHost(list) }
                value ?: arrayListOf()
            }
    }

    // H5 允许加载JOJO_UP信息的域名列表
    override fun getJojoUpWebViewAvailableHost(): Observable<ArrayList<String>> {
        return CommonRemoteRepository.me.getConfigs("CJYHFTZBEMH")
            .map {
                val value = GsonUtils.fromJson<ArrayList<String>>(
                    (it?.configValue as LinkedHashMap<*, *>?)?.get("allow_domain") as String?,
                    object : TypeToken<ArrayList<String>>() {}.type
                )
                value?.let { list -> AppConfigStorage.me.setJojoUpWebViewAvailableHost(list) }
                value ?: arrayListOf()
            }
    }
}
