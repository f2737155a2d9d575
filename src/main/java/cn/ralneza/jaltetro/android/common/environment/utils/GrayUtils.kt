/*
 * Tells whether the running app is the teacher build by reading the PACK_TYPE entry in its own
 * manifest meta-data.
 */
package cn.ralneza.jaltetro.android.common.environment.utils

import android.content.pm.PackageManager

import com.blankj.utilcode.util.Utils

object GrayUtils {

    /**
     * 是否为老师包
     */
    fun isTeacherPack(): Boolean {
        val app = Utils.getApp() ?: return false
        try {
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            // Only the exact value TEACHER counts; any other value gives false.
            return info.metaData.getString("PACK_TYPE") == "TEACHER"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

}
