/*
 * Calls one reflected BridgeApi method, building its arguments from a single request string. With
 * no parameters the method is called bare. With one parameter, the whole string is converted to
 * that parameter's type. With more, the string is read as a JSON object and each slot is filled
 * according to its annotation. castParamToValue converts raw text, and castValueToType converts
 * one JSON field, using validate to recognise object fields.
 */
package com.jaltetro.bridge.api.collection

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaltetro.bridge.annotation.ApiData
import com.jaltetro.bridge.annotation.ApiParam
import com.jaltetro.bridge.annotation.ApiReqSn
import com.jaltetro.bridge.api.BridgeApi
import java.lang.reflect.Method

class Endpoint(private val bridgeApi: BridgeApi, private val method: Method) {


    fun invoke(param: String?, reqSn: String?): Any? {
        val paramTypes = method.parameterTypes

        //无参匹配
        if (paramTypes.isEmpty()) return method.invoke(bridgeApi)

        //单参匹配，直接做类型转换
        if (method.parameterTypes.size == 1) {
            val cast = castParamToValue(param, paramTypes.first())
            return method.invoke(bridgeApi, cast)
        }

        //多参匹配，里面存在注解，需要处理
        val asJsonObject = Gson().fromJson(param, JsonObject::class.java)
        val paramArgs: Array<Any?> = arrayOfNulls(method.parameterTypes.size)
        var index = 0
        //索引
        val annotationsArray = method.parameterAnnotations
        for (annotations in annotationsArray) {
            // index2 keeps the annotation sets, paramTypes and paramArgs aligned by position. A
            // parameter with none of the three annotations stays null, and when several apply the
            // last one wins.
            val index2 = index++
            val clazzType = paramTypes[index2]
            for (annotation in annotations) {
                when (annotation) {
                    is ApiParam -> {
                        paramArgs[index2] = castValueToType(asJsonObject[annotation.name], clazzType)
                    }
                    is ApiData -> {
                        paramArgs[index2] = castParamToValue(param, clazzType)
                    }
                    is ApiReqSn -> {
                        paramArgs[index2] = reqSn
                    }
                }
            }
        }
        return method.invoke(bridgeApi, *paramArgs)

    }


    private fun castParamToValue(param: String?, type: Class<*>): Any {
        val value: Any = when (type) {
            // Null or unparsable text falls back to "", 0 or false. Boolean is true only for
            // "true" in any letter case, so "yes" gives false.
            String::class.java -> param ?: ""
            Int::class.java -> param?.toIntOrNull() ?: 0
            Boolean::class.java -> param?.toBoolean() ?: false
            Float::class.java -> param?.toFloatOrNull() ?: 0
            Double::class.java -> param?.toDoubleOrNull() ?: 0
            else -> {
                Gson().fromJson(param, type)
            }
        }
        return value
    }

    private fun castValueToType(jsonElement: JsonElement?, type: Class<*>): Any {
        if (type == Int::class.java) {
            return jsonElement?.asInt ?: 0
        } else if (type == String::class.java) {
            // An object field reaches a String parameter as compact JSON text: field "a" of
            // {"a":{"b":1}} gives {"b":1}. A missing field, or one that asString rejects, becomes
            // "".
            if (validate(jsonElement.toString())) {
                return Gson().fromJson(jsonElement, JsonObject::class.java).toString()
            }
            return try {
                jsonElement?.asString ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        return Gson().fromJson(jsonElement, type)
    }

    /**
     * ## 校验 Json 字符串格式
     */
    private fun validate(jsonStr: String): Boolean {
        val json: JsonElement = try {
            JsonParser.parseString(jsonStr)
        } catch (_: Exception) {
            return false
        }
        // Only an object root counts, so "[1]", "5" or text that fails to parse all return false.
        if (!json.isJsonObject) {
            return false
        }
        return true
    }

}
