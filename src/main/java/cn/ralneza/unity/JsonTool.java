/*
 * Shares one lazily created Gson instance, reached through a synchronized accessor, to serialise
 * objects and parse JSON. toObj logs any parse exception and returns null instead of throwing.
 */
package cn.ralneza.unity;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonTool {

    private static Gson mToool = null;

    //线程安全的, 单例模式
    private synchronized static Gson tool() {
        if (mToool == null) {
            mToool = new Gson();
        }
        return mToool;
    }

    public static String toStr(Object obj) {
        return tool().toJson(obj);
    }

    public static <T> T toObj(String json, Type typeOfT) {
        T obj = null;
        try {
            obj = tool().fromJson(json, typeOfT);
        } catch (Exception e) {
            Log.d("JSonTool", "toObj Error:" + e);
        }
        return obj;
    }

}
