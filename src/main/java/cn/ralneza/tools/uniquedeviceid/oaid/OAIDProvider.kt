/*
 * Supplies the OAID device identifier by checking the in-memory field, then MMKV storage, then a
 * content provider, and only then asking OAIDHelper. provideDeviceId blocks until OAIDHelper
 * answers, while provideDeviceIdAsync reports through a callback. Volatile flags gate
 * native-library loading and repeat OAIDHelper queries, and non-empty results are saved to MMKV.
 */
package cn.ralneza.tools.uniquedeviceid.oaid

import android.content.Context
import android.os.Build
import android.text.TextUtils

import cn.ralneza.tools.uniquedeviceid.IDeviceIdProvider
import cn.ralneza.tools.uniquedeviceid.utils.CPUtils
import cn.ralneza.tools.uniquedeviceid.utils.MMKVUtils

import java.util.concurrent.CountDownLatch

object OAIDProvider : IDeviceIdProvider {

    @Volatile
    private var isInit = false

    @Volatile
    private var isPreInit = false

    @Volatile
    private var isDuringInit = false

    @Volatile
    private var isAlreadyGetOAID = false

    @Volatile
    private lateinit var oaid: String
    const val DEFAULT_VALUE = "default"
    @Volatile var onLocalCertError: ((OnCertErrorListener) -> Unit)? = null
    override fun provideDeviceId(context: Context): String? {
        // Devices reporting Android release 7.1.2 get an empty string, and OAIDHelper is never
        // queried.
        if (Build.VERSION.RELEASE == "7.1.2") return ""
        // A call arriving while init is running returns empty instead of waiting.
        if (isDuringInit) return ""
        if (!isInit) {
            init()
        }
        val cacheValue = getCacheValue(context)
        if (!TextUtils.isEmpty(cacheValue)) {
            return cacheValue
        }
        // The lock plus isAlreadyGetOAID make concurrent synchronous callers share one blocking
        // query; later callers reuse oaid, even if it came back empty.
        synchronized(this) {
            if (!isAlreadyGetOAID) {
                oaid = getOAIDSync(context)
                isAlreadyGetOAID = true
            }
        }
        if (!TextUtils.isEmpty(oaid)) MMKVUtils.saveOAID(oaid, context)
        return oaid
    }

     fun provideDeviceIdAsync(context: Context, callback: (String) -> Unit): String? {
         if (Build.VERSION.RELEASE == "7.1.2") {
             callback("")
             return ""
         }
         if (isDuringInit) return ""
         if (!isInit) {
             init()
         }
         val cacheValue = getCacheValue(context)
         if (!TextUtils.isEmpty(cacheValue)) {
             // A cached hit is returned directly, and callback is not invoked on this path.
             return cacheValue
         }
         if (!isAlreadyGetOAID) {
             getOAIDASync(context, callback)
             isAlreadyGetOAID = true
         }
         // callback receives DEFAULT_VALUE immediately; if a query was started, OAIDHelper may
         // invoke it again later with the real value or an empty string.
         callback(DEFAULT_VALUE)
         return null
    }

    private fun getCacheValue(context: Context): String? {
        // Once oaid is set, even to an empty string, later lookups stop here; a content-provider
        // hit is written back to MMKV.
        if (::oaid.isInitialized) return oaid
        oaid = MMKVUtils.getOAID(context)
        if (!TextUtils.isEmpty(oaid)) return oaid
        oaid = CPUtils.getIDByContentProvider(context, "oaid=")
        if (!TextUtils.isEmpty(oaid)) MMKVUtils.saveOAID(oaid, context)
        return oaid
    }

    private fun getOAIDSync(context: Context): String {
        var value = ""
        // Blocks the calling thread until OAIDHelper's callback counts down; value stays empty
        // unless the result is supported, not limited and non-empty.
        val mCount = CountDownLatch(1)
        OAIDHelper.getDeviceId(context, true) {
            if (it != null && it.isSupported && !it.isLimited && !TextUtils.isEmpty(it.oaid)) {
                value = it.oaid
            }
            mCount.countDown()
        }
        mCount.await()
        return value
    }

    private fun getOAIDASync(context: Context, callback: (String) -> Unit) {
        OAIDHelper.getDeviceId(context, false) {
            if (it != null && it.isSupported && !it.isLimited && !TextUtils.isEmpty(it.oaid)) {
                oaid = it.oaid
                callback(oaid)
                MMKVUtils.saveOAID(oaid, context)
            } else {
                callback("")
            }
        }
    }

     fun preInit() {
        synchronized(this) {
            if (!isPreInit) {
                // Load failures are swallowed by runCatching, yet both flags are still set.
                runCatching { System.loadLibrary("msaoaidsec") } //提前加载so文件
                isPreInit = true
                isInit = true
            }
        }
    }

    private fun init() {
        // While this is true, provideDeviceId and provideDeviceIdAsync return early with an empty
        // string.
        isDuringInit = true
        preInit()
        isInit = true
        isDuringInit = false
    }
}
