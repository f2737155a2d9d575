/*
 * Keeps two string-to-string maps of file header data, one under a hex key and one under a base64
 * key, each saved as a single JSON string. A setter reads the whole map, adds or replaces one pair
 * and writes the whole map back. A getter decodes a new map on every call. When the stored JSON
 * cannot be parsed, the setters write nothing and the getters return an empty map.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class ResourceStorage : BaseStandardStorage() {


    override fun mmapId(): String = "mmkvModeResource"

    companion object {

        val me: ResourceStorage by lazy { ResourceStorage() }

        // 文件前头存储

        /**
         * 16进制
         */
        private const val KEY_HEAD_HEX = "head_info_hex"

        /**
         * base64
         */
        private const val KEY_HEAD_BASE64 = "head_info_base64"
    }


    /**
     * Example: with {"a":"1"} stored, setHex("b" to "2") writes {"a":"1","b":"2"}, and a later
     * setHex("a" to "3") replaces the value of a.
     */
    fun setHex(pair: Pair<String, String>) {
        val mutableMapOf = mutableMapOf<String, String>()
        val storedJson = kv.getString(KEY_HEAD_HEX, "")
        // A missing key falls back to the empty default, so parsing is skipped and the map starts
        // out empty.
        if (storedJson.isNotBlank()) {
            try {
                val map = GsonUtils.fromJson<MutableMap<String, String>>(
                    storedJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                mutableMapOf.putAll(map)
            } catch (_: Exception) {
                // Returning here leaves the unreadable stored value as it is, rather than
                // replacing it with a map that holds only the new pair.
                return
            }
        }
        mutableMapOf[pair.first] = pair.second
        val json = GsonUtils.toJson(mutableMapOf)
        kv.put(KEY_HEAD_HEX, json)

    }

    /**
     * Edits to the returned map are not saved; they must go back through setHex one pair at a
     * time.
     */
    fun getHex(): MutableMap<String, String> {
        val mutableMapOf = mutableMapOf<String, String>()
        val storedJson = kv.getString(KEY_HEAD_HEX, "")
        if (storedJson.isNotBlank()) {
            try {
                val map = GsonUtils.fromJson<MutableMap<String, String>>(
                    storedJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                mutableMapOf.putAll(map)
            } catch (_: Exception) {
            }
        }
        return mutableMapOf
    }

    /**
     * Uses the same read, merge and write steps as setHex, but under the base64 key.
     */
    fun setBase64(pair: Pair<String, String>) {
        val mutableMapOf = mutableMapOf<String, String>()
        val storedJson = kv.getString(KEY_HEAD_BASE64, "")
        if (storedJson.isNotBlank()) {
            try {
                val map = GsonUtils.fromJson<MutableMap<String, String>>(
                    storedJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                mutableMapOf.putAll(map)
            } catch (_: Exception) {
                return
            }
        }
        mutableMapOf[pair.first] = pair.second
        val json = GsonUtils.toJson(mutableMapOf)
        kv.put(KEY_HEAD_BASE64, json)
    }

    /**
     * Like getHex, this gives a new map on each call and an empty one when the JSON is missing or
     * cannot be parsed.
     */
    fun getBase64(): MutableMap<String, String> {
        val mutableMapOf = mutableMapOf<String, String>()
        val storedJson = kv.getString(KEY_HEAD_BASE64, "")
        if (storedJson.isNotBlank()) {
            try {
                val map = GsonUtils.fromJson<MutableMap<String, String>>(
                    storedJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                mutableMapOf.putAll(map)
            } catch (_: Exception) {
            }
        }
        return mutableMapOf
    }




    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("hexProperty")
    val hex: MutableMap<String, String> get() = getHex()
    @get:JvmName("base64Property")
    val base64: MutableMap<String, String> get() = getBase64()
}
