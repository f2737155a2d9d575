/*
 * Stores typed values under string keys in one MMKV instance, which getKV opens on first use with
 * the id from mmapId() and the mode from getMode(). Typed put overloads hand the value to MMKV's
 * matching encode, while put(Object) picks an overload by runtime type and turns any other object
 * into JSON with a shared Gson. get(key, clazz, default) reads such JSON back. The getters without
 * a default fall back to an empty string, false, zero or an empty set. A null String or Object
 * removes the key instead of storing it.
 */
package cn.ralneza.android.core.base.kv;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Key-value store of one id ({@link #mmapId()}) on MMKV, opened on first use in multi-process
 * mode. Objects other than the plain types are kept as JSON.
 */
public abstract class KVStorage {

    /**
     * One Gson serves every storage; it writes objects that put(Object) can't match to a plain
     * type and reads them back in get(key, clazz, default).
     */
    private static final Gson GSON = new Gson();

    /**
     * Volatile, so a thread that sees it non-null outside the lock in getKV also sees a fully
     * opened instance.
     */
    private volatile MMKV mmkv;

    /** The MMKV id; each storage needs its own. */
    public abstract String mmapId();

    /**
     * Read only once, when getKV first opens the store, so an override must return its value
     * before the first access.
     */
    protected int getMode() {
        return MMKV.MULTI_PROCESS_MODE;
    }

    /**
     * Double-checked locking: once the store is open, the first read skips the lock, and the
     * second read inside the lock stops two threads from both opening it; mmapId() and getMode()
     * are called only on that first open.
     */
    protected MMKV getKV() {
        MMKV kv = mmkv;
        if (kv == null) {
            synchronized (this) {
                kv = mmkv;
                if (kv == null) {
                    kv = MMKV.mmkvWithID(mmapId(), getMode());
                    mmkv = kv;
                }
            }
        }
        return kv;
    }

    /**
     * A null value removes the key and still reports true, so a later getString returns its
     * default.
     */
    public boolean put(String key, String value) {
        if (value == null) {
            getKV().removeValueForKey(key);
            return true;
        }
        return getKV().encode(key, value);
    }

    public boolean put(String key, boolean value) {
        return getKV().encode(key, value);
    }

    public boolean put(String key, int value) {
        return getKV().encode(key, value);
    }

    public boolean put(String key, long value) {
        return getKV().encode(key, value);
    }

    public boolean put(String key, float value) {
        return getKV().encode(key, value);
    }

    public boolean put(String key, double value) {
        return getKV().encode(key, value);
    }

    public boolean put(String key, byte[] value) {
        return getKV().encode(key, value);
    }

    public boolean put(String key, Set<String> value) {
        return getKV().encode(key, value);
    }

    /**
     * Goes through put(Object), where a Parcelable matches none of the plain types, so it is
     * stored as Gson JSON rather than by MMKV's parcelable encoding.
     */
    public boolean put(String key, Parcelable value) {
        return put(key, (Object) value);
    }

    /**
     * Picks an overload by runtime type, e.g. an Integer 5 goes to put(String, int); a Set or any
     * other type falls through to JSON, and null removes the key.
     */
    public boolean put(String key, Object value) {
        if (value == null) {
            getKV().removeValueForKey(key);
            return true;
        }
        if (value instanceof String) return put(key, (String) value);
        if (value instanceof Boolean) return put(key, ((Boolean) value).booleanValue());
        if (value instanceof Integer) return put(key, ((Integer) value).intValue());
        if (value instanceof Long) return put(key, ((Long) value).longValue());
        if (value instanceof Float) return put(key, ((Float) value).floatValue());
        if (value instanceof Double) return put(key, ((Double) value).doubleValue());
        if (value instanceof byte[]) return put(key, (byte[]) value);
        // The JSON is stored as a string, so get(key, clazz, default) reads it back, and getString
        // returns the raw JSON.
        return getKV().encode(key, GSON.toJson(value));
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return getKV().decodeString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getKV().decodeBool(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return getKV().decodeInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return getKV().decodeLong(key, defaultValue);
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float defaultValue) {
        return getKV().decodeFloat(key, defaultValue);
    }

    public double getDouble(String key) {
        return getDouble(key, 0d);
    }

    public double getDouble(String key, double defaultValue) {
        return getKV().decodeDouble(key, defaultValue);
    }

    public byte[] getBytes(String key) {
        return getKV().decodeBytes(key);
    }

    public Set<String> getStringSet(String key) {
        return getStringSet(key, new HashSet<>());
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return getKV().decodeStringSet(key, defaultValue);
    }

    /**
     * A missing or empty string, JSON that Gson can't parse into clazz, or JSON that parses to
     * null all give defaultValue, so the method never throws for bad stored data.
     */
    public <T> T get(String key, Class<T> clazz, T defaultValue) {
        String json = getKV().decodeString(key, null);
        if (json == null || json.isEmpty()) {
            return defaultValue;
        }
        try {
            T value = GSON.fromJson(json, clazz);
            return value == null ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean containsKey(String key) {
        return getKV().containsKey(key);
    }

    public List<String> allKeys() {
        String[] keys = getKV().allKeys();
        // Returns a fresh mutable list, and an empty one when MMKV gives no key array.
        return keys == null ? Collections.<String>emptyList() : new ArrayList<>(Arrays.asList(keys));
    }

    public void remove(String key) {
        getKV().removeValueForKey(key);
    }

    public void clean() {
        getKV().clearAll();
    }

    public void clearMemory() {
        getKV().clearMemoryCache();
    }

    public void trim() {
        getKV().trim();
    }
}
