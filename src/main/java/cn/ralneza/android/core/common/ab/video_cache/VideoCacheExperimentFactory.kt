/*
 * Sets up the video proxy cache from a remote object flag. A call to initVideoCacheConfig first
 * installs a downgrade callback backed by VideoCacheStorage and resets DowngradeManager. It then
 * fetches the flag on an IO thread and, on the main thread, stores the flag's JSON and records its
 * variant. When the value is non-null it also installs a metrics provider, sets up and starts
 * JJVideoCacheManager, and saves the downgrade limits. updateVideoCacheConfig repeats this whole
 * sequence only when the stored strategy has expired.
 */
package cn.ralneza.android.core.common.ab.video_cache

import cn.ralneza.android.core.base.experiment.manager.ExperimentFactory
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.android.third_party.videoplayer_common.JJVideoCacheManager
import cn.ralneza.android.third_party.videoplayer_downgrade.DowngradeCallback
import cn.ralneza.android.third_party.videoplayer_downgrade.DowngradeManager
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.config.CommonConstant
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.storage.QoEStorage
import cn.ralneza.jaltetro.android.common.repository.storage.VideoCacheStorage
import cn.ralneza.videocache.metrics.ProxySessionMetrics
import cn.ralneza.videocache.provider.ProxyCacheMetricsProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.json.JSONObject

class VideoCacheExperimentFactory : ExperimentFactory<Void, Any>() {

    override var flagKey: String = FLAG_KEY
    override var cacheStrategy: CacheStrategy = CacheStrategy.Remote

    /**
     * The class type returned here matches the Void type argument given to ExperimentFactory.
     */
    override fun judgement(): Class<out Void> {
        return Void::class.java
    }

    companion object {
        private const val FLAG_KEY: String = "jojoup_cool_media_cache_mode"

        fun initVideoCacheConfig() {
            //自动降级逻辑
            DowngradeManager.setDowngradeCallback(
                object : DowngradeCallback {
                    override fun setDowngradeValue(key: String, value: Any?) {
                        // A null value returns before saving, so passing null never overwrites or
                        // clears a stored key.
                        VideoCacheStorage.me.saveValue(key, value ?: return)
                    }

                    override fun getDowngradeValue(key: String, default: Any?): Any? {
                        // A null default returns null without reading storage at all.
                        return VideoCacheStorage.me.getValue(key, default ?: return null)
                    }

                    override fun onDowngradeTracking(eventId: String, variable: JSONObject?) {
                        BuriedPoint.marker.track(eventId, variable)
                    }

                    override fun enableDowngrade(): Pair<Boolean, String> {
                        // The empty default means that when no business id has been stored, the
                        // method returns Pair(false, "").
                        val downgradeBusinessId = VideoCacheStorage.me.getString("downgrade_cache_business_key", "")
                        //仅当降级策略为1且当前业务在降级业务列表中时才降级
                        val downgrade =
                            if (downgradeBusinessId.isNotEmpty()) {
                                val strategy = JJVideoCacheManager.getInstance().getStrategy()?.downgrade?.strategy
                                // Example: stored id "abc" with strategy 1 and a business list
                                // containing "abc" gives Pair(true, "abc"). With strategy 2, or
                                // with no downgrade section in the strategy, it gives Pair(false,
                                // "abc").
                                if (strategy == 1) {
                                    JJVideoCacheManager.getInstance().getStrategy()
                                        ?.downgrade?.business?.contains(downgradeBusinessId) == true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        return Pair(downgrade, downgradeBusinessId)
                    }
                })
            // Runs only after the callback above is set, so DowngradeManager already has it in
            // place when it resets.
            DowngradeManager.reset()
            //初始化AB实验
            Observable.create<ProviderEvaluation<Any>> {
                val value =
                    FlagDManager.getObjectEvaluation(FLAG_KEY, FlagDManager.getEvaluationContext(), CacheStrategy.Remote, Any::class.java)
                it.onNext(value)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The flag value is serialized back to JSON. A null value makes config null,
                    // which is still passed to setCacheStrategy, and the cache setup below is
                    // skipped. The variant is appended to QoEStorage in either case.
                    val config = it.value?.let { GsonUtils.toJson(it) }
                    VideoCacheStorage.me.setCacheStrategy(config)
                    val variant = it.variant
                    QoEStorage.me.appendAb(FLAG_KEY, variant)
                    config?.let {
                        JoJoLogger.setTag("JJVideoCacheManager")
                            .i(config)
                        // The cache folder is a "JJVideoCacheManager" subdirectory of
                        // CommonConstant.DIR_APP_ROOT.
                        val folder = CommonConstant.DIR_APP_ROOT + File.separator + "JJVideoCacheManager"
                        //埋点
                        setupVideoCacheCommon()
                        //初始化jj视频缓存
                        JJVideoCacheManager.getInstance().setup(config, folder)
                        // The metrics provider and strategy are set up before start, so both are
                        // installed by the time the manager starts with the application context.
                        JJVideoCacheManager.getInstance().start(Utils.getApp())
                        //记录最大缓存数
                        JJVideoCacheManager.getInstance().getStrategy()?.downgrade?.let { downgrade ->
                            VideoCacheStorage.me.saveInt("downgrade_max_cache_count", downgrade.cacheCount)
                            // These counts are read from the strategy that setup loaded from
                            // config, so this step must follow setup. Without a downgrade section,
                            // the previously saved counts stay as they were.
                            VideoCacheStorage.me.saveInt("downgrade_max_cicada_count", downgrade.cicadaCount)
                        }
                    }
                }
        }

        /**
         * Stores per-play proxy metrics in VideoCacheStorage as JSON under a key of
         * "VIDEO_CACHE_METRICS_" plus the play id. For example, playId "p1" maps to
         * "VIDEO_CACHE_METRICS_p1". clear removes every key with that prefix.
         */
        private fun setupVideoCacheCommon() {
            JJVideoCacheManager.getInstance().setProxyCacheMetricsProvider(object :
                ProxyCacheMetricsProvider {
                override fun put(playId: String, metrics: ProxySessionMetrics) {
                    // Any exception during serialization or saving is swallowed, so that play
                    // simply has no stored metrics.
                    try {
                        VideoCacheStorage.me.saveString("VIDEO_CACHE_METRICS_$playId",
                            GsonUtils.toJson(metrics)
                        )
                    } catch (e: Exception) {

                    }
                }

                override fun get(playId: String): ProxySessionMetrics? {
                    val json = VideoCacheStorage.me.getString("VIDEO_CACHE_METRICS_$playId", "")
                    // The empty default stands for a missing key. A JSON parse failure below
                    // likewise yields null and does not throw.
                    if (json.isEmpty())
                        return null

                    return try {
                        GsonUtils.fromJson(json, ProxySessionMetrics::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }

                override fun remove(playId: String) {
                    VideoCacheStorage.me.removeString("VIDEO_CACHE_METRICS_$playId")
                }

                override fun clear() {
                    VideoCacheStorage.me.removeKeysWithPrefix("VIDEO_CACHE_METRICS_")
                }
            })
        }

        /**
         * 需要更新JJVideoCacheStrategy数据
         */
        fun updateVideoCacheConfig() {
            // When the cache has not expired, nothing is fetched and the current setup stays as it
            // is. Otherwise the full init runs again, reinstalling the downgrade callback and
            // resetting DowngradeManager.
            if (VideoCacheStorage.me.isCacheExpired()) {
                initVideoCacheConfig()
            }
        }

    }
}
