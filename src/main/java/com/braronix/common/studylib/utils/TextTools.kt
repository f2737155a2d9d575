/*
 * Converts sp to pixels with the system Resources' scaled density after constraintFontDisplay is
 * applied to them; the added 0.5 makes the Int variant round positive results to nearest.
 */
package com.braronix.common.studylib.utils

import android.content.res.Resources
import cn.ralneza.android.core.base.util.constraintFontDisplay

fun Int.spToPx():Float{
    val systemResources = Resources.getSystem()
    systemResources.constraintFontDisplay()
    return this * systemResources.displayMetrics.scaledDensity + 0.5f
}
fun Int.spToPxInt():Int{
    val systemResources = Resources.getSystem()
    systemResources.constraintFontDisplay()
    return (this * systemResources.displayMetrics.scaledDensity + 0.5f).toInt()
}
