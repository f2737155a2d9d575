/*
 * Stores the video cache strategy string together with a save timestamp used for a one-day expiry
 * check. It also offers generic typed key-value helpers, plus prefix-based listing and removal of
 * keys for metric entries. setCacheStrategy refreshes the timestamp before writing, so
 * isCacheExpired measures the time since the last strategy update, and that includes a removal.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class VideoCacheStorage : BaseStandardStorage() {
    companion object {
        private const val VIDEO_CACHE_KEY = "VIDEO_CACHE_AB_INFO"
        private const val VIDEO_CACHE_FAILURE_TIME = "VIDEO_CACHE_FAILURE_TIME"
        /**
         * Public so callers can build metric keys and later list or clear them through
         * getKeysWithPrefix and removeKeysWithPrefix.
         */
        const val VIDEO_CACHE_METRICS_PREFIX = "VIDEO_CACHE_METRICS_"

        val me: VideoCacheStorage by lazy {
            VideoCacheStorage()
        }
    }

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, which is one day; the product fits in Int before it is
     * widened to Long.
     */
    private val expiredTime: Long = 1000 * 60 * 60 * 24

    override fun mmapId(): String {
        return "JoJoVideoCacheStorage"
    }

    fun setCacheStrategy(cacheStrategy: String?) {
        //设置缓存超时时间
        setCacheExpiredTime()
        // A null strategy deletes the stored string, after which getCacheStrategy returns its
        // empty default, while the timestamp has still been refreshed.
        if (cacheStrategy == null){
            kv.remove(VIDEO_CACHE_KEY)
        }else{
            kv.put(VIDEO_CACHE_KEY, cacheStrategy)
        }
    }

    fun getCacheStrategy(): String {
        return kv.getString(VIDEO_CACHE_KEY,"")
    }

    private fun setCacheExpiredTime(){
        kv.put(VIDEO_CACHE_FAILURE_TIME,System.currentTimeMillis())
    }

    fun isCacheExpired(): Boolean {
        // Example: a strategy saved at T and checked at T + 25 h gives a delta of 90,000,000,
        // which is greater than 86,400,000, so it counts as expired. Exactly 24 h later is not
        // expired, because the comparison is strict.
        val delta = System.currentTimeMillis() - kv.getLong(VIDEO_CACHE_FAILURE_TIME)
        return delta > expiredTime
    }

    /**
     * 指标上报使用的存储，使用key-value
     */
    fun saveValue(key: String, value: Any) {
        // Dispatches on the runtime type; any other type is saved as its toString(), so it can
        // only be read back as a String.
        when (value) {
            is String -> kv.put(key, value)
            is Int -> kv.put(key, value)
            is Long -> kv.put(key, value)
            is Float -> kv.put(key, value)
            is Boolean -> kv.put(key, value)
            is Double -> kv.put(key, value)
            else -> kv.put(key, value.toString())
        }
    }

    fun getValue(key: String, defaultValue: Any): Any {
        // The type of defaultValue decides which getter runs, so a value saved as a Long must be
        // read with a Long default such as 0L, not 0.
        return when (defaultValue) {
            is String -> kv.getString(key, defaultValue)
            is Int -> kv.getInt(key, defaultValue)
            is Long -> kv.getLong(key, defaultValue)
            is Float -> kv.getFloat(key, defaultValue)
            is Boolean -> kv.getBoolean(key, defaultValue)
            is Double -> kv.getDouble(key, defaultValue)
            else -> kv.getString(key, defaultValue.toString())
        }
    }

    fun saveInt(key: String, value: Int) {
        kv.put(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return kv.getInt(key, defaultValue)
    }

    fun saveString(key: String, value: String) {
        kv.put(key, value)
    }

    fun getString(key: String, defaultValue: String): String {
        return kv.getString(key, defaultValue)
    }

    fun removeString(key: String) {
        kv.remove(key)
    }

    fun getKeysWithPrefix(prefix: String): List<String> {
        // Returns an empty list when allKeys() yields null.
        return kv.allKeys()?.filter { it.startsWith(prefix) } ?: emptyList()
    }

    fun removeKeysWithPrefix(prefix: String): Int {
        // Returns the number of keys removed, or 0 when no key matches the prefix.
        val keysToRemove = kv.allKeys()?.filter { it.startsWith(prefix) } ?: emptyList()
        keysToRemove.forEach { kv.remove(it) }
        return keysToRemove.size
    }


    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("cacheStrategyProperty")
    val cacheStrategy: String get() = getCacheStrategy()
}
