/*
 * Declares a key-value store for strings and Parcelable values, with defaults on read, presence
 * checks and removal; each put reports success as a Boolean.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage

import android.os.Parcelable

/**
 * desc   : 通用的数据存储
 */
interface IAccountStorage {
	fun put(key: String, value: String?):Boolean
	fun containsKey(key: String): Boolean
	fun put(key: String, value: Parcelable):Boolean
	fun <T : Parcelable?> get(key: String, tClass: Class<T>, defaultValue: T?): T?
	fun get(key: String, defaultValue: String?): String?
	fun remove(key: String)
}
