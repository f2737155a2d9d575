/*
 * Wires the video cache manager and the Cicada unity player to the app's storage, network, DNS,
 * logging, tracking and DRM services. setup first starts JJVideoCacheManager with key-value
 * storage and logging callbacks, and then installs the proxy-metrics store. After that it
 * registers player, QoE, cache and DRM providers on CicadaUnityPlayerManager. The cache provider
 * sends URLs and metrics back through the same JJVideoCacheManager singleton, so the cache manager
 * must be set up before the player uses it. VideoCacheStorage holds the cache callbacks' values,
 * the downgrade values and the per-play metrics alike.
 */
package com.solbeno.box.book.app.utils

import android.app.Application
import android.util.Log

import cn.ralneza.android.core.playerpartner.data.DrmDataProvider
import cn.ralneza.android.core.playerpartner.qoe.QoEUnityDelegate
import cn.ralneza.android.core.playerpartner.util.CacheTypeUtil
import cn.ralneza.android.third_party.videoplayer_common.JJVideoCacheManager
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.dns.OkHttpDns
import cn.ralneza.jaltetro.android.common.repository.storage.PlayerStorage
import cn.ralneza.jaltetro.android.common.repository.storage.QoEStorage
import cn.ralneza.jaltetro.android.common.repository.storage.VideoCacheStorage
import cn.ralneza.jaltetro.android.common.repository.storage.VideoIpStorage
import cn.ralneza.videocache.metrics.MetricsSkipSerializationStrategy
import cn.ralneza.videocache.metrics.ProxySessionMetrics
import cn.ralneza.videocache.provider.ProxyCacheMetricsProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ProcessUtils
import com.google.gson.GsonBuilder
import com.braronix.cicadaplayer.bean.VideoMidItemBean
import com.braronix.cicadaplayer.listener.OnGetDrmResultListener
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerCache
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerDrmProvider
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerManager
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerProvider
import com.braronix.common.studylib.net.DrmDataManager

import okhttp3.OkHttpClient

import org.json.JSONObject

import java.net.InetAddress

object CicadaUnityPlayerUtils {

    /**
     * This Gson drops the fields selected by MetricsSkipSerializationStrategy. It is used only for
     * metrics whose source is CACHE.
     */
    private val metricsGson = GsonBuilder()
        .setExclusionStrategies(MetricsSkipSerializationStrategy)
        .create()

