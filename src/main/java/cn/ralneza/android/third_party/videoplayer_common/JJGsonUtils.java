/*
 * Parses JSON into a given class through one shared Gson instance. It returns null for null or
 * empty input and for any parse exception, so callers get null instead of an error.
 */
package cn.ralneza.android.third_party.videoplayer_common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JJGsonUtils {

    /**
     * Pretty printing and null serialization only affect output; fromJson is unaffected by both.
     */
    private static final Gson sGson = new GsonBuilder()
            .setPrettyPrinting()
            .serializeNulls()
            .create();

    public static <T> T fromJson(String json, Class<T> classOfT) {

        if (json != null && !TextUtils.isEmpty(json)) {
            try {
                return sGson.fromJson(json, classOfT);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
