/*
 * Builds paths and file names for downloaded upgrade packages.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.util

object UpgradeFileUtils {
    fun getNewPackagePath(dir: String, fileName: String) = dir.removeSuffix("/") + "/" +fileName

    fun getFileName(url: String): String {
        val urlPart = url.split("?")
        return if (urlPart.isNotEmpty()) {
            // Takes the last segment before the query: "x/app.apk?v=2" gives "app.apk".
            urlPart.first().split("/").last()
        } else {
            System.currentTimeMillis().toString()
        }
    }
}