    fun setup(application: Application) {
        // The main-process flag goes to the cache manager, and every int and JSON value it
        // persists lands in VideoCacheStorage.
        JJVideoCacheManager.getInstance()
            .init(ProcessUtils.isMainProcess(), object : JJVideoCacheManager.Callback {
                override fun saveInt(key: String, value: Int) {
                    VideoCacheStorage.me.saveInt(key, value)
                }

                override fun getInt(key: String, defaultValue: Int): Int {
                    return VideoCacheStorage.me.getInt(key, defaultValue)
                }

                override fun saveJson(key: String, json: String) {
                    VideoCacheStorage.me.saveString(key, json)
                }

                override fun getJson(key: String, defaultJson: String): String {
                    return VideoCacheStorage.me.getString(key, defaultJson)
                }

                override fun getJJOkHttpClient(): OkHttpClient {
                    return NetworkClient.me.okHttp()
                }

                // Android log levels map onto JoJoLogger. VERBOSE, ASSERT and any other level fall
                // back to info.
                override fun log(level: Int, tag: String, msg: String) {
                    when (level) {
                        Log.DEBUG -> JoJoLogger.setTag(tag).d(msg)
                        Log.INFO -> JoJoLogger.setTag(tag).i(msg)
                        Log.WARN -> JoJoLogger.setTag(tag).w(msg)
                        Log.ERROR -> JoJoLogger.setTag(tag).e(msg)
                        else -> {
                            JoJoLogger.setTag(tag).i(msg)
                        }
                    }
                }

            })
        // This runs after init, so the metrics provider is set on a cache manager that is already
        // initialised.
        setupVideoCacheCommon()
        CicadaUnityPlayerManager.setPlayerProvider(object : CicadaUnityPlayerProvider {
            override fun getJJOkHttpClient(): OkHttpClient {
                return NetworkClient.me.okHttp()
            }

            override fun isEnableVideoIp(): Boolean {
                return VideoIpStorage.me.getConfigData()
            }

            // A DNS failure yields an empty list instead of an exception, so the player gets no
            // addresses rather than a crash.
            override fun lookup(hostname: String): MutableList<InetAddress> {
                return try {
                    OkHttpDns.getInstance(application).lookup(hostname).toMutableList()
                } catch (e: Exception) {
                    mutableListOf()
                }
            }

            override fun enableGlMinFilterLinear(): Boolean {
                val enableGlMinFilterLinear = PlayerStorage.me.enableGlMinFilterLinear()
                Log.i("JJCicadaPlayer", "enableGlMinFilterLinear: $enableGlMinFilterLinear")
                return enableGlMinFilterLinear
            }

            // Media-quality display is turned off here whatever the stored settings are.
            override fun showMediaQuality(): Boolean {
                return false
            }
        })
        // The QoE delegate reads the AB map from QoEStorage on every access and sends its events
        // to BuriedPoint.
        CicadaUnityPlayerManager.setQoEListener(QoEUnityDelegate(object : QoEUnityDelegate.Callback {
            override val ab: Map<String, String>
                get() = QoEStorage.me.getAb()

            override fun onTrack(eventId: String, variable: JSONObject?) {
                BuriedPoint.marker.track(eventId, variable)
            }
        }))

        CicadaUnityPlayerManager.setPlayerVideoCache(object : CicadaUnityPlayerCache {
            // The cache type depends on the stored strategy and the business type. An empty string
            // is passed as the third argument.
            override fun getCacheType(userData: CicadaUnityPlayerCache.UserData): Int {
                val cacheStrategy = VideoCacheStorage.me.cacheStrategy
                return CacheTypeUtil.getCacheType(cacheStrategy, userData.businessType, "")
            }

            override fun getProxyUrl(url: String): String {
                return JJVideoCacheManager.getInstance().getProxyUrl(url)
            }

            // When the cache manager has no metrics for the URL, an empty string is returned
            // instead of null.
            override fun getProxyMetrics(url: String): String {
                val proxySessionMetrics = JJVideoCacheManager
                    .getInstance()
                    .getProxyMetrics(true, url)
                    ?: return ""
                // Metrics served from the cache are serialized with the filtered Gson. Any other
                // source is serialized in full by GsonUtils.
                return if (proxySessionMetrics.proxy.source == "CACHE")
                    metricsGson.toJson(proxySessionMetrics)
                else
                    GsonUtils.toJson(proxySessionMetrics)
            }

            override fun setDowngradeValue(key: String, value: Any) {
                VideoCacheStorage.me.saveValue(key, value)
            }

            override fun getDowngradeValue(key: String, defaultValue: Any): Any? {
                return VideoCacheStorage.me.getValue(key, defaultValue)
            }

            // Returns whether downgrade is enabled together with the business type. A null type
            // becomes "", so (true, null) is returned as (true to "").
            override fun enableDowngrade(businessType: String?): Pair<Boolean, String> {
                val cacheStrategy = VideoCacheStorage.me.cacheStrategy
                val enableDowngrade = CacheTypeUtil.enableDowngrade(cacheStrategy, businessType)
                return enableDowngrade to (businessType ?: "")
            }

        })

        CicadaUnityPlayerManager.setDrmProvider(object : CicadaUnityPlayerDrmProvider {
            override fun getDrmInfosByMid(
                midItemBeans: MutableList<VideoMidItemBean>,
                resultListener: OnGetDrmResultListener
            ) {
                DrmDataManager.getDrmInfoFromUnity(midItemBeans, resultListener)
            }

            override fun getDrmUrlByUrl(url: String?, definition: String?): String? {
                return DrmDataProvider.getInstance().getDefaultUrl(url, definition = definition)
            }
        })
    }

    /**
     * Metrics for each play are stored as JSON under "VIDEO_CACHE_METRICS_" plus the play id. For
     * example, play id "p1" uses key "VIDEO_CACHE_METRICS_p1".
     */
    private fun setupVideoCacheCommon() {
        JJVideoCacheManager.getInstance()
            .setProxyCacheMetricsProvider(object : ProxyCacheMetricsProvider {
                override fun clear() {
                    // Clears metrics for all plays at once by removing every key that has the
                    // shared prefix.
                    VideoCacheStorage.me.removeKeysWithPrefix("VIDEO_CACHE_METRICS_")
                }

                override fun get(playId: String): ProxySessionMetrics? {
                    val key = "VIDEO_CACHE_METRICS_${playId}"
                    val json = VideoCacheStorage.me.getString(key, "")
                    // A missing key reads back as the "" default, so it returns null before any
                    // parsing. Malformed JSON also yields null.
                    if (json.isEmpty()) {
                        return null
                    }
                    return try {
                        GsonUtils.fromJson(json, ProxySessionMetrics::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }

                override fun put(
                    playId: String,
                    metrics: ProxySessionMetrics
                ) {
                    // Serialization and storage errors are caught, so put never throws; in that
                    // case the metrics for that play are not saved.
                    try {
                        val key = "VIDEO_CACHE_METRICS_${playId}"
                        val toJson = GsonUtils.toJson(metrics)
                        VideoCacheStorage.me.saveString(key, toJson)
                    } catch (e: Exception) {

                    }
                }

                override fun remove(playId: String) {
                    val key = "VIDEO_CACHE_METRICS_${playId}"
                    VideoCacheStorage.me.removeString(key)
                }
            })
    }
}
