/*
 * Draws one round button of the text-selection menu straight onto a canvas, without a view of its
 * own. The owner first places it with setItemBounds, then sends taps through onClick, which both
 * hit-tests and updates the selected flag, and calls draw with a shared Paint on each frame. The
 * selected flag picks both the background color and which icon is drawn. checkAction lets the
 * owner find an item by its action string.
 */
package com.braronix.commonres.widget.read.readTextSelector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build

class TextSelectorMenuSubItem(
    private val iconNormal: Drawable? = null,
    private val iconSelected: Drawable? = null,
    private val selectedBackgroundColor: Int = Color.WHITE,
    val action: String? = null) {
    var selected = false
    var rect = RectF()
    var iconRect = Rect()
    /**
     * The icon is a square two thirds of the item's height, inset by the same offset from the top
     * and the left. For example, bounds 100,0,160,60 give iconWH 40.02, offset 9.99 and iconRect
     * 109,9,149,49.
     */
    fun setItemBounds(left: Float, top: Float, right: Float, bottom: Float) {
        rect.left = left
        rect.top = top
        rect.right = right
        rect.bottom = bottom
        val iconWH = rect.height() * 0.667f
        val offset = (rect.height() - iconWH) * 0.5f
        iconRect.left = (rect.left + offset).toInt()
        iconRect.top = (rect.top + offset).toInt()
        iconRect.right = (iconRect.left + iconWH).toInt()
        iconRect.bottom = (iconRect.top + iconWH).toInt()
    }

    /**
     * A miss also clears selected, so calling this on every item leaves only the hit ones
     * selected. It returns this only when the point lies inside rect.
     */
    fun onClick(point: Point): TextSelectorMenuSubItem? {
        if(rect.contains(point.x.toFloat(), point.y.toFloat())) {
            selected = true
            return this
        }
        selected = false
        return null
    }

    fun selected() {
        selected = true
    }

    fun cancelSelect() {
        selected = false
    }


    fun draw(canvas: Canvas, paint: Paint) {
        paint.color = if (selected) selectedBackgroundColor else Color.WHITE
        //绘制阴影
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 a shadow layer is applied to the oval drawn below. Older versions
            // instead paint a translucent radial gradient in a slightly wider oval that sits
            // lower.
            paint.setShadowLayer(10f, 0f, 5f, Color.GRAY)
        } else {
            paint.shader = RadialGradient(
                rect.centerX(), rect.centerY()+4, rect.width()/2 + 6,
                intArrayOf(Color.argb(80, 0, 0, 0),
                    Color.argb(0, 0, 0, 0)), floatArrayOf(0.8f, 1.0f), Shader.TileMode.MIRROR);
            canvas.drawOval(RectF(rect.left-6, rect.top - 2, rect.right + 6, rect.bottom + 10), paint);
            // The shader is cleared before the main oval, so the oval fills with the plain color
            // chosen above.
            paint.shader = null;
        }
        canvas.drawOval(rect, paint)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The shadow layer is removed right after the oval, so the icon and any later drawing
            // with this shared paint carry no shadow.
            paint.setShadowLayer(0f, 0f, 0f, 0)
        }

        val icon = if (selected) iconSelected else iconNormal
        icon?.let {
            it.bounds = iconRect
            it.draw(canvas)
        }
    }

    fun checkAction(action: String): Boolean {
        return this.action == action
    }

}
