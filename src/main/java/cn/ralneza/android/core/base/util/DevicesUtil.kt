/*
 * Classifies the running device and its current window for layout decisions. Most checks compare
 * Build.BRAND, Build.MANUFACTURER or Build.MODEL against fixed strings, ignoring case, and
 * grouping methods such as isDesktopStudyDevices combine the single checks. Orientation comes from
 * an Activity found by unwrapping ContextWrapper chains. The requested orientation is matched
 * against the portrait and landscape lists first, and the decor view width and height are compared
 * only when it is in neither list. isDisplayLandscapeMode uses that orientation to pick which dp
 * threshold applies to which side, while isCompatPortrait compares the app width with the physical
 * display width.
 */
package cn.ralneza.android.core.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import androidx.core.hardware.display.DisplayManagerCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils

object DevicesUtil {
    /**
     * Minimum dp for the width in landscape and for the height in portrait, as used by
     * isDisplayLandscapeMode; SCREEN_Height_DP is the minimum for the other side.
     */
    private const val SCREEN_WIDTH_DP = 550
    private const val SCREEN_Height_DP = 460
    /**
     * Share of the physical display width below which the app counts as narrowed; a 1600 px
     * physical width gives a cut-off of 1200.
     */
    private const val WIDTH_FACTOR = 0.75// 定义一个系数
    /**
     * Returns true only in portrait, outside picture-in-picture, when the app width is below 75%
     * of the first display's physical width. For example, an app width of 1000 against a physical
     * width of 1600 gives 1000 < 1200, which is true. A width of 0 or less falls back to the
     * getRectSize width of that display. A null activity, a null or empty display array, or a null
     * first entry all give false.
     */
    fun isCompatPortrait(activity: Activity?, width: Int = 0): Boolean {
        if (!ScreenUtils.isPortrait() || activity == null) { //是竖屏才判断
            return false
        }
        // isInPictureInPictureMode exists only from API 24, so the version check has to run before
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode) { //画中画如果有处理了就能不处理
            return false
        }
        var appWidth = width
        val displays = DisplayManagerCompat.getInstance(activity).displays ?: return false
        if (displays.isNotEmpty() && displays[0] != null) {
            val displaySize = Rect()
            val display = displays[0]!!
            display.getRectSize(displaySize);
            if (appWidth <= 0) {
                appWidth = displaySize.width()
            }

            // The mode's physical width does not depend on the app window, so the ratio measures
            // the app against the whole panel.
            val physicalWidth = display.mode.physicalWidth
            LogUtils.i("当前应用宽度：${appWidth},当前屏幕宽度:${physicalWidth}")
            return appWidth < physicalWidth * WIDTH_FACTOR
        }
        return false
    }

    /**
     * 更换为TextureView的设备
     */
    fun isUseTextureViewDevices(): Boolean {
        return isDevices("seewo") || isDevices("nextclass.ai")
    }

    fun isXiaomi(): Boolean {
        return isDevices("xiaomi") || isDevices("redmi")
    }

    /**
     * NextClass.Ai的交互平板
     */
    fun isNextClassAiDevices(): Boolean {
        return isDevices("nextclass.ai")
    }

    /**
     * 希沃的交互平板
     */
    fun isSeewoDevices(): Boolean {
        return isDevices("seewo")
    }

    fun isBlueBerryDevices(): Boolean {
        return Build.MODEL.equals("X-01", true)
    }

    fun isG25Devices(): Boolean {
        return Build.MODEL.equals("G25", true)
    }

    fun isBBKK5Devices(): Boolean {
        return Build.MANUFACTURER.equals("EEBBK", true) && Build.MODEL.equals(
            "K5",
            true
        )
    }

    fun isBBKS6Devices(): Boolean {
        return Build.MANUFACTURER.equals("EEBBK", true) && Build.MODEL.equals(
            "S6",
            true
        )
    }

    fun isBBKDevices(): Boolean {
        return Build.MANUFACTURER.equals("EEBBK", true)
    }

    fun isLenovoNewDevices(): Boolean {
        return Build.MODEL.equals("Lenovo TB-J606F", true)
    }

    /**
     * alps kimi M7平板设备
     */
    fun isAlpsKimiM7Devices(): Boolean {
        return Build.MANUFACTURER.equals("alps", true) && Build.MODEL.equals(
            "kimi M7",
            true
        )
    }

    /**
     * Any one match is enough: two vendor checks, one exact model string, or the brand-plus-model
     * pair in isAlpsKimiM7Devices.
     */
    fun isDesktopStudyDevices(): Boolean {
        return isSeewoDevices() || isNextClassAiDevices() || Build.MODEL.equals(
            "TC01-E",
            true
        ) || isAlpsKimiM7Devices()
    }

    /**
     * 屏幕方向特殊的设备
     */
    fun isOrientationSpecialDevices(): Boolean {
        return isBBKK5Devices()
    }

    /**
     * 人脸识别需要特殊处理的设备
     */
    fun isIdentifySpecialDevices(): Boolean {
        return isLenovoNewDevices()
    }

    fun isTakePhotoSpecialDevices(): Boolean {
        return Build.MODEL.equals("WGR-W09", true)
    }

    /**
     * 是否是升降摄像头的设备
     */
    fun isRetractableCameraDevices(): Boolean {
        return isBBKS6Devices()
    }

    /**
     * Requested orientations that isLandscape treats as fixed portrait; a value in neither list,
     * such as unspecified or free sensor, falls through to the layout comparison.
     */
    private val portraitConfigs = mutableListOf(
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
    )
    /**
     * isLandscape(Int?) checks only this list, so a portrait or unspecified value returns false
     * there.
     */
    private val landscapeConfigs = mutableListOf(
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
    )

    /**
     * 品牌或厂商是否与指定名称相同(忽略大小写)
     */
    fun isDevices(name: String): Boolean {
        // A match on either field is enough, so a device whose brand differs from its manufacturer
        // passes for both names.
        return Build.BRAND.equals(name, true) || Build.MANUFACTURER
            .equals(name, true)
    }


    /**
     * 获取app的实际宽度(先获取decorView宽度，再用ScreenUtils.getAppScreenWidth()获取宽度)
     */
    fun getAppWidthCompat(context: Context?): Int {
        val contextActivity = getContextActivity(context)
        // The decor view reports 0 before its first layout, and the value is also 0 when no
        // Activity is found; both cases fall back to the ScreenUtils app width.
        var width = contextActivity?.window?.decorView?.width ?: 0
        if (width <= 0) {
            width = ScreenUtils.getAppScreenWidth()
        }
        return width
    }

    /**
     * 获取app的实际高度(先获取decorView高度，再用ScreenUtils.getAppScreenHeight()获取高度)
     */
    fun getAppHeightCompat(context: Context?): Int {
        val contextActivity = getContextActivity(context)
        var height = contextActivity?.window?.decorView?.height ?: 0
        if (height <= 0) {
            height = ScreenUtils.getAppScreenHeight()
        }
        return height
    }

    /**
     * Follows baseContext links until an Activity appears; a chain that ends without one, or a
     * null context, gives null.
     */
    private fun getContextActivity(context: Context?): Activity? {
        context ?: return null
        when {
            context is Activity -> {
                return context
            }

            context is ContextWrapper -> {
                return getContextActivity(context.baseContext)
            }

            else -> {
                return null
            }
        }
    }

    fun isLandscape(context: Context?): Boolean {
        context ?: return false
        // Without an Activity there is no requested orientation, so the result is false rather
        // than a guess from the layout.
        val activity = getContextActivity(context) ?: return false
        val requestedOrientation = activity.requestedOrientation
        when {
            portraitConfigs.contains(requestedOrientation) -> {
                return false
            }

            landscapeConfigs.contains(requestedOrientation) -> {
                return true
            }

            else -> {
                // For example, an unspecified orientation with a 1920x1080 decor view gives true.
                return isLandscapeWithLayout(context)
            }
        }
    }

    fun isLandscape(config: Int?): Boolean {
        config ?: return false
        return landscapeConfigs.contains(config)
    }

    private fun isLandscapeWithLayout(context: Context): Boolean {
        // Equal width and height count as portrait.
        return getAppWidthCompat(context) > getAppHeightCompat(context)
    }

    /**
     * 按当前方向判断屏幕的dp宽高是否都达到大屏标准
     */
    @SuppressLint("NewApi")
    fun isDisplayLandscapeMode(context: Context?): Boolean {
        context ?: return false
        val width = context.resources?.configuration?.screenWidthDp ?: return false
        val height = context.resources?.configuration?.screenHeightDp ?: return false
        // The thresholds swap with orientation. A landscape 800x500 dp screen passes (800 ≥ 550,
        // 500 ≥ 460), and so does a portrait 500x800 dp screen. A landscape 600x450 dp screen
        // fails on its height.
        return if (isLandscape(context)) {
            width >= SCREEN_WIDTH_DP && height >= SCREEN_Height_DP
        } else {
            height >= SCREEN_WIDTH_DP && width >= SCREEN_Height_DP
        }
    }

    fun getOrientationFixed(requestedOrientation: Int): Int {
        // Collapses sensor and reverse landscape into fixed landscape; every other value,
        // including the portrait variants, is returned unchanged.
        return if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation
        }
    }
}
