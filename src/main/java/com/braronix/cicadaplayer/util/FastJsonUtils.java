package com.braronix.cicadaplayer.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON for the messages sent to Unity and the mid lists it sends back. Objects are written
 * through their getters; a string that does not parse gives null.
 */
public class FastJsonUtils {

    private FastJsonUtils() {
    }

    public static String objectToJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> List<T> jsonToArray(String json, Class<T> clazz) {
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
