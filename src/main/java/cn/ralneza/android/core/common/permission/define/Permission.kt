package cn.ralneza.android.core.common.permission.define

import android.Manifest
import android.os.Build

/**
 * A permission as the features ask for it. [value] is the name the scenes use
 * ("Storage", "Camera", "Microphone", "Calendar"); [systemPermissions] are the runtime
 * permissions behind it.
 */
enum class Permission(val value: String) {
    Album("Storage"),
    Camera("Camera"),
    Microphone("Microphone"),
    Calendar("Calendar");

    val systemPermissions: Array<String>
        get() = when (this) {
            Album -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.READ_MEDIA_IMAGES")
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            Camera -> arrayOf(Manifest.permission.CAMERA)
            Microphone -> arrayOf(Manifest.permission.RECORD_AUDIO)
            Calendar -> arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        }

    companion object {
        /** The permission whose value (or enum name) is [value]; null for any other string. */
        fun parse(value: String?): Permission? =
            values().firstOrNull { it.value == value || it.name == value }
    }
}
