/*
 * Detects the Harmony platform by calling a vendor build class through reflection, and reads the
 * platform version with SystemUtils using the fallback "unknown".
 */
package cn.ralneza.android.core.base.util.deviceutils

object HarmonyUtils {

    private const val HARMONY_OS = "harmony"

    /**
     * 通过Build相关特征判断是否鸿蒙OS。
     * @return true:是 false:不是
     */
    fun isHarmonyOS(): Boolean {
        try {
            val clz = Class.forName("com.huawei.system.BuildEx")
            val method = clz.getMethod("getOsBrand")
            val classLoader = clz.classLoader
            // The brand is read only when the class's loader has no parent; in any other case, or
            // if reflection throws, the result is false.
            if (classLoader != null && classLoader.parent == null) {
                val brand = method.invoke(clz)
                return HARMONY_OS == brand
            }
        } catch (e: Exception) {
            // ignore
        }
        return false
    }

    /**
     * 获取鸿蒙OS版本号
     */
    fun getHarmonyVersion(): String {
        return SystemUtils.getSystemProperties(
            "hw_sc.build.platform.version",
            "unknown"
        );
    }
}
