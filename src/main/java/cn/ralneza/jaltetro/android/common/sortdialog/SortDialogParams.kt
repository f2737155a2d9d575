package cn.ralneza.jaltetro.android.common.sortdialog

import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF

/**
 * 为了解决布局位置设置构造
 *
 */
data class SortDialogParams(
    // 坐标等参数计算
    // 显示在目标区域方向
    var paramsDirection: Int = 0,
    // 背景坐标是否拓宽
    var hasBackground: Boolean = true,
    var offSetPoint: Point= Point(0,0),
    var viewPadding: Rect= Rect(0,0,0,0),
    var corner: Int? = 0,
    var viewInnerMargin: RectF=RectF(0f,0f,0f,0f)
)
