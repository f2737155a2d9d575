// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library cannot load on the JVM.
// Each MMKV id is kept in the app's SharedPreferences file "mmkv_<id>" (values by key, typed by
// the caller, as MMKV keeps them); byte arrays are Base64 text. Only the members the code calls.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.File

class MMKV private constructor(private val mmapID: String) : SharedPreferences, SharedPreferences.Editor {

    /**
     * Looked up on each use in the context given to the latest initialize, so an instance that a
     * caller keeps (a lazy field of an object) follows a new initialize, as on a fresh start.
     */
    private val prefs: SharedPreferences
        get() = (context ?: throw IllegalStateException("You should Call MMKV.initialize() first."))
            .getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2

        private var context: Context? = null
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        @Synchronized
        fun initialize(ctx: Context): String {
            val app = ctx.applicationContext ?: ctx
            context = app
            return File(app.filesDir, "mmkv").absolutePath.also { rootDir = it }
        }

        @JvmStatic
        fun getRootDir(): String? = rootDir

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE)

        // cryptKey is ignored, so values are kept as plain preference text. MMKV encrypts the
        // store with this key.
        @JvmStatic
        fun defaultMMKV(mode: Int, cryptKey: String?): MMKV = mmkvWithID("mmkv.default", mode)

        // mode is ignored in this stub. In MMKV, MULTI_PROCESS_MODE adds locking between processes
        // that share one file.
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE): MMKV {
            if (context == null) throw IllegalStateException("You should Call MMKV.initialize() first.")
            return instances.getOrPut(mmapID) { MMKV(mmapID) }
        }
    }

    fun encode(key: String, value: Boolean): Boolean { prefs.edit().putBoolean(key, value).apply(); return true }
    fun encode(key: String, value: Int): Boolean { prefs.edit().putInt(key, value).apply(); return true }
    fun encode(key: String, value: Long): Boolean { prefs.edit().putLong(key, value).apply(); return true }
    fun encode(key: String, value: Float): Boolean { prefs.edit().putFloat(key, value).apply(); return true }
    fun encode(key: String, value: Double): Boolean { prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply(); return true }

    fun encode(key: String, value: String?): Boolean {
        if (value == null) removeValueForKey(key) else prefs.edit().putString(key, value).apply()
        return true
    }

    fun encode(key: String, value: Set<String>?): Boolean {
        if (value == null) removeValueForKey(key) else prefs.edit().putStringSet(key, value).apply()
        return true
    }

    fun encode(key: String, value: ByteArray?): Boolean {
        if (value == null) removeValueForKey(key)
        else prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply()
        return true
    }

    @JvmOverloads fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)
    @JvmOverloads fun decodeInt(key: String, defaultValue: Int = 0): Int = (prefs.all[key] as? Number)?.toInt() ?: defaultValue // MMKV reads an int from a value encoded as long too
    /**
     * getLong throws ClassCastException for a key written by encode(Int), while MMKV reads such a
     * value as a long.
     */
    @JvmOverloads fun decodeLong(key: String, defaultValue: Long = 0L): Long = prefs.getLong(key, defaultValue)
    @JvmOverloads fun decodeFloat(key: String, defaultValue: Float = 0f): Float = prefs.getFloat(key, defaultValue)

    @JvmOverloads
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else defaultValue

    @JvmOverloads fun decodeString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)
    fun decodeStringSet(key: String): Set<String>? = prefs.getStringSet(key, null)
    fun decodeStringSet(key: String, defaultValue: Set<String>?): Set<String>? =
        prefs.getStringSet(key, defaultValue)
    /** Compacts the file in MMKV; preferences need no compaction. */
    fun trim() {}

    @JvmOverloads
    fun decodeBytes(key: String, defaultValue: ByteArray? = null): ByteArray? =
        prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defaultValue

    fun containsKey(key: String): Boolean = prefs.contains(key)
    fun allKeys(): Array<String> = prefs.all.keys.toTypedArray()
    fun removeValueForKey(key: String) { prefs.edit().remove(key).apply() }

    fun removeValuesForKeys(keys: Array<String>) {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    fun clearAll() { prefs.edit().clear().apply() }
    /**
     * This is empty here. MMKV drops its in-memory data and reloads the file on next use.
     */
    fun clearMemoryCache() {}

    // SharedPreferences
    override fun getAll(): MutableMap<String, *> = prefs.all
    override fun getString(key: String?, defValue: String?): String? = prefs.getString(key, defValue)
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = prefs.getStringSet(key, defValues)
    override fun getInt(key: String?, defValue: Int): Int = prefs.getInt(key, defValue)
    override fun getLong(key: String?, defValue: Long): Long = prefs.getLong(key, defValue)
    override fun getFloat(key: String?, defValue: Float): Float = prefs.getFloat(key, defValue)
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    override fun contains(key: String?): Boolean = prefs.contains(key)
    override fun edit(): SharedPreferences.Editor = this
    /**
     * MMKV throws UnsupportedOperationException for change listeners. This stub hands them to the
     * preference file, which calls them.
     */
    override fun registerOnSharedPreferenceChangeListener(l: SharedPreferences.OnSharedPreferenceChangeListener?) = prefs.registerOnSharedPreferenceChangeListener(l)
    override fun unregisterOnSharedPreferenceChangeListener(l: SharedPreferences.OnSharedPreferenceChangeListener?) = prefs.unregisterOnSharedPreferenceChangeListener(l)

    // SharedPreferences.Editor: writes go straight through, as MMKV's do.
    override fun putString(key: String, value: String?): SharedPreferences.Editor { encode(key, value); return this }
    override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor { encode(key, values as Set<String>?); return this }
    override fun putInt(key: String, value: Int): SharedPreferences.Editor { encode(key, value); return this }
    override fun putLong(key: String, value: Long): SharedPreferences.Editor { encode(key, value); return this }
    override fun putFloat(key: String, value: Float): SharedPreferences.Editor { encode(key, value); return this }
    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor { encode(key, value); return this }
    override fun remove(key: String): SharedPreferences.Editor { removeValueForKey(key); return this }
    override fun clear(): SharedPreferences.Editor { clearAll(); return this }
    /**
     * This returns true without waiting for the disk, since each put already went out through the
     * preferences' asynchronous apply. MMKV's commit syncs the file first.
     */
    override fun commit(): Boolean = true
    override fun apply() {}
}
