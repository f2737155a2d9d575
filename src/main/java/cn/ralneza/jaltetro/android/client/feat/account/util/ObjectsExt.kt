/*
 * Logs an error when the same non-empty value is passed twice in a row, across all callers, with
 * the receiver's class name and the caller's location text.
 */
package cn.ralneza.jaltetro.android.client.feat.account.util

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 排查用：同一个值（如微信授权 code）被重复使用时记一条错误日志
 */
object ObjectsExt {

    private const val TAG = ":微信CODE重复使用排查"

    /**
     * Only the last value is kept: for a, b, a nothing is logged; for a, a one error is.
     */
    private var lastValue: String? = null

    /**
     * [value] 与上一次传入的值相同时记录错误日志（含调用方与位置说明）
     */
    @Synchronized
    fun Any?.logErrorWhenEquals(value: String?, where: String) {
        if (!value.isNullOrEmpty() && value == lastValue) {
            AccountLogger.e(TAG, "$where 重复使用 $value，调用方 ${this?.javaClass?.simpleName}")
        }
        // Null or empty values are stored too, so they break a run: a, null, a logs nothing.
        lastValue = value
    }

    @JvmName("logErrorWhenEqualsOf")
    fun logErrorWhenEquals(owner: Any?, value: String?, where: String) {
        owner.logErrorWhenEquals(value, where)
    }
}
