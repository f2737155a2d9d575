/*
 * Forces resources back to a font scale of 1 and, in the second method, also to the display's
 * initial density, so text and layout ignore the user's font and display-size settings. Both
 * methods edit the Configuration from Resources and call updateConfiguration only when a value
 * differs. The initial density is read through hidden window manager methods by reflection; if
 * that fails, the result is -1 and the density step is skipped. Smallest width is recomputed from
 * the physical short side so that it matches the restored density.
 */
package cn.ralneza.android.core.base.util

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.DisplayMetrics

object FontUtil {
    /** 默认的字体缩放比例 */
    private val FONT_SCALE = 1f
    /**
     * 限制字体大小跟随系统变化
     */
    fun constraintFontSize(res: Resources?) {
        if(res == null){
            return
        }
        val configuration = res.configuration
        if (res.configuration.fontScale != FONT_SCALE) {
            configuration.fontScale = FONT_SCALE
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }

    /**
     * 限制字体大小，并恢复设备的初始屏幕密度
     */
    fun constraintFontAndScreen(res: Resources?) {
        if(res == null){
            return
        }
        var isChange = false
        val configuration = res.configuration
        if (res.configuration.fontScale != FONT_SCALE) {
            configuration.fontScale = FONT_SCALE
            isChange = true
        }
        val defaultDisplayDensity = getDefaultDisplayDensity()
        // -1 means the reflective lookup failed, so the density is left as it is.
        if (defaultDisplayDensity != res.configuration.densityDpi && defaultDisplayDensity != -1) {
            configuration.densityDpi = defaultDisplayDensity
            configuration.smallestScreenWidthDp = getSmallDpi(defaultDisplayDensity)
            isChange = true
        }
        if (isChange) {
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }

    /**
     * 获取物理屏幕的 smallestScreenWidthDp值
     *
     * @param dpi 物理机的dpi参数
     * @return smallestWithDpi
     */
    private fun getSmallDpi(dpi: Int): Int {
        // Converts pixels to dp at the given density. A 1080 px short side at 480 dpi gives 1080 *
        // 160 / 480 = 360, and the integer division truncates.
        return getScreenWidth() * DisplayMetrics.DENSITY_DEFAULT / dpi
    }

    /**
     * 获取屏幕短边的像素宽度
     * @return 屏幕短边像素宽度
     */
    private fun getScreenWidth(): Int {
        // Reads the system Resources rather than the app's own metrics, and takes the smaller side
        // so that rotation does not change the value.
        return Resources.getSystem().displayMetrics.widthPixels.coerceAtMost(
            Resources.getSystem().displayMetrics.heightPixels
        )
    }

    @SuppressLint("PrivateApi", "SoonBlockedPrivateApi")
    private fun getDefaultDisplayDensity(): Int {
        var result = -1
        try {
            val wmGlobalClass = Class.forName("android.view.WindowManagerGlobal")
            @SuppressLint("SoonBlockedPrivateApi") val getServiceMethod =
                wmGlobalClass.getMethod("getWindowManagerService")
            getServiceMethod.isAccessible = true
            val wmGlobalInstance = getServiceMethod.invoke(wmGlobalClass)
            val getInitialDpiMethod = wmGlobalInstance.javaClass.getMethod(
                "getInitialDisplayDensity",
                Int::class.javaPrimitiveType
            )
            getInitialDpiMethod.isAccessible = true
            // The result is cast straight to Int; any exception anywhere in this chain lands in
            // the catch and leaves -1.
            result = getInitialDpiMethod.invoke(wmGlobalInstance, 0x00) as Int

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
