/*
 * Tracks playback errors from the video cache and from the cicada player in persisted counters,
 * and moves a stored downgrade status from cache playback to domain and then to IP.
 * triggerDowngradeError is the entry point: it drops errors while offline or when the callback
 * does not enable downgrade, then sends "VideoCache" errors to the cache counter and all other
 * sources to the cicada counter. Counters, thresholds and the timestamps of when each threshold
 * was reached live in DowngradeData under string keys, and counting is serialized on countLock.
 * checkTriggerDowngrade later reads this state to pick which source causes the domain downgrade,
 * and promotes domain to IP once a cicada error has been flagged on domain.
 */
package cn.ralneza.android.third_party.videoplayer_downgrade

import cn.ralneza.videocache.ProxyCacheServerFactory
import cn.ralneza.videocache.VideoCacheUtils
import cn.ralneza.videocache.log.LogManager

import com.blankj.utilcode.util.NetworkUtils

import org.json.JSONObject

/**
 * Counts cache and cicada player errors and switches playback from cache to domain and from domain to IP.
 * Downgrade status: 0 not downgraded, 1 domain, 2 IP.
 */
object DowngradeManager {

    /**
     * Set through setDowngradeCallback; while it is null, enableDowngrade returns (false, "") so
     * every error is ignored, and triggerDowngradeDomain sends no tracking event.
     */
    internal var downgradeCallback: DowngradeCallback? = null

    @JvmStatic
    fun setDowngradeCallback(callback: DowngradeCallback) {
        downgradeCallback = callback
    }

    /**
     * Guards the read-increment-write of both counters so that errors reported at the same time
     * from several threads do not lose counts; the getters and checkTriggerDowngrade do not take
     * this lock.
     */
    private val countLock = Any()

    /**
     * Adds a cache error while not downgraded; records the time when the maximum count is reached.
     */
    @JvmStatic
    fun addDowngradeCacheCount(from: String, enableDowngrade: Pair<Boolean, String?>) {
        synchronized(countLock) {
            val maxCacheCount = getMaxDowngradeCacheCount()
            // A threshold of zero or less, which is also the stored default, turns cache counting
            // off entirely.
            if (maxCacheCount <= 0) {
                LogManager.i("无效触发 Cache 降级, maxDowngradeCacheCount($maxCacheCount) <= 0")
                return
            }
            // Counting only happens in the cache state; on domain or IP the error is logged and
            // dropped, and a status matching none of the three constants runs no branch at all.
            when (getDowngradeStatus()) {
                DowngradeConst.DOWNGRADE_STATUS_IP -> {
                    LogManager.i("触发 Cache 降级次数: 当前为IP, 忽略已触发降级错误且不计数")
                }
                DowngradeConst.DOWNGRADE_STATUS_DOMAIN -> {
                    LogManager.i("触发 Cache 降级次数: 当前为域名, 忽略已触发降级错误且不计数")
                }
                DowngradeConst.DOWNGRADE_STATUS_CACHE -> {
                    val cacheCount = getDowngradeCacheCount() + 1

                    // The count stops at the threshold: with a maximum of 3, errors one to three
                    // are stored and the third stamps the time; a fourth computes 4, stores
                    // nothing and only logs, so the timestamp keeps the moment the threshold was
                    // first reached.
                    if (cacheCount <= maxCacheCount) {
                        DowngradeData.setDowngradeInt("downgrade_cache_count", cacheCount)
                        if (cacheCount == maxCacheCount) {
                            DowngradeData.setDowngradeLong(
                                "downgrade_cache_timestamp_key",
                                System.currentTimeMillis()
                            )
                        }
                    }

                    LogManager.i("触发 Cache 降级次数: cacheCount: $cacheCount, maxCacheCount: $maxCacheCount, from: $from, business: ${enableDowngrade.second}")
                }
            }
        }
    }

    /**
     * Maps a status to a log label; any value other than domain or IP yields the not-downgraded
     * label.
     */
    @JvmStatic
    fun getDowngradeCacheStatus(status: Int): String {
        return when (status) {
            DowngradeConst.DOWNGRADE_STATUS_DOMAIN -> {
                "启用缓存降级走域名"
            }
            DowngradeConst.DOWNGRADE_STATUS_IP -> {
                "启用缓存降级走IP直连"
            }
            else -> {
                "启用缓存未降级"
            }
        }
    }

