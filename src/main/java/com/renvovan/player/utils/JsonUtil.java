/*
 * Wraps one shared Gson instance to convert between JSON text or trees and Java objects. The
 * object conversions and toJson swallow every exception and return null or an empty string, while
 * toList lets parse errors escape.
 */
package com.renvovan.player.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {

    private static final Gson sGson = new Gson();

    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            return sGson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T toObject(JsonElement element, Class<T> clazz) {
        try {
            return sGson.fromJson(element, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each array element must be a JSON object; one that fails to map becomes a null entry rather
     * than being skipped, so a returned list has one entry per array element. Input that is not a
     * JSON array throws from getAsJsonArray.
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement jsonElement : array) {
            list.add(toObject(jsonElement.getAsJsonObject(), clazz));
        }
        return list;
    }

    public static String toJson(Object object) {
        try {
            return sGson.toJson(object);
        } catch (Exception e) {
            return "";
        }
    }
}
