package cn.ralneza.android.core.base.util.deviceutils

/**
 * Reads system properties (android.os.SystemProperties, hidden from the SDK).
 */
object SystemUtils {

    /** The property [key], or [defaultValue] when it is unset or cannot be read. */
    @JvmStatic
    fun getSystemProperties(key: String, defaultValue: String): String {
        return try {
            val clz = Class.forName("android.os.SystemProperties")
            val method = clz.getMethod("get", String::class.java, String::class.java)
            (method.invoke(null, key, defaultValue) as? String)?.takeIf { it.isNotEmpty() } ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }
}