    @JvmStatic
    fun getDowngradeCacheCount(): Int {
        return DowngradeData.getDowngradeInt("downgrade_cache_count", 0)
    }

    /**
     * Adds a cicada error while not downgraded; records the time when the maximum count is reached.
     * On domain, marks the cicada status for the IP downgrade.
     */
    @JvmStatic
    fun addDowngradeCicadaCount(from: String, enableDowngrade: Pair<Boolean, String?>) {
        synchronized(countLock) {
            val maxCicadaCount = getMaxDowngradeCicadaCount()
            if (maxCicadaCount <= 0) {
                LogManager.i("无效触发 Cicada 降级, maxDowngradeCicadaCount($maxCicadaCount) <= 0")
                return
            }
            // Unlike cache errors, a cicada error while on domain is not counted but sets the
            // cicada status flag that checkTriggerDowngrade reads to move on to IP; IP and any
            // other status fall into the else branch and are dropped.
            when (getDowngradeStatus()) {
                DowngradeConst.DOWNGRADE_STATUS_DOMAIN -> {
                    setDowngradeCicadaStatus(1)
                }
                DowngradeConst.DOWNGRADE_STATUS_CACHE -> {
                    val cicadaCount = getDowngradeCicadaCount() + 1

                    // Capped the same way as the cache counter, so the timestamp records only the
                    // first time the maximum is reached.
                    if (cicadaCount <= maxCicadaCount) {
                        DowngradeData.setDowngradeInt("downgrade_cicada_count", cicadaCount)
                        if (cicadaCount == maxCicadaCount) {
                            DowngradeData.setDowngradeLong(
                                "downgrade_cicada_timestamp_key",
                                System.currentTimeMillis()
                            )
                        }
                    }

                    LogManager.i("触发 Cicada 降级次数: cicadaCount: $cicadaCount, maxCicadaCount: $maxCicadaCount, from: $from, business: ${enableDowngrade.second}")
                }
                else -> {
                    LogManager.i("触发 Cicada 降级次数: 当前为IP, 忽略已触发降级错误且不计数")
                }
            }
        }
    }

    @JvmStatic
    fun getDowngradeCicadaCount(): Int {
        return DowngradeData.getDowngradeInt("downgrade_cicada_count", 0)
    }

    @JvmStatic
    fun getMaxDowngradeCicadaCount(): Int {
        // Both thresholds default to 0, which disables that source, and reset writes 0 back.
        return DowngradeData.getDowngradeInt("downgrade_max_cicada_count", 0)
    }

    @JvmStatic
    fun getMaxDowngradeCacheCount(): Int {
        return DowngradeData.getDowngradeInt("downgrade_max_cache_count", 0)
    }

    @JvmStatic
    fun setDowngradeCicadaStatus(status: Int) {
        DowngradeData.setDowngradeInt("downgrade_cicada_status", status)
    }

    @JvmStatic
    fun getDowngradeCicadaStatus(): Int {
        return DowngradeData.getDowngradeInt("downgrade_cicada_status", 0)
    }

    /**
     * Stores the downgrade status
     */
    @JvmStatic
    fun setDowngradeStatus(status: Int) {
        DowngradeData.setDowngradeInt("downgrade_status", status)
    }

    @JvmStatic
    fun getDowngradeStatus(): Int {
        return DowngradeData.getDowngradeInt("downgrade_status", 0)
    }

    /**
     * Trigger degradation error
     */
    @JvmStatic
    fun triggerDowngradeError(from: String) {
        // The offline check runs before the callback is asked, so errors seen without a network
        // never count toward either threshold.
        if (isOffline()) {
            LogManager.i("网络处于离线状态, 忽略已触发降级错误. from: $from")
            return
        }
        val enableDowngrade = enableDowngrade()
        if (enableDowngrade.first) {
            // Only the exact source "VideoCache" goes to the cache counter; every other source
            // string counts as a cicada error.
            if (from == "VideoCache") {
                addDowngradeCacheCount(from, enableDowngrade)
            } else {
                addDowngradeCicadaCount(from, enableDowngrade)
            }
        } else {
            LogManager.i("降级未启用或不包含降级业务, 忽略已触发降级错误. from: $from, enableDowngrade: ${enableDowngrade.first}, business: ${enableDowngrade.second}")
        }
    }

