/*
 * Backs Kotlin delegated properties with an MMKV store opened in multi-process mode under the map
 * id a subclass supplies. Each inner field class reads and writes one key built from the concrete
 * class name and the property name. Number and boolean fields map straight onto MMKV encode and
 * decode calls. Object and generic fields are stored as Gson JSON strings. Setting a nullable
 * field to null removes its key, and reads fall back to the field's default when the key is
 * absent.
 */
package com.solbeno.box.book.common.model.storage

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class BaseFieldStorage {

    abstract val mMapId: String

    /**
     * Opened lazily so that the subclass's mMapId is first read after the subclass has been
     * constructed. Reading an overridden abstract property during base-class construction can see
     * it before it is initialised.
     */
    val kv: MMKV by lazy {
        MMKV.mmkvWithID(mMapId, MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Clears every key under this map id, including keys written by other classes that use the
     * same id.
     */
    open fun clean() {
        kv.clearAll()
    }

    open fun clearMemory() {
        kv.clearMemoryCache()
    }

    /**
     * For a subclass com.x.UserStore and a property token, the key is com.x.UserStore_token.
     * canonicalName is null for anonymous and local classes, which gives null_token.
     */
    private fun getStorageKey(property: KProperty<*>): String {
        return "${this.javaClass.canonicalName}_${property.name}"
    }

    inner class StringField(private val defaultValue: String? = null) : ReadWriteProperty<Any, String?> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            // Removing the key rather than storing anything means a later read returns
            // defaultValue.
            if (value == null) {
                kv.removeValueForKey(getStorageKey(property))
            } else {
                kv.encode(getStorageKey(property), value)
            }
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            return kv.decodeString(getStorageKey(property), defaultValue)
        }
    }

    inner class LongField(private val defaultValue: Long = 0) : ReadWriteProperty<Any, Long> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            kv.encode(getStorageKey(property), value)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): Long {
            // Returns defaultValue only when no value is stored under the key.
            return kv.decodeLong(getStorageKey(property), defaultValue)
        }
    }

    inner class IntField(private val defaultValue: Int = 0) : ReadWriteProperty<Any, Int> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            kv.encode(getStorageKey(property), value)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): Int {
            return kv.decodeInt(getStorageKey(property), defaultValue)
        }
    }

    inner class BoolField(private val defaultValue: Boolean = false) : ReadWriteProperty<Any, Boolean> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            kv.encode(getStorageKey(property), value)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return kv.decodeBool(getStorageKey(property), defaultValue)
        }
    }

    /**
     * Needs the Class because Gson cannot recover T at runtime from the erased generic parameter.
     */
    inner class ObjectField<T>(private val clazz: Class<T>, private val defaultValue: T? = null) : ReadWriteProperty<Any, T?> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            if (value == null) {
                kv.removeValueForKey(getStorageKey(property))
            } else {
                kv.encode(getStorageKey(property), GsonUtils.toJson(value))
            }
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            // Read without a default so that a missing key comes back as null and is handled on
            // the next line.
            val data = kv.decodeString(getStorageKey(property))
            // An empty stored string is treated the same as a missing key.
            if (data.isNullOrEmpty()) return defaultValue
            return try {
                GsonUtils.fromJson(data, clazz)
            } catch (e: Throwable) {
                kv.removeValueForKey(getStorageKey(property))
                defaultValue
            }
        }
    }

    /**
     * Stores raw bytes directly, without converting them to JSON.
     */
    protected inner class BytesField(private val defaultValue: ByteArray? = null) : ReadWriteProperty<Any, ByteArray?> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: ByteArray?) {
            if (value == null) {
                kv.removeValueForKey(getStorageKey(property))
            } else {
                kv.encode(getStorageKey(property), value)
            }
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): ByteArray? {
            return kv.decodeBytes(getStorageKey(property), defaultValue)
        }
    }

    protected inner class DoubleField(private val defaultValue: Double = 0.0) : ReadWriteProperty<Any, Double> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Double) {
            kv.encode(getStorageKey(property), value)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): Double {
            return kv.decodeDouble(getStorageKey(property), defaultValue)
        }
    }

    protected inner class FloatField(private val defaultValue: Float = 0f) : ReadWriteProperty<Any, Float> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
            kv.encode(getStorageKey(property), value)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): Float {
            return kv.decodeFloat(getStorageKey(property), defaultValue)
        }
    }

    /**
     * Works like ObjectField but takes a TypeToken, so generic types such as List<String> keep
     * their element type when parsed.
     */
    protected inner class TypeField<T>(private val typeToken: TypeToken<T>, private val defaultValue: T? = null) : ReadWriteProperty<Any, T?> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            if (value == null) {
                kv.removeValueForKey(getStorageKey(property))
            } else {
                kv.encode(getStorageKey(property), GsonUtils.toJson(value))
            }
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            val data = kv.decodeString(getStorageKey(property))
            if (data.isNullOrEmpty()) return defaultValue
            return try {
                GsonUtils.fromJson(data, typeToken.type)
            } catch (e: Throwable) {
                // As in ObjectField, unreadable JSON is removed and the default is returned.
                kv.removeValueForKey(getStorageKey(property))
                defaultValue
            }
        }
    }
}
