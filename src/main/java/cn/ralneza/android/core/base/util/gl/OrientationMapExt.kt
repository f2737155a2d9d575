package cn.ralneza.android.core.base.util.gl

/** Same as [orientationMap], on the sensor orientation. */
fun Int.orientationMap(): Int = orientationMap(this)
