@file:JvmName("OrientationMapKt")

package cn.ralneza.android.core.base.util.gl

/**
 * The rotation (0, 90, 180, 270) that turns a camera frame taken at this sensor orientation
 * upright; any other value counts as 0.
 */
fun orientationMap(degree: Int): Int = when (((degree % 360) + 360) % 360) {
    90 -> 270
    180 -> 180
    270 -> 90
    else -> 0
}
