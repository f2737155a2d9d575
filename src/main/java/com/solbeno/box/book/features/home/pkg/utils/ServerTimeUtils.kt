/*
 * Keeps the offset between server time and device uptime, so later server time can be estimated
 * without a request. Callers that ask before the first update are queued, and that update answers
 * them. Later callers are answered at once from the offset.
 */
package com.solbeno.box.book.features.home.pkg.utils

import android.os.SystemClock

import org.json.JSONException

class ServerTimeUtils {
    /**
     * 异步回调
     */
    interface Callback {
        @Throws(JSONException::class)
        fun onCallback(serverTime: Long)
    }

    companion object {

        /**
         * 服务器时间与本地开机时长的差值
         */
        private var serverLocalTimeInterval: Long? = null

        /**
         * A set, so one callback object queued twice is called only once.
         */
        private val callbacks = hashSetOf<Callback>()

        @Synchronized
        @Throws(JSONException::class)
        fun updateServerTime(serverTime: Long) {
            // For example, server time 1,000,000 with uptime 200,000 gives an offset of 800,000.
            // At uptime 205,000, getServerTime then reports 1,005,000.
            val interval = serverTime - SystemClock.elapsedRealtime()
            if (serverLocalTimeInterval == null) {
                serverLocalTimeInterval = interval
                callbacks.forEach {
                    // Queued callbacks receive the given server time directly and run while the
                    // lock is held.
                    it.onCallback(serverTime)
                }
                callbacks.clear()
            } else {
                serverLocalTimeInterval = interval
            }
        }

        @Synchronized
        @Throws(JSONException::class)
        fun getServerTime(callback: Callback) {
            if (serverLocalTimeInterval == null) {
                callbacks.add(callback)
            } else {
                val localServerTime = SystemClock.elapsedRealtime() + serverLocalTimeInterval!!
                callback.onCallback(localServerTime)
            }
        }
    }
}
