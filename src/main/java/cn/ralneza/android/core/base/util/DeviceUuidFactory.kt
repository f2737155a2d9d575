/*
 * Returns a UUID string that stays the same for the device: the copy in memory first, then the one
 * in the private preferences file, and only when both are missing a new one, which is saved for
 * later runs.
 */
package cn.ralneza.android.core.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * A UUID for this device, made once (from ANDROID_ID when it is usable, else at random) and kept
 * in the app's preferences.
 */
object DeviceUuidFactory {
    private const val PREFS_FILE = "device_id.xml"
    private const val PREFS_DEVICE_ID = "device_id"
    /**
     * An ANDROID_ID equal to this is treated like a missing one and gets a random UUID.
     */
    private const val BAD_ANDROID_ID = "9774d56d682e549c"

    @Volatile
    private var uuid: String? = null

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUUid(context: Context): String {
        uuid?.let { return it }
        // Checking again under the lock keeps two threads from each making and saving a different
        // UUID.
        synchronized(this) {
            uuid?.let { return it }
            val prefs = context.applicationContext.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            var id = prefs.getString(PREFS_DEVICE_ID, null)
            if (id.isNullOrEmpty()) {
                val androidId = try {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                } catch (e: Exception) {
                    null
                }
                id = if (!androidId.isNullOrEmpty() && androidId != BAD_ANDROID_ID) {
                    // A name-based UUID, so the same ANDROID_ID always gives the same UUID, even
                    // after the preferences are cleared.
                    UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()
                } else {
                    UUID.randomUUID().toString()
                }
                prefs.edit().putString(PREFS_DEVICE_ID, id).apply()
            }
            uuid = id
            return id!!
        }
    }
}
