/*
 * Connects the account SDK's key-value storage interface to a BaseStandardStorage kept under the
 * id "AccountSDKStorage". Every method reads and writes through the companion instance me, so
 * every AccountSdkStorage instance shares one store.
 */
package com.solbeno.box.book.features.login.pkg.manager

import android.os.Parcelable
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.IAccountStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class AccountSdkStorage : BaseStandardStorage(), IAccountStorage {

    companion object {
        val me by lazy { AccountSdkStorage() }
    }

    override fun mmapId(): String = "AccountSDKStorage"

    /**
     * A null default is passed on as an empty string, and a null value is stored as an empty
     * string.
     */
    override fun get(key: String, defaultValue: String?): String? =
        me.kv.getString(key, defaultValue ?: "")


    override fun <T : Parcelable?> get(key: String, tClass: Class<T>, defaultValue: T?): T? =
        me.kv.get(key, tClass, defaultValue)

    override fun put(key: String, value: Parcelable) =
        me.kv.put(key, value)

    override fun put(key: String, value: String?) =
        me.kv.put(key, value ?: "")

    override fun remove(key: String) {
        me.kv.remove(key)
    }
}
