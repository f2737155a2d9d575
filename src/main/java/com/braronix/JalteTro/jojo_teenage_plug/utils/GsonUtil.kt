package com.braronix.JalteTro.jojo_teenage_plug.utils

import com.example.plugin_children_module.logger.Logger
import com.google.gson.Gson

/**
 * Json转换工具类 - 处理Json序列化、Json反序列化动作
 */
object GsonUtil{

    private val gson: Gson by lazy { Gson() }

    /**  @param obj 序列化对象数据
     *   @return 对象数据序列化成Json串 */
    fun toJson(obj: Any?):String = gson.toJson(obj)

    /**  反序列化 Json串转对象数据
     *   @param json 等待Json反序列化的Json串
     *   @param clazz 反射类名
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        // Null or empty input returns null without parsing, so callers treat "nothing saved" as
        // null.
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            Logger.d(e.toString()+" \nJSON反序列化失败: $json")
            null
        }
    }
}
