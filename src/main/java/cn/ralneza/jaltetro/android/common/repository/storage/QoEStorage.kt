/*
 * Collects AB key-value pairs and a scene type string, persisting both in one store. appendAb adds
 * each pair to an in-memory JsonObject and writes the whole object as JSON every time. getAb
 * parses that stored JSON back into a HashMap.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.HashMap

class QoEStorage : BaseStandardStorage() {
    companion object {
        private const val KEY_AB_MAP = "KEY_AB_MAP"
        private const val KEY_SCENE_TYPE = "KEY_SCENE_TYPE"
        val me by lazy{QoEStorage()}
    }

    override fun mmapId(): String = "mmkvQoEStorage"

    /**
     * Starts empty for each instance, so each write by appendAb holds only the pairs appended
     * through this instance.
     */
    private val abObj = JsonObject()

    fun appendAb(key: String, value: String?) {
        // Null or empty values are dropped, so this method can neither clear a key nor set it to
        // an empty string.
        if (value.isNullOrEmpty()) return
        abObj.addProperty(key, value)
        kv.put(KEY_AB_MAP, abObj.toString())
    }

    // 获取 AB
    fun getAb(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        val abStr = kv.getString(KEY_AB_MAP)
        if (abStr.isNotEmpty()) {
            val jsonObject = JsonParser.parseString(abStr).asJsonObject
            jsonObject.keySet().forEach {
                // asString expects every value to be a JSON primitive; appendAb only ever writes
                // string values.
                map[it] = jsonObject[it].asString
            }
        }
        return map
    }

    fun setSceneType(value: String) {
        kv.put(KEY_SCENE_TYPE, value)
    }

    fun getSceneType() = kv.getString(KEY_SCENE_TYPE, "")

}
