/*
 * Normalises color strings to a leading '#' and parses them into ARGB ints, falling back to a
 * default instead of throwing. It also tints GradientDrawable backgrounds.
 */
package cn.ralneza.android.core.base.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import kotlin.jvm.JvmStatic

object ColorUtil {
    @JvmStatic
    fun getColor(color: String?): String? {
        if (color.isNullOrEmpty()) {
            return null
        }
        // For example, "FF0000" becomes "#FF0000"; null or empty input gives null.
        if (color.startsWith("#"))
            return color
        return "#$color"
    }

    @JvmStatic
    fun parseColor(color: String?): Int {
        return parseColor(color, Color.BLACK)
    }

    @JvmStatic
    fun parseColor(color: String?, defaultColor: Int): Int {
        if (color == null) {
            return defaultColor
        }
        // Any parse failure, such as a malformed hex string, yields defaultColor, which is black
        // for the one-argument overload.
        return try {
            if (color.startsWith("#"))
                Color.parseColor(color)
            else
                Color.parseColor("#$color")
        } catch (e: Exception) {
            defaultColor
        }
    }

    @JvmStatic
    fun setShapeColor(view: View?, color: String?) {
        // Only GradientDrawable backgrounds are recolored; null views and other backgrounds are
        // ignored. A null color uses the fallback literal.
        view?.background?.let {
            if (it is GradientDrawable) {
                it.setColor(parseColor(color ?: "#0D000000"))
            }
        }
    }
}
