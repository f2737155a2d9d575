/*
 * Reports the OS name and version. It uses the Harmony values when HarmonyUtils.isHarmonyOS
 * passes, and otherwise the Android name and Build.VERSION.RELEASE; each call repeats the
 * reflective check.
 */
package cn.ralneza.android.core.base.util.deviceutils

import android.os.Build

object DeviceTools {

    private const val HARMONY_OS = "Harmony"
    private const val Android_OS = "Android"


    /**
     * 获取系统名称
     */
    fun getSystemName(): String {
        return if (HarmonyUtils.isHarmonyOS()) HARMONY_OS else Android_OS
    }

    /**
     * 获取系统版本号
     */
    fun getSystemVersion(): String {
        return if (HarmonyUtils.isHarmonyOS()) {
            HarmonyUtils.getHarmonyVersion()
        } else {
            Build.VERSION.RELEASE
        }
    }
}
