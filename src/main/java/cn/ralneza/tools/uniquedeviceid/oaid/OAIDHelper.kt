/*
 * Wraps the MSA MdidSdkHelper to fetch an OAID. getDeviceId lets only the first caller reach the
 * SDK. Later synchronous callers poll the cached oaid for up to 3000 ms, and later async callers
 * get an empty supplier at once. realGetDeviceId loads a certificate from assets once, may apply a
 * remote certificate, and calls InitSdk. InitSdk's listener caches a non-empty oaid and then
 * forwards the result. Each failure code reports the empty IdSupplierImpl. A certificate failure
 * can instead go through OAIDProvider.onLocalCertError to fetch a remote certificate and retry
 * once.
 */
package cn.ralneza.tools.uniquedeviceid.oaid

import android.content.Context
import android.os.SystemClock
import android.util.Log

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object OAIDHelper {
    const val HELPER_VERSION_CODE = 20220520
    const val TAG = "DemoHelper"

    /**
     * Runs when the object is first used. Error is caught because a missing SDK class or native
     * library raises an Error, not an Exception, and this only needs to be logged.
     */
    init {
        try {
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                Log.w(TAG, "SDK version not match.")
            }
        } catch (e: Error) {
            Log.e(TAG, "get oaid SDK version in native catch error:" + e.message)
        }
    }

    /**
     * Passed straight to InitSdk as its log flag.
     */
    var isSDKLogOn = false

    @Volatile
    private var isAlreadyGetOAID = false

    @Volatile
    internal var oaid = ""

    private var onLocalCertError: OnCertErrorListener? = null

    /**
     * Stays false after a failed InitCert, so each realGetDeviceId call tries the local
     * certificate again. Once it is true, the asset is not read again.
     */
    private var isCertInit = false

    fun getDeviceId(cxt: Context, isSync: Boolean, listener: IIdentifierListener) {
        if (isAlreadyGetOAID) {
            if (isSync) {
                val start = SystemClock.elapsedRealtime()
                // This loop returns as soon as oaid is set, or gives up after 3000 ms. For
                // example, if the SDK delivers after 1200 ms, the waiter returns at about that
                // time.
                while (true) {
                    if (oaid.isNotEmpty()) {
                        // Hands over the cached oaid without a second SDK request.
                        listener.onSupport(IdSupplierImpl(oaid, "", "", true, false, false))
                        return
                    }
                    if (SystemClock.elapsedRealtime() - start >= 3000L) {
                        break
                    }
                }
                //超时返回空值
                listener.onSupport(IdSupplierImpl())
            } else {
                // Async callers arriving after the first request get an empty supplier even if an
                // oaid is already cached.
                listener.onSupport(IdSupplierImpl())
            }
        } else {
            isAlreadyGetOAID = true
            // Requests only the OAID, not the VAID or AAID.
            realGetDeviceId(cxt, true, false, false, listener = listener)//获取oaid
        }
    }

    /**
     * 获取OAID
     * @param cxt
     * @param isGetOAID     是否获取OAID 一般用来做设备标识。
     * @param isGetVAID     是否获取VAID 一般用来做登录防刷。
     * @param isGetAAID     是否获取AAID 一般用来做广告ID。
     * @param fromRemoteCert
     * @param listener
     */
    internal fun realGetDeviceId(
        cxt: Context, isGetOAID: Boolean, isGetVAID: Boolean, isGetAAID: Boolean, fromRemoteCert:Boolean = false, listener: IIdentifierListener
    ) {
        if (!isCertInit) {
            try {
                // If the asset cannot be read, loadPemFromFile passes "" and the result of
                // InitCert decides isCertInit.
                isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromFile(cxt, "cn.ralneza.android.oaid.pem"))
            } catch (e: Error) {
                Log.e(TAG, "cert init failed with error:" + e.message)
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed")
            }
        }
        // The remote certificate is applied on the retry path, after the local attempt.
        if (fromRemoteCert) {
            Log.w(TAG, "通过远端证书 MdidSdkHelper.InitCert")
            try {
                MdidSdkHelper.InitCert(cxt, mRemoteCert)
            } catch (e: Error) {
                Log.e(TAG, "fromRemoteCert >> cert init failed with error:" + e.message)
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(3000)
        } catch (e: Error) {
            e.printStackTrace()
        }

        // One empty supplier is reported on every failure path.
        val errorDefault = IdSupplierImpl()
        val resultDirect: Int
        try {
            Log.w(TAG, "MdidSdkHelper.InitSdk 被调用，thread=" + Thread.currentThread().name)
            // InitSdk returns a status code at once. The listener may fire during this call or
            // later on another thread.
            resultDirect = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, isGetOAID, isGetVAID, isGetAAID, object : IIdentifierListener {
                override fun onSupport(supplier: IdSupplier?) {
                    // 记下拿到的 oaid，供同步获取时使用
                    val id = supplier?.oaid
                    // Only a non-empty id is cached, so an empty result never replaces one found
                    // earlier.
                    if (!id.isNullOrEmpty()) {
                        oaid = id
                    }
                    listener.onSupport(supplier)
                }
            })
        } catch (error: Error) {
            // An Error from InitSdk is reported as empty, and the method returns before the code
            // switch.
            listener.onSupport(errorDefault)
            Log.e(TAG, "get oaid catch error:" + error.message)
            return
        }
        when (resultDirect) {
            // The success codes call nothing here, because the SDK delivers the result through the
            // listener itself.
            1008610 -> {
                //获取成功，同步返回
                Log.i(TAG, "result ok (sync)")
            }
            // 获取失败：不支持的厂商
            1008611 -> {
                Log.w(TAG, "manufacturer not supported")
                listener.onSupport(errorDefault)
            }
            // 获取失败：不支持的设备
            1008612 -> {
                Log.w(TAG, "device not supported")
                listener.onSupport(errorDefault)
            }
            // 获取失败：加载配置文件出错
            1008613 -> {
                Log.w(TAG, "failed to load config file")
                listener.onSupport(errorDefault)
            }
            1008614 -> {
                //获取成功，后面异步通过接口回调通知获取结果
                Log.i(TAG, "result delay (async)")
            }
            // 获取失败：sdk 调用出错
            1008615 -> {
                Log.w(TAG, "sdk call error")
                listener.onSupport(errorDefault)
            }
            // 获取失败：不支持的安全证书
            1008616 -> {
                Log.e(TAG, "cert not init or check not pass")
                // A retry already has fromRemoteCert set, so a second certificate failure ends
                // with an empty result instead of fetching again.
                if (fromRemoteCert) {
                    Log.e(TAG, "远端证书也获取 oaid 失败了！！！")
                    listener.onSupport(errorDefault)
                } else {
                    if (OAIDProvider.onLocalCertError == null) {
                        Log.e(TAG, "没有开启远端证书功能，直接返回结果")
                        listener.onSupport(errorDefault)
                    } else {
                        // The hook receives this listener and finishes it when the remote
                        // certificate arrives. A blank certificate reports empty. Otherwise the
                        // certificate is stored in mRemoteCert and the request runs again with
                        // fromRemoteCert true and the original listener.
                        onLocalCertError = object : OnCertErrorListener {
                            override fun getRemoteCertFinish(remoteCert: String?) {
                                if (remoteCert.isNullOrBlank()) {
                                    Log.e(TAG, "有远端证书，但是内容为空")
                                    listener.onSupport(errorDefault)
                                    return
                                }
                                Log.w(TAG, "有远端证书 >> $remoteCert")
                                mRemoteCert = remoteCert
                                realGetDeviceId(cxt, isGetOAID, isGetVAID, isGetAAID, true, listener)
                            }
                        }
                        OAIDProvider.onLocalCertError?.invoke(onLocalCertError!!)
                    }
                }
            }
            else -> {
                // Unrecognised codes are only logged. The listener is not called from this branch.
                Log.w(TAG, "getDeviceIds: unknown code: $resultDirect")
            }
        }
    }

    @Volatile
    internal var mRemoteCert: String? = ""

    private fun loadPemFromFile(context: Context, filePath: String): String {
        return try {
            // Reads the whole asset line by line and adds '\n' after every line, the last one
            // included. use closes the reader even when reading fails.
            BufferedReader(InputStreamReader(context.assets.open(filePath))).use { reader ->
                val builder = StringBuilder()
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                    builder.append('\n')
                }
                builder.toString()
            }
        } catch (ignore: IOException) {
            // On an IOException it returns an empty string and does not throw.
            Log.e(TAG, "loadPemFromAssetFile failed")
            ""
        }
    }
}
