/*
 * Builds the JSON text that the game container gets as a resource response, read from local asset
 * files instead of the network. The item's own asset JSON becomes the "responseBody" of the
 * envelope from unity_result.json. For "Painting" games it is first placed inside the
 * get_unity_res.json template. The whole envelope is then serialized back to one string.
 */
package com.braronix.common.studylib.utils.unity

import cn.ralneza.jaltetro.android.common.repository.step.course.ItemArtScheduleListInfo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.JsonObject

/**
 * describe：本地资源加载模式
 */
object GameResUtil {

    fun getUnityResource(item: ItemArtScheduleListInfo): String {
        // 资源
        val assetsJson = GsonUtils.fromJson(
            ResourceUtils.readAssets2String(item.assetsRes), JsonObject::class.java
        )
        // 数据
        val resultJson = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("unity_result.json"),
            JsonObject::class.java
        )
        // For "Painting", the template must contain data.extraData.data as nested objects, because
        // each getAsJsonObject step is dereferenced directly and the asset JSON is attached there
        // as gameConfig.
        if (item.gameType == "Painting") {
            val json = GsonUtils.fromJson(
                ResourceUtils.readAssets2String("get_unity_res.json"),
                JsonObject::class.java
            )

            json.getAsJsonObject("data").getAsJsonObject("extraData").getAsJsonObject("data")
                .add("gameConfig", assetsJson)
            // responseBody is stored as a JSON string property, not a nested object, so the
            // returned text carries the payload encoded twice.
            resultJson.addProperty("responseBody", GsonUtils.toJson(json))
        } else {
            resultJson.addProperty("responseBody", GsonUtils.toJson(assetsJson))
        }
        return GsonUtils.toJson(resultJson)
    }

    /**
     * Returns the envelope file text as-is, without the responseBody that getUnityResource adds.
     */
    fun getDefaultResult(): String {
        return ResourceUtils.readAssets2String("unity_result.json")
    }
}
