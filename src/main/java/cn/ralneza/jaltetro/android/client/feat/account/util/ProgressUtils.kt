/*
 * Resolves the current process's name and can end the process. getCurrentProcessName tries three
 * sources in turn: it reads /proc, then asks ActivityManager, then reflects into the application's
 * internals, and it returns the first non-empty result. isMainProcess compares that name with the
 * package name. Each lookup turns a failure into an empty string instead of throwing.
 */
package cn.ralneza.jaltetro.android.client.feat.account.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object ProgressUtils {

    fun isMainProcess(app: Application): Boolean {
        // True only in the process named exactly after the package; any secondary process has a
        // different name and gives false.
        return app.packageName == getCurrentProcessName(app)
    }

    /**
     * 获取当前进程名称
     */
    fun getCurrentProcessName(app: Application): String {
        var processName: String = getCurrentProcessNameByFile()
        if (!TextUtils.isEmpty(processName)) return processName
        processName = getCurrentProcessNameByAms(app)
        if (!TextUtils.isEmpty(processName)) return processName
        processName = getCurrentProcessNameByReflect(app)
        // Empty when all three sources fail, which makes isMainProcess return false.
        return processName
    }

    private fun getCurrentProcessNameByReflect(app: Application): String {
        try {
            val loadedApkField = app.javaClass.getField("mLoadedApk")
            loadedApkField.isAccessible = true
            val loadedApk = loadedApkField.get(app)
            val activityThreadField = loadedApk.javaClass.getDeclaredField("mActivityThread")
            activityThreadField.isAccessible = true
            val activityThread = activityThreadField.get(loadedApk)
            val getProcessName = activityThread.javaClass
                .getDeclaredMethod("getProcessName")
            return getProcessName.invoke(activityThread) as String
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    private fun getCurrentProcessNameByAms(app: Application): String {
        try {
            val am  = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list from the service is treated the same as not found.
            val info = am.runningAppProcesses ?: return ""
            val pid = Process.myPid()
            for (process in info) {
                // Matching on this process's pid picks its own entry out of all the app's running
                // processes.
                if (process.pid == pid && process.processName != null) {
                    return process.processName
                }
            }
            return ""
        } catch (ignore: Exception) {
            return ""
        }
    }

    private fun getCurrentProcessNameByFile(): String {
        try {
            val file = File("/proc/" + Process.myPid() + "/" + "cmdline")
            val mBufferedReader = BufferedReader(FileReader(file))
            // cmdline holds NUL-terminated arguments, and trimming every char up to space strips
            // the trailing NUL bytes because they sort below space. A null line throws here, and
            // the catch returns empty.
            val processName = mBufferedReader.readLine().trim { it <= ' ' }
            mBufferedReader.close()
            return processName
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun killProgress() {
        System.exit(0)
        Process.killProcess(Process.myPid())
    }
}
