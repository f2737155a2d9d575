/*
 * Converts between px, dp and sp using the app's display metrics. The dp-to-px path also applies a
 * size factor: tableScale on tablets, or on phones the screen dpi divided by the 375 design width,
 * capped at 1.25.
 */
package com.solbeno.box.book.common.utils

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import kotlin.math.roundToInt

object DensityUtil {

    /**
     * 设计稿宽度
     */
    private const val STANDARD_DP = 375f
    private const val TABLE_SCALE = 1.25f

    /**
     * Computed once on first use, e.g. 440 dpi gives 440/375 ≈ 1.17, while 480 dpi gives 1.28,
     * which is capped to 1.25.
     */
    private val scale by lazy {
        val scale: Float = 1f * ScreenUtils.getScreenDensityDpi() / STANDARD_DP
        if (scale > TABLE_SCALE) TABLE_SCALE else scale
    }

    /**
     * Divides by density only, with no design scale, so px2dp(dp2Px(x)) differs from x whenever
     * the scale is not 1.
     */
    fun Number.px2dp(): Float = 1f * this.toFloat() / ScreenUtils.getScreenDensity()

    fun Number.dp2Px(tableScale: Float = TABLE_SCALE): Int = this.dp2PxFloat(tableScale).roundToInt()

    fun Number.dp2PxFloat(tableScale: Float = TABLE_SCALE): Float =
        if (DeviceUtils.isTablet()) {
            (this.toFloat() * tableScale) * ScreenUtils.getScreenDensity()
        } else {
            (this.toFloat() * scale) * ScreenUtils.getScreenDensity()
        }

    fun Number.px2Sp(): Float = 1f * this.toFloat() / Utils.getApp().resources.displayMetrics.scaledDensity

    fun Number.sp2Px(): Int = this.sp2PxFloat().roundToInt()

    fun Number.sp2PxFloat(): Float = 1f * this.toFloat() * Utils.getApp().resources.displayMetrics.scaledDensity
}
