/*
 * Checks whether a package is installed and enabled through the app's PackageManager, and builds
 * random lowercase strings.
 */
package cn.ralneza.jaltetro.android.client.feat.account.util

import android.content.pm.PackageManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import java.security.SecureRandom

object Utils {
    /**
     * 判断包名是否安装
     */
    fun isAppInstalled(pkgName: String): Boolean {
        // Blank or empty names return false without querying the package manager.
        if (pkgName.isEmpty() || pkgName.isBlank()) {
            return false
        } else {
            val packageManager = AccountCoreManager.me.getApp().packageManager
            var hasInstalled = false
            try {
                val pInfo = packageManager.getApplicationInfo(pkgName, 0)
                // An app that is installed but disabled reports false. An unknown package throws
                // NameNotFoundException, which is logged and leaves the result false.
                hasInstalled = pInfo.enabled
            } catch (e: PackageManager.NameNotFoundException) {
                handleException(e)
            }
            return hasInstalled
        }
    }

    private fun handleException(ex: Exception) {
        ex.printStackTrace()
    }

    fun getRandomString(size: Int): String {
        // Characters are drawn from a cryptographically strong generator, so the output does
        // not depend on the clock. A size of zero or less gives an empty string.
        val seed = SecureRandom()
        val stringBuilder = StringBuilder()
        val base = "abcdefghijklmnopqrstuvwxyz"
        for (i in 0 until size) {
            stringBuilder.append(base[seed.nextInt(base.length)])
        }
        return stringBuilder.toString()
    }
}
