/*
 * Decides from a JSON video cache strategy, parsed with Gson on each call, which local cache type
 * a business uses and whether it may downgrade. Each check looks for businessType in a business
 * list and returns none or false on null input or any exception.
 */
package cn.ralneza.android.core.playerpartner.util

import cn.ralneza.android.third_party.videoplayer_common.JJVideoCacheStrategy
import com.google.gson.Gson

/**
 * @Description: 视频本地缓存策略判断（缓存类型0 不缓存 1 新缓存方案 2旧缓存方案; 3三方缓存方案）
 */
object CacheTypeUtil {

    const val CACHE_TYPE_NONE = 0
    const val CACHE_TYPE_NEW = 1
    const val CACHE_TYPE_OLD = 2
    const val CACHE_TYPE_THIRD_PARTY = 3

    /**
     * All three arguments must be non-null; the strategy's cacheType is returned only when its
     * business list contains businessType.
     */
    fun getCacheType(videoCacheStrategy: String?, businessType: String?, url: String?): Int {
        if (videoCacheStrategy != null && businessType != null && url != null) {
            try {
                val virgoStrategy =
                    Gson().fromJson(videoCacheStrategy, JJVideoCacheStrategy::class.java)
                val business = virgoStrategy.cache.business
                if (business != null && business.contains(businessType)) {
                    val cacheType = virgoStrategy.cache.cacheType
                    // Only 0 and 3 pass through; for example, a cacheType of 2 for a listed
                    // business still returns 0.
                    if (arrayListOf(CACHE_TYPE_NONE, CACHE_TYPE_THIRD_PARTY).contains(cacheType)) {
                        return cacheType
                    }
                }
            } catch (_: Exception) {
            }
        }
        return CACHE_TYPE_NONE
    }

    fun enableDowngrade(videoCacheStrategy: String?, businessType: String?): Boolean {
        if (videoCacheStrategy != null && businessType != null) {
            try {
                val videoStrategy =
                    Gson().fromJson(videoCacheStrategy, JJVideoCacheStrategy::class.java)
                val downgrade = videoStrategy.downgrade
                // Only strategy 1 turns downgrade on; any other value, such as 0, gives false.
                if (downgrade != null && downgrade.strategy == 1) {
                    val business = downgrade.business
                    if (business != null && business.contains(businessType)) {
                        return true
                    }
                }
            } catch (_: Exception) {
            }
        }
        return false
    }

    private fun checkRegex(url: String, re: String?): Boolean {
        if (re != null) {
            val r = Regex(re)
            return r.find(url) != null
        }
        return false
    }
}
