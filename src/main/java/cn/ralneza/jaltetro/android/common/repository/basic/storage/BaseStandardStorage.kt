/*
 * Gives each storage subclass its own key-value store, created lazily on first access from the id
 * that subclass returns from mmapId. Kotlin's default lazy builds it once, and getKv and kv return
 * that same instance.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import cn.ralneza.android.core.base.kv.KVStorage

abstract class BaseStandardStorage {
    /**
     * 指定MMKV的id
     */
    abstract fun mmapId(): String
    fun getKv() = kv
    @get:JvmName("kvStorage")
    val kv: KVStorage by lazy {
        object : BaseMMKVStorage() {
            override fun getMMapId(): String {
                return this@BaseStandardStorage.mmapId()
            }
        }
    }

    open fun clean(){
        kv.clean()
    }

    fun containsKey(key: String): Boolean{
        return kv.containsKey(key)
    }

}
