/*
 * Classifies the device as phone, small tablet or large tablet from its physical screen diagonal
 * in inches. getScreenType reads the real display metrics, converts the pixel sizes to inches
 * using the x and y DPI, and sorts the diagonal into a band. When the metrics look unreliable,
 * getPhysicalSize throws. getScreenType catches that, like any other exception, and returns phone.
 * A display with a large pixel edge but a low xdpi is still measured, and its rounded diagonal is
 * overwritten.
 */
package cn.ralneza.jaltetro.android.common.appcompact.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.abs
import kotlin.math.sqrt

object PhysicalScreenSizeHelper {

    private const val PHONE = "phone"
    private const val LARGE_TABLET = "largeTablet"
    private const val SMALL_TABLET = "smallTablet"

    fun getScreenType(): String {
        return try {
            val info = getPhysicalSize()
            JoJoLogger.setTag("获取设备类型").i("getPhysicalSize: ${GsonUtils.toJson(info)}")
            when {
                // Example: 1080x2400 at 400 dpi gives 2.7 by 6.0 inches and a diagonal of about
                // 6.58, so phone; a diagonal of exactly 9.5 falls to small tablet.
                info.diagonalInch > 9.5 -> LARGE_TABLET
                info.diagonalInch >= 7.5 -> SMALL_TABLET
                else -> PHONE
            }
        } catch (e: Exception) {
            JoJoLogger.setTag("获取设备类型").e("getPhysicalSize error: ${e.message}")
            PHONE
        }
    }

    // ======================= 核心计算逻辑 =======================

    private fun getPhysicalSize(): PhysicalSize {
        val metrics = getRealDisplayMetrics()

        return when {
            // 1) 若 DPI 参数看起来可靠 → 直接计算真实物理尺寸
            isXdpiReliable(metrics) -> calculatePhysicalSize(metrics)

            // 2) 若是“教育大屏”特征，将对角线取整值设为 111.1
            isLargeEducationScreen(metrics) -> {
                calculatePhysicalSize(metrics).apply {
                    diagonalInchRounded = 111.1
                }
            }

            // 3) 其它情形：设备值不可信，直接终止流程
            else -> {
                val xDpi = metrics.xdpi
                val yDpi = metrics.ydpi
                throw UnsupportedOperationException("设备值不可信 xdpi=$xDpi  ydpi=$yDpi")
            }
        }
    }

    private fun getRealDisplayMetrics(): DisplayMetrics {
        val windowManager = Utils.getApp()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return DisplayMetrics().apply {
            // getRealMetrics reports the full panel size, including areas such as the navigation
            // bar.
            windowManager.defaultDisplay.getRealMetrics(this)
        }
    }

    /**
     * 判断 xdpi / ydpi 是否“可靠”：
     * 1) 数值都必须 > 0，且无零/负值；
     * 2) xdpi 与 ydpi 差异不能明显（不超过 20%），避免测量异常；
     * 3) xdpi 落在常见范围（150~800），过滤明显异常；
     * 4) 任一条件不满足即认为“不可信”。
     */
    private fun isXdpiReliable(metrics: DisplayMetrics): Boolean {
        val xDpi = metrics.xdpi
        val yDpi = metrics.ydpi

        // 基础有效性（不允许 0 / 负值）
        if (xDpi <= 0f || yDpi <= 0f) return false

        // 数值一致性检查
        val relDiff = abs(xDpi - yDpi) / xDpi
        // The difference is taken relative to xdpi: xdpi 400 with ydpi 440 gives 0.1 and passes,
        // while ydpi 500 gives 0.25 and fails.
        if (relDiff > 0.2f) return false

        // 过滤明显异常的 DPI 范围
        if (xDpi !in 150f..800f) return false

        return true
    }

    /**
     * 特殊情况：教育大屏
     * 条件：最小边像素 >= 1080，且 xdpi 处于 50~140
     */
    private fun isLargeEducationScreen(metrics: DisplayMetrics): Boolean {
        val minEdge = minOf(metrics.widthPixels, metrics.heightPixels)
        val xDpi = metrics.xdpi
        // Example: 1920x1080 at xdpi 100 fails the 150 to 800 reliability range but matches here,
        // and its measured diagonal is about 22 inches, so large tablet.
        return minEdge >= 1080 && xDpi in 50f..140f
    }

    private fun calculatePhysicalSize(metrics: DisplayMetrics): PhysicalSize {
        val width = metrics.widthPixels.toDouble()
        val height = metrics.heightPixels.toDouble()
        val widthInch = width / metrics.xdpi.toDouble()
        val heightInch = height / metrics.ydpi.toDouble()
        val diagonalInch = sqrt(widthInch * widthInch + heightInch * heightInch)

        // Rounded half up to one decimal, so 6.5803 becomes 6.6; getScreenType compares the
        // unrounded diagonalInch.
        val roundedDiagonal = BigDecimal(diagonalInch)
            .setScale(1, RoundingMode.HALF_UP)
            .toDouble()

        return PhysicalSize(
            widthInch,
            heightInch,
            diagonalInch,
            roundedDiagonal,
            width,
            height
        )
    }

}
