/*
 * Stores the time of the app's first install in a key-value store of its own, reached through a
 * single shared instance. appInstall writes the current time in milliseconds only while
 * getAppInstallDate still reads 0. Later calls therefore keep the first saved value.
 */
package com.solbeno.box.book.features.home.pkg.utils

import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import cn.ralneza.android.core.base.kv.KVStorage

class AppInstallDataHelper private constructor() {

    companion object {
        private const val INSTALL_DATE_KEY = "jojo_app_recent_install_time"
        private const val KV_STORAGE_ID = "kvAppInstallId"

        // 获取单例实例
        val instance: AppInstallDataHelper = Holder.INSTANCE
    }

    // 懒加载的 KVStorage 实例
    val kv: KVStorage by lazy {
        // The anonymous subclass only supplies KV_STORAGE_ID as its mmap id, which keeps this
        // value in a store apart from other BaseMMKVStorage stores.
        object : BaseMMKVStorage() {
            override fun getMMapId(): String {
                return KV_STORAGE_ID
            }
        }
    }

    // 当应用第一次安装时，保存安装时间
    fun appInstall() {
        // A stored value of 0 counts as "not saved yet", so the first non-zero time is never
        // overwritten.
        if (getAppInstallDate() == 0L) {  // 如果没有保存过安装时间
            kv.put(INSTALL_DATE_KEY, System.currentTimeMillis())  //保存当前时间为安装时间
        }
    }

    // 获取应用安装时间，如果未保存则返回 0
    fun getAppInstallDate(): Long {
        return kv.getLong(INSTALL_DATE_KEY)
    }

    // 静态持有者类，用于懒加载单例
    private object Holder {
        val INSTANCE = AppInstallDataHelper()
    }
}
