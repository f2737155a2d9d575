/*
 * Implements IAccountStorage with fixed answers, so the SDK sees a store that stays empty.
 */
package com.solbeno.box.book.features.login.pkg.manager

import android.os.Parcelable

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.IAccountStorage

/**
 * Storage stub: nothing is stored or read back.
 */
class AccountSdkInitializeStorage : IAccountStorage {
    override fun <T : Parcelable> get(key: String, tClass: Class<T>, defaultValue: T?): T? {
        // Returns null rather than defaultValue, so callers never get their fallback from here.
        return null
    }

    override fun put(key: String, value: Parcelable): Boolean {
        // Every write is reported as failed.
        return false
    }

    override fun remove(key: String) {

    }

    override fun containsKey(key: String): Boolean {
        return false
    }
}
