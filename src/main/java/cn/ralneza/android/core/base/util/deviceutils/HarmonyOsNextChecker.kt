/*
 * Decides whether the device exposes any of a fixed set of system properties.
 * getSystemPropertyValue tries each source in turn: the hidden SystemProperties.get by reflection,
 * then the getprop shell command, then build.prop under the system root directory. It returns the
 * first non-empty value, and an exception in one source just moves on to the next. The lazy flag
 * runs this once, on first access, and reuses the result afterwards.
 */
package cn.ralneza.android.core.base.util.deviceutils

import android.os.Environment
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Properties

object HarmonyOsNextChecker {

    /**
     * 用于判定鸿蒙NEXT的系统属性定义
     */
    private val HARMONY_OS_NEXT_COMPAT_PROPERTIES = arrayOf(
        "ro.product.anco.devicetype",
        "ro.sys.anco.product.software.version",
        "ro.product.os.dist.anco.apiversion",
        "ro.product.os.dist.anco.releasetype"
    )

    /**
     * 当前设备是否鸿蒙NEXT
     */
    val isHarmonyOsNextCompatible: Boolean by lazy {
        // find stops at the first property with a non-empty value, so the keys after it are not
        // read.
        HARMONY_OS_NEXT_COMPAT_PROPERTIES.find { getSystemPropertyValue(it).isNotEmpty() } != null
    }

    /**
     * 获取系统属性值
     */
    private fun getSystemPropertyValue(key: String): String {
        if (key.isEmpty()) {
            return ""
        }
        // 通过反射读取
        try {
            val value = getSystemPropertyByReflect(key)
            if (!value.isNullOrEmpty()) {
                return value
            }
        } catch (e: Exception) {
            // ignore
        }

        // 通过读取shell命令
        try {
            val value = getSystemPropertyByShell(key)
            if (!value.isNullOrEmpty()) {
                return value
            }
        } catch (e: Exception) {
            // ignore
        }

        // 通过读取流
        try {
            val value = getSystemPropertyByStream(key)
            if (value.isNotEmpty()) {
                return value
            }
        } catch (e: Exception) {
            // ignore
        }
        return ""
    }

    /**
     * 通过反射读取系统属性
     */
    private fun getSystemPropertyByReflect(key: String): String? {
        val clz = Class.forName("android.os.SystemProperties")
        // The empty default makes an unset key come back as an empty string, which the caller
        // treats like a failure and moves on to the shell read.
        val value = clz.getMethod("get", String::class.java, String::class.java).invoke(clz, key, "")
        return if (value is String) {
            value
        } else {
            null
        }
    }

    /**
     * 通过读取getProp得到
     */
    private fun getSystemPropertyByShell(key: String): String? {
        var process: Process? = null
        var bufferedReader: BufferedReader? = null
        try {
            process = Runtime.getRuntime().exec("getprop $key")
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            // Only the first line of output is read; an empty line or null counts as absent in the
            // caller.
            return bufferedReader.readLine()
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: Exception) {
                // ignore
            }
            // The process is destroyed even when reading throws, so no child process outlives the
            // call.
            process?.destroy()
        }
    }

    /**
     * 通过读取文件流
     */
    private fun getSystemPropertyByStream(key: String): String {
        var fileInputStream: FileInputStream? = null
        try {
            val prop = Properties()
            val file = File(Environment.getRootDirectory(), "build.prop")
            fileInputStream = FileInputStream(file)
            prop.load(fileInputStream)
            // A missing key returns the empty default, which ends the search with an empty result.
            return prop.getProperty(key, "")
        } finally {
            try {
                fileInputStream?.close()
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
