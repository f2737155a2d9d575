package com.braronix.commonsdk.cache;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * Key-value store of the course modules on MMKV. Without a mode the default store is used; a mode
 * names a separate MMKV id (MMKV_MODE_STUDY, MMKV_MODE_USER). A value is read back by the type of
 * the default passed to get.
 */
public final class MMKVUtil {

    /** The study store (progress, timers, caches of the steps). */
    public static final String MMKV_MODE_STUDY = "mmkvModeStudy";
    /** The user store, shared with UserStorage (user id, ...). */
    public static final String MMKV_MODE_USER = "mmkvModeUser";

    private static volatile MMKVUtil instance;

    private MMKVUtil() {
    }

    public static MMKVUtil getInstance() {
        if (instance == null) {
            synchronized (MMKVUtil.class) {
                if (instance == null) {
                    instance = new MMKVUtil();
                }
            }
        }
        return instance;
    }

    private static MMKV kv(String mode) {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(Utils.getApp());
        }
        return mode == null ? MMKV.defaultMMKV() : MMKV.mmkvWithID(mode);
    }

    public void put(String key, Object value) {
        put(null, key, value);
    }

    @SuppressWarnings("unchecked")
    public void put(String mode, String key, Object value) {
        MMKV kv = kv(mode);
        if (value == null) {
            kv.removeValueForKey(key);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else if (value instanceof Double) {
            kv.encode(key, (Double) value);
        } else if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Set) {
            kv.encode(key, (Set<String>) value);
        } else if (value instanceof byte[]) {
            kv.encode(key, (byte[]) value);
        } else {
            kv.encode(key, value.toString());
        }
    }

    public <T> T get(String key, T defaultValue) {
        return get(null, key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String mode, String key, T defaultValue) {
        MMKV kv = kv(mode);
        if (!kv.containsKey(key)) {
            return defaultValue;
        }
        Object value;
        if (defaultValue instanceof Integer) {
            value = kv.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = kv.decodeLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = kv.decodeFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Double) {
            value = kv.decodeDouble(key, (Double) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = kv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Set) {
            value = kv.decodeStringSet(key);
        } else if (defaultValue instanceof byte[]) {
            value = kv.decodeBytes(key);
        } else {
            value = kv.decodeString(key, defaultValue == null ? null : defaultValue.toString());
        }
        return value == null ? defaultValue : (T) value;
    }

    public void remove(String key) {
        kv(null).removeValueForKey(key);
    }

    public void remove(String mode, String key) {
        kv(mode).removeValueForKey(key);
    }

    /** Empties the default store. */
    public void clear() {
        kv(null).clearAll();
    }

    /** Empties the store of one mode (the default store for null). */
    public void clear(String mode) {
        kv(mode).clearAll();
    }

    /** Empties the default store and the study store. */
    public void clearAll() {
        kv(null).clearAll();
        kv(MMKV_MODE_STUDY).clearAll();
    }
}
