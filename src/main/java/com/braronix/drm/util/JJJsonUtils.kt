/*
 * Wraps Gson parsing and serialization. Any exception is caught, its stack trace printed, and null
 * returned.
 */
package com.braronix.drm.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JJJsonUtils {

    fun <T> fromJson(jsonData: String?, clazz: Class<T>): T? {
        return try {
            // A new Gson is built on each call, so calls share no state.
            val gson = Gson()
            gson.fromJson(jsonData, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reified T lets the anonymous TypeToken capture List<T>, giving Gson the element type at
     * runtime.
     */
    inline fun <reified T> fromJsonToList(jsonData: String?): List<T>? {
        return try {
            val gson = Gson()
            gson.fromJson(jsonData, object : TypeToken<List<T>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun toJson(obj: Any?): String? {
        return try {
            val gson = Gson()
            gson.toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
