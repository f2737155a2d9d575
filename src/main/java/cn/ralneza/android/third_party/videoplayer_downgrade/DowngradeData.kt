/*
 * Typed wrappers over the DowngradeCallback held by DowngradeManager. Setters forward to
 * setDowngradeValue and do nothing when no callback is set. Getters pass their default to the
 * callback and also return it themselves when no callback is set or the stored value has another
 * type. @JvmStatic lets Java call these as static methods.
 */
package cn.ralneza.android.third_party.videoplayer_downgrade

/**
 * 降级数据存储
 */
object DowngradeData {

    @JvmStatic
    fun setDowngradeInt(key: String, value: Int) {
        DowngradeManager.downgradeCallback?.setDowngradeValue(
            key = key,
            value = value
        )
    }

    @JvmStatic
    fun setDowngradeLong(key: String, value: Long) {
        DowngradeManager.downgradeCallback?.setDowngradeValue(
            key = key,
            value = value
        )
    }

    @JvmStatic
    fun setDowngradeString(key: String, value: String) {
        DowngradeManager.downgradeCallback?.setDowngradeValue(
            key = key,
            value = value
        )
    }

    @JvmStatic
    fun getDowngradeInt(key: String): Int {
        // A missing key, or a value that is not an Int, reads as 0.
        return getDowngradeInt(key, 0)
    }

    @JvmStatic
    fun getDowngradeInt(key: String, defaultValue: Int): Int {
        val value = DowngradeManager.downgradeCallback?.getDowngradeValue(
            key = key,
            defaultValue = defaultValue
        )
        // The type check guards against a value stored under this key with a different type.
        return if (value != null && value is Int) {
            value
        } else {
            defaultValue
        }
    }

    @JvmStatic
    fun getDowngradeString(key: String): String {
        // Missing or non-String values read as an empty string.
        return getDowngradeString(key = key, default = "")
    }

    @JvmStatic
    fun getDowngradeString(key: String, default: String): String {
        val value = DowngradeManager.downgradeCallback?.getDowngradeValue(
            key = key,
            defaultValue = default
        )
        return if (value != null && value is String) {
            value
        } else {
            default
        }
    }

    @JvmStatic
    fun getDowngradeLong(key: String): Long {
        return getDowngradeLong(key, 0L)
    }

    @JvmStatic
    fun getDowngradeLong(key: String, defaultValue: Long): Long {
        val value = DowngradeManager.downgradeCallback?.getDowngradeValue(
            key = key,
            defaultValue = defaultValue
        )
        // No numeric conversion happens: an Int stored under this key fails the Long check, so
        // reading it here returns defaultValue.
        return if (value != null && value is Long) {
            value
        } else {
            defaultValue
        }
    }

}
