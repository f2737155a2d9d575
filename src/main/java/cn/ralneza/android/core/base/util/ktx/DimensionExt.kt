package cn.ralneza.android.core.base.util.ktx

import android.content.res.Resources

/** This many dp in pixels. */
fun Int.dp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Float.dp(): Float = this * Resources.getSystem().displayMetrics.density

/** The call form dp(34) (common JoJoNavigationBar). */
@JvmName("dpOf") fun dp(value: Int): Int = value.dp()
