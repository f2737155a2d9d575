/*
 * Holds a config response and decodes the JSON text stored under the paramsValue entry of
 * data.configValue into either a ResourceInfo or a PreDownloadConfig; the two getters follow
 * identical steps and differ only in target type.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

data class ConfigBean(
    val data: Data?,
    val dataVersion: String?,
    val info: String?,
    val status: Int?
) {
    /**
     * Returns null when data, configValue or paramsValue is missing or empty, or when Gson throws
     * JsonSyntaxException, which is swallowed here.
     */
    fun getResourceInfo(): ResourceInfo? {
        var resourceInfo: ResourceInfo? = null
        data?.configValue?.let {
            if (it.isEmpty()) {
                return null
            }
            val dataStringObj = it["paramsValue"] as String? ?: return null
            if (dataStringObj.isEmpty()) {
                return null
            }
            try {
                resourceInfo = Gson().fromJson(dataStringObj, ResourceInfo::class.java)
            } catch (e: JsonSyntaxException) {
            }
        }
        return resourceInfo
    }

    /**
     * Reads the same paramsValue string as getResourceInfo, so one payload is parsed as whichever
     * type the caller asks for.
     */
    fun getPreDownloadConfig(): PreDownloadConfig? {
        var resourceInfo: PreDownloadConfig? = null
        data?.configValue?.let {
            if (it.isEmpty()) {
                return null
            }
            val dataStringObj = it["paramsValue"] as String? ?: return null
            if (dataStringObj.isEmpty()) {
                return null
            }
            try {
                resourceInfo = Gson().fromJson(dataStringObj, PreDownloadConfig::class.java)
            } catch (e: JsonSyntaxException) {
            }
        }
        return resourceInfo
    }
}
