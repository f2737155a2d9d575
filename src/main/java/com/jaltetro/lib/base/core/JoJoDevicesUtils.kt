/*
 * Generates a device id once, stores it in preferences under JOJO_UDID and afterwards serves it
 * from memory.
 */
package com.jaltetro.lib.base.core

import com.blankj.utilcode.util.SPUtils
import java.util.UUID

object JoJoDevicesUtils {

    private const val KEY_UNIQUE_DEVICE_ID = "JOJO_UDID"

    @Volatile
    private var udid: String? = null

    @JvmStatic
    fun getUniqueDeviceId(): String {
        // The second check inside the lock keeps two threads from generating and saving different
        // ids.
        return udid ?: synchronized(this) {
            udid ?: (getCacheUdid() ?: saveUdid("9", "")).also { udid = it }
        }
    }

    private fun getCacheUdid(): String? {
        val value = SPUtils.getInstance("JoJoDevicesUtils")
            .getString(KEY_UNIQUE_DEVICE_ID)
        return if (value.isNullOrEmpty()) null else value
    }

    private fun saveUdid(prefix: String, id: String): String {
        val udid = getUdid(prefix, id)
        SPUtils.getInstance("JoJoDevicesUtils")
            .put(KEY_UNIQUE_DEVICE_ID, udid)
        return udid
    }

    private fun getUdid(prefix: String, id: String): String {
        // An empty id gives a random UUID, any other a name-based one, the same for the same id.
        // Dashes are dropped and the prefix added, e.g. "9" plus 32 hex digits.
        return if (id == "") {
            val uuid = UUID.randomUUID().toString()
            prefix + uuid.replace("-", "")
        } else {
            val uuid = UUID.nameUUIDFromBytes(id.toByteArray()).toString()
            prefix + uuid.replace("-", "")
        }
    }

}