    @JvmStatic
    fun setDowngradeBusiness(business: String) {
        // Stored under a cache-named key; nothing in this object reads it back.
        DowngradeData.setDowngradeString("downgrade_cache_business_key", business)
    }

    @JvmStatic
    fun reset() {
        DowngradeData.setDowngradeInt("downgrade_cache_count", 0)
        DowngradeData.setDowngradeInt("downgrade_cicada_count", 0)
        DowngradeData.setDowngradeInt("downgrade_max_cache_count", 0)
        DowngradeData.setDowngradeInt("downgrade_max_cicada_count", 0)
        DowngradeData.setDowngradeInt("downgrade_status", 0)
        DowngradeData.setDowngradeInt("downgrade_cicada_status", 0)
    }

    @JvmStatic
    fun checkTriggerDowngrade(url: String) {
        // Clears the proxy metrics of the url being evaluated first; an empty url skips both this
        // and saving it as the proxy url at the end.
        if (url.isNotEmpty()) {
            ProxyCacheServerFactory.clearProxyMetrics(VideoCacheUtils.getPlayUrl(url))
        }

        when (getDowngradeStatus()) {
            DowngradeConst.DOWNGRADE_STATUS_CACHE -> {

                val maxCicadaCount = getMaxDowngradeCicadaCount()
                val maxCacheCount = getMaxDowngradeCacheCount()
                // With both sources disabled nothing is evaluated and the url is not saved.
                if (maxCacheCount <= 0 && maxCicadaCount <= 0) {
                    LogManager.i("忽略无效降级触发, maxDowngradeCacheCount($maxCacheCount) <= 0, maxDowngradeCicadaCount($maxCicadaCount) <= 0")
                    return
                }
                val cicadaCount = getDowngradeCicadaCount()
                val cacheCount = getDowngradeCacheCount()
                val cicadaDowngradeLong =
                    DowngradeData.getDowngradeLong("downgrade_cicada_timestamp_key", 0L)
                val cacheDowngradeLong =
                    DowngradeData.getDowngradeLong("downgrade_cache_timestamp_key", 0L)
                val enableCache = maxCacheCount > 0
                val enableCicada = maxCicadaCount > 0
                // When both thresholds have been reached, the source that reached its threshold
                // first wins: a cache timestamp of 1000 and a cicada timestamp of 2000 choose the
                // cache check first. The second check in each pair only runs if the first source's
                // count fails its threshold test.
                if (cicadaDowngradeLong != 0L && cacheDowngradeLong != 0L) {
                    if (cacheDowngradeLong < cicadaDowngradeLong) {
                        if (enableCache && 1 <= maxCacheCount && maxCacheCount <= cacheCount) {
                            triggerDowngradeDomain(
                                "VideoCache",
                                "触发 Cache 降级: 缓存->域名 降级"
                            )
                        } else if (enableCicada && 1 <= maxCicadaCount && maxCicadaCount <= cicadaCount) {
                            triggerDowngradeDomain(
                                "CicadaPlayer",
                                "触发 Cicada 降级: 缓存->域名 降级"
                            )
                        }
                    } else if (cicadaDowngradeLong < cacheDowngradeLong) {
                        if (enableCicada && 1 <= maxCicadaCount && maxCicadaCount <= cicadaCount) {
                            triggerDowngradeDomain(
                                "CicadaPlayer",
                                "触发 Cicada 降级: 缓存->域名 降级"
                            )
                        } else if (enableCache && 1 <= maxCacheCount && maxCacheCount <= cacheCount) {
                            triggerDowngradeDomain(
                                "VideoCache",
                                "触发 Cache 降级: 缓存->域名 降级"
                            )
                        }
                    } else {
                        if (enableCache && 1 <= maxCacheCount && maxCacheCount <= cacheCount) {
                            triggerDowngradeDomain(
                                "VideoCache",
                                "触发 Cache 降级: 缓存->域名 降级"
                            )
                        } else if (enableCicada && 1 <= maxCicadaCount && maxCicadaCount <= cicadaCount) {
                            triggerDowngradeDomain(
                                "CicadaPlayer",
                                "触发 Cicada 降级: 缓存->域名 降级"
                            )
                        }
                    }
                } else if (cicadaDowngradeLong == 0L && cacheDowngradeLong != 0L) {
                    if (enableCache && 1 <= maxCacheCount && maxCacheCount <= cacheCount) {
                        triggerDowngradeDomain(
                            "VideoCache",
                            "触发 Cache 降级: 缓存->域名 降级"
                        )
                    }
                    return
                } else if (cicadaDowngradeLong != 0L && cacheDowngradeLong == 0L) {
                    if (enableCicada && 1 <= maxCicadaCount && maxCicadaCount <= cicadaCount) {
                        triggerDowngradeDomain(
                            "CicadaPlayer",
                            "触发 Cicada 降级: 缓存->域名 降级"
                        )
                    }
                    return
                } else {
                    if (enableCache && 1 <= maxCacheCount && maxCacheCount <= cacheCount) {
                        triggerDowngradeDomain(
                            "VideoCache",
                            "触发 Cache 降级: 缓存->域名 降级"
                        )
                    } else if (enableCicada && 1 <= maxCicadaCount && maxCicadaCount <= cicadaCount) {
                        triggerDowngradeDomain(
                            "CicadaPlayer",
                            "触发 Cicada 降级: 缓存->域名 降级"
                        )
                    }
                    return
                }
            }
            // Domain moves to IP only after a cicada error was flagged while on domain; cache
            // errors never push the status beyond domain.
            DowngradeConst.DOWNGRADE_STATUS_DOMAIN -> {
                val cicadaDowngrade = getDowngradeCicadaStatus()
                if ((cicadaDowngrade == 1)) {
                    setDowngradeStatus(DowngradeConst.DOWNGRADE_STATUS_IP)
                    LogManager.i("触发 Cicada 降级: 域名->IP 降级")
                }
            }
        }

        // Saved so that clearMetrics can clear this url's metrics when a later call triggers the
        // domain downgrade.
        if (url.isNotEmpty()) {
            DowngradeData.setDowngradeString("downgrade_cache_proxy_url", url)
        }
    }

