/*
 * Resolves one device id and caches it in a field and in MMKV. The lookup order is the in-memory
 * value, then MMKV, then a content provider, then a new value from OAIDProvider with UUIDProvider
 * as the fallback. New values are prefixed "oaid=" or "uuid=" and saved through
 * MMKVUtils.saveDeviceID. The OrNull variant can return before the OAID arrives and caches the
 * value later from a callback.
 */
package cn.ralneza.tools.uniquedeviceid.deviceid

import android.content.Context
import android.text.TextUtils

import cn.ralneza.tools.uniquedeviceid.IDeviceIdProvider
import cn.ralneza.tools.uniquedeviceid.oaid.OAIDProvider
import cn.ralneza.tools.uniquedeviceid.utils.CPUtils
import cn.ralneza.tools.uniquedeviceid.utils.MMKVUtils
import cn.ralneza.tools.uniquedeviceid.uuid.UUIDProvider

object DeviceIdProvider: IDeviceIdProvider {

    /**
     * Volatile, so an id written by the async callback is seen by threads that read the field
     * later.
     */
    @Volatile
    internal lateinit var deviceId: String

    override fun provideDeviceId(context: Context): String {
        // The isInitialized check is needed because reading a lateinit field before its first
        // assignment throws.
        if (::deviceId.isInitialized && deviceId.isNotEmpty()) {
            return deviceId
        }
        // orEmpty keeps the field non-null, so an empty string means "nothing stored yet".
        deviceId = localDeviceIdIsNull(context).orEmpty()
        if (deviceId.isNotEmpty()) {
            return deviceId
        }
        deviceId = getDeviceId(context)
        MMKVUtils.saveDeviceID(deviceId, context)
        return deviceId
    }

    fun provideDeviceIdOrNull(context: Context): String? {
        if (::deviceId.isInitialized && deviceId.isNotEmpty()) {
            return deviceId
        }
        deviceId = localDeviceIdIsNull(context).orEmpty()
        if (deviceId.isNotEmpty()) {
            return deviceId
        }
        // Returns null when the OAID result is not ready yet, and "" when the OAID is known to be
        // empty. In either case the callback may cache the final id later.
        return getDeviceIdAsync(context) { id ->
            // 异步拿到结果后缓存下来
            if (id.isNotEmpty()) {
                deviceId = id
                MMKVUtils.saveDeviceID(id, context)
            }
        }
    }

    private fun getDeviceId(context: Context): String {
        val oaid = getOAID(context)
        return if (oaid.isNotEmpty()) {
            "oaid=${oaid}"
        } else {
            "uuid=${getUUID(context)}"
        }
    }

    private fun getDeviceIdAsync(context: Context, callback: (String) -> Unit): String? {
        return getOAIDAsync(context) { oaid ->
            val result = when {
                // "default" maps to "", so the callback caches nothing for it.
                oaid == "default" -> ""
                oaid.isNotEmpty() -> "oaid=$oaid"
                else -> "uuid=${getUUID(context)}"
            }
            callback(result)
        }?.let { oaid ->
            if (oaid.isNotEmpty()) {
                "oaid=$oaid"
            } else {
                // An empty immediate OAID is returned as "" without falling back to a UUID. The
                // UUID fallback happens only in the callback.
                oaid
            }
        }
    }

    private fun getOAID(context: Context): String {
        return OAIDProvider.provideDeviceId(context) ?: ""
    }

    private fun getOAIDAsync(context: Context, callback: (String) -> Unit): String? {
        return OAIDProvider.provideDeviceIdAsync(context, callback)
    }

    internal fun getUUID(context: Context): String {
        return UUIDProvider.provideDeviceId(context)
    }

    /**
     * Despite its name, this returns the stored id, or null or empty if none is found.
     */
    private fun localDeviceIdIsNull(context: Context): String? {
        var deviceID =
            MMKVUtils.getDeviceID(context)
        if (TextUtils.isEmpty(deviceID)) {
            deviceID =
                CPUtils.getIDByContentProvider(
                    context,
                    "deviceid="
                )
            if (!TextUtils.isEmpty(deviceID)) {
                // Copies the content-provider value into MMKV, so the next lookup is served by
                // MMKV.
                MMKVUtils.saveDeviceID(deviceID, context)
            }
        }
        return deviceID
    }
}
