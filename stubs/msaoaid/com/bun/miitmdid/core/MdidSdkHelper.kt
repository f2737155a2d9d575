// Stand-in for the MSA OAID SDK (com.bun.miitmdid.core.MdidSdkHelper), whose real code is a
// native library that asks the phone maker's id service. Only the members the app calls. The
// "device" has no OAID service unless one is set with setDeviceOaid (InitSdk then answers
// 1008612 "device not supported"); with one set it answers synchronously (1008610) with that
// OAID. A certificate is accepted when it is a non-blank PEM text.
package com.bun.miitmdid.core

import android.content.Context
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.pojo.IdSupplierImpl

object MdidSdkHelper {
    const val SDK_VERSION_CODE = 20220520

    const val RESULT_OK_SYNC = 1008610
    const val RESULT_MANUFACTURER_NOT_SUPPORTED = 1008611
    const val RESULT_DEVICE_NOT_SUPPORTED = 1008612
    const val RESULT_CERT_ERROR = 1008616

    @Volatile
    private var deviceOaid: String? = null

    @Volatile
    private var certValid = false

    @Volatile
    private var timeoutMs = 0L

    /** What this device's id service gives (null: the device has none). */
    @JvmStatic
    fun setDeviceOaid(oaid: String?) {
        deviceOaid = oaid
    }

    @JvmStatic
    fun InitCert(context: Context?, pem: String?): Boolean {
        certValid = !pem.isNullOrBlank() && pem.contains("BEGIN CERTIFICATE")
        return certValid
    }

    @JvmStatic
    fun setGlobalTimeout(ms: Long) {
        timeoutMs = ms
    }

    @JvmStatic
    fun InitSdk(
        context: Context?,
        isSDKLogOn: Boolean,
        isGetOAID: Boolean,
        isGetVAID: Boolean,
        isGetAAID: Boolean,
        listener: IIdentifierListener?
    ): Int {
        val oaid = deviceOaid
        if (oaid.isNullOrEmpty()) {
            return RESULT_DEVICE_NOT_SUPPORTED
        }
        listener?.onSupport(IdSupplierImpl(if (isGetOAID) oaid else "", "", "", true, false))
        return RESULT_OK_SYNC
    }
}