    /**
     * Clears the metrics of the last saved proxy url before switching the status to domain, then
     * reports the source code to the callback's tracking and logs the message.
     */
    private fun triggerDowngradeDomain(
        code: String,
        message: String
    ) {
        clearMetrics()
        setDowngradeStatus(DowngradeConst.DOWNGRADE_STATUS_DOMAIN)
        downgradeCallback?.onDowngradeTracking("\$AppViewScreen",createTrackingVariable(code))
        LogManager.i(message)
    }

    /**
     * Uses the url saved by an earlier checkTriggerDowngrade call, or the key's default when none
     * was saved.
     */
    private fun clearMetrics() {
        ProxyCacheServerFactory.clearProxyMetrics(
            VideoCacheUtils.getPlayUrl(DowngradeData.getDowngradeString("downgrade_cache_proxy_url", ""))
        )
    }

    fun getDowngradeCallback(): DowngradeCallback? {
        return downgradeCallback
    }

    @JvmStatic
    fun enableDowngrade(): Pair<Boolean, String?> {
        // Without a callback, downgrade counts as disabled and no business is named.
        return downgradeCallback?.enableDowngrade() ?: Pair(false, "")
    }

    fun isOffline(): Boolean {
        // Offline means NetworkUtils reports no network type at all; any connection type counts as
        // online.
        return NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO
    }

    private fun createTrackingVariable(
        type: String
    ): JSONObject {
        // Event properties passed to onDowngradeTracking; custom_state carries "VideoCache" or
        // "CicadaPlayer" depending on which source triggered the domain downgrade.
        return JSONObject()
            .put("\$title", "播放降级")
            .put("\$screen_name", "播放降级阈值触发")
            .put("custom_state", type)
    }
}
