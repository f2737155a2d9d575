package cn.ralneza.tools.uniquedeviceid

import android.content.Context

import cn.ralneza.tools.uniquedeviceid.deviceid.DeviceIdProvider
import cn.ralneza.tools.uniquedeviceid.oaid.OAIDProvider
import cn.ralneza.tools.uniquedeviceid.oaid.OnCertErrorListener

/**
 * The device id, worked out once and kept: "oaid=<OAID>" when the OAID SDK gives one, else
 * "uuid=<stored UUID>".
 */
class DeviceIdHelper2 private constructor() {

    companion object {
        private val INSTANCE by lazy { DeviceIdHelper2() }

        @JvmStatic
        fun getInstance(): DeviceIdHelper2 = INSTANCE
    }

    fun getDeviceId(context: Context): String = DeviceIdProvider.provideDeviceId(context)

    /** Null while the OAID is still being fetched (the id is kept once it arrives). */
    fun getDeviceIdOrNull(context: Context): String? = DeviceIdProvider.provideDeviceIdOrNull(context)

    fun getOAID(context: Context): String = OAIDProvider.provideDeviceId(context).orEmpty()

    fun getUUID(context: Context): String = DeviceIdProvider.getUUID(context)

    /**
     * Turns on the remote certificate: when the SDK refuses the local certificate,
     * [getRemoteCert] is asked to fetch one and hand it to the listener.
     */
    fun onLocalCertError(getRemoteCert: (onLocalCertError: OnCertErrorListener) -> Unit) {
        OAIDProvider.onLocalCertError = getRemoteCert
    }
}
