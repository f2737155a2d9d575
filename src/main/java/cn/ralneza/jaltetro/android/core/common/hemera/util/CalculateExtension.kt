/*
 * Geometry helpers for points and rectangles. They cover distance, scaling 0–1 fractions to pixel
 * coordinates, rotating about a center, mapping pixel coordinates to GL clip space, and growing a
 * rect to a square. The y-axis mapping assumes y grows downward in pixel space.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.util

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun PointF.distanceOf(point: PointF): Float {
    // Euclidean distance, for example (0,0) to (3,4) gives 5.
    return sqrt(
        (x - point.x).pow(2) + (y - point.y).pow(2)
    )
}

/**
 * 将当前PointF所表示的百分比坐标恢复到指定大小的图片对应的绝对坐标
 * @param imageWidth Int 图片宽度
 * @param imageHeight Int 图片高度
 */
fun PointF.recover(imageWidth: Int, imageHeight: Int): PointF {
    // For example, (0.5, 0.25) on a 200×100 image gives (100, 25).
    val recoverX = x * imageWidth
    val recoverY = y * imageHeight
    return PointF(recoverX, recoverY)
}

/**
 * 让当前坐标点绕指定旋转中心旋转
 * @param degree Float
 * @param rotateCenter PointF 旋转中心
 */
fun PointF.rotate(degree: Float, rotateCenter: PointF): PointF {
    val x = this.x - rotateCenter.x
    val y = this.y - rotateCenter.y
    // A point at the center returns this same instance, not a copy, which also avoids dividing by
    // a zero distance.
    if (x == 0f && y == 0f) {
        return this
    }
    //待旋转点和旋转中心的距离
    val distance = sqrt(x.pow(2) + y.pow(2))
    //获取待旋转点和旋转中心x轴夹角的cos值
    val cos = x / distance
    //计算未旋转时待旋转点对应的角度
    val radian = if (x >= 0 && y >= 0) {
        //第一象限
        acos(cos) / Math.PI * 180
    } else if (x < 0 && y >= 0) {
        //第二象限
        acos(cos) / Math.PI * 180
    } else if (x < 0 && y < 0) {
        //第三象限
        360.0 - acos(cos) / Math.PI * 180
    } else {
        //第四象限
        360.0 - acos(cos) / Math.PI * 180
    }
    // The angle from the branches above is in [0, 360). Adding degree and taking % 360 keeps it
    // wrapped, e.g. 350 + 20 → 10. Rotating (1,0) about (0,0) by 90 gives about (0,1). In y-down
    // screen space, positive degrees therefore turn clockwise.
    val afterRadianDegree = (radian + degree) % 360 / 180 * Math.PI
    return PointF(
        rotateCenter.x + distance * cos(afterRadianDegree).toFloat(),
        rotateCenter.y + distance.toFloat() * sin(afterRadianDegree).toFloat()
    )
}

/**
 * 将当前坐标按指定角度绕中心点旋转后获取到新的矩形
 * @param degree Float
 */
fun RectF.rotate(degree: Float, rotateCenter: PointF = PointF(centerX(), centerY())): FloatArray {
    // The corners are returned as a flat x,y array rather than a RectF, because rotated corners
    // need not be axis-aligned. The order is left-top, left-bottom, right-top, right-bottom.
    val point1 = PointF(left, top).rotate(degree, rotateCenter)
    val point2 = PointF(left, bottom).rotate(degree, rotateCenter)
    val point3 = PointF(right, top).rotate(degree, rotateCenter)
    val point4 = PointF(right, bottom).rotate(degree, rotateCenter)
    return floatArrayOf(
        point1.x, point1.y,
        point2.x, point2.y,
        point3.x, point3.y,
        point4.x, point4.y
    )
}

/**
 * 计算矩形的面积
 * @receiver RectF
 * @return Float
 */
fun RectF.getMeasureArea(): Float {
    return width() * height()
}

/**
 * 将当前矩形所表示的百分比坐标恢复到指定大小的图片对应的绝对坐标
 * @param imageWidth Int 图片宽度
 * @param imageHeight Int 图片高度
 * @return RectF
 */
fun RectF.recover(imageWidth: Int, imageHeight: Int): RectF {
    val recoverLeft = left * imageWidth
    val recoverRight = right * imageWidth
    val recoverTop = top * imageHeight
    val recoverBottom = bottom * imageHeight
    return RectF(recoverLeft, recoverTop, recoverRight, recoverBottom)
}

/**
 * 基于中轴反转坐标
 * @receiver RectF
 * @return RectF
 */
fun RectF.verticalReverse(): RectF {
    // Mirrors 0–1 coordinates across y = 0.5 and swaps the edges so top stays the smaller value.
    // Top 0.2 and bottom 0.5 become top 0.5 and bottom 0.8.
    return RectF(left, 1 - bottom, right, 1 - top)
}

fun Float.glPositionNormalizedX(width: Float): Float {
    // Maps 0..width to -1..1, e.g. x 50 with width 200 gives -0.5.
    return (this / width - 0.5f) * 2
}

fun Float.glPositionNormalizedY(height: Float): Float {
    // Flipped relative to X: y 0 maps to 1 and y = height maps to -1.
    return (0.5f - this / height) * 2
}

fun Rect.toBigSquare(): Rect {
    val bgWidth = this.width()
    val bgHeight = this.height()
    // Integer division. A 100×60 rect gives 20 and grows vertically to 100×100. A 60×100 rect
    // gives -20, so the second branch widens it to 100×100. An odd difference loses a pixel:
    // 101×60 becomes 101×100.
    val xOffset = (bgWidth - bgHeight) / 2
    if (xOffset >= 0) {
        return Rect(
            left,
            top - xOffset,
            right,
            bottom + xOffset
        )
    }
    return Rect(
        left + xOffset,
        top,
        right - xOffset,
        bottom
    )
}
