/*
 * show puts the cover full-size on the given layer, first taking it off any other parent.
 * showMagnifier keeps the finger point and redraws, and onDraw then paints the selector 1.5 times
 * larger inside a circle above that point. hide and hideMagnifier clear the point, after which
 * onDraw draws nothing.
 */
package com.braronix.commonres.widget.read.readTextSelector

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

// Written from its users (ReadTextSelector): a layer laid over the page while a selection is made;
// it shows a magnifier, a circle above the finger with the selector's content drawn larger.
@SuppressLint("ViewConstructor")
class SelectionCoverView(context: Context, private val selector: ReadTextSelector) : View(context) {
    private val radius = 60f * resources.displayMetrics.density
    private val scale = 1.5f
    private val clip = Path()
    private var magnifierPoint: PointF? = null

    fun show(layer: FrameLayout) {
        // It is already on this layer, and adding a view that has a parent would throw.
        if (parent === layer) return
        (parent as? ViewGroup)?.removeView(this)
        layer.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun hide() {
        magnifierPoint = null
        (parent as? ViewGroup)?.removeView(this)
    }

    /** point: the finger in this view's coordinates. */
    fun showMagnifier(point: PointF) {
        magnifierPoint = PointF(point.x, point.y)
        invalidate()
    }

    fun hideMagnifier() {
        if (magnifierPoint == null) return
        magnifierPoint = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val point = magnifierPoint ?: return
        val cx = point.x
        // The circle's centre sits 1.5 radii above the finger; with a 60dp radius at density 2
        // that is 180 px up.
        val cy = point.y - radius * 1.5f
        val here = IntArray(2).also { getLocationInWindow(it) }
        val there = IntArray(2).also { selector.getLocationInWindow(it) }
        canvas.save()
        clip.reset()
        clip.addCircle(cx, cy, radius, Path.Direction.CW)
        canvas.clipPath(clip)
        canvas.translate(cx, cy)
        canvas.scale(scale, scale)
        // This maps the finger into the selector's coordinates through the two window offsets, so
        // that after scaling the finger's spot lands at the circle's centre.
        canvas.translate(-(point.x + here[0] - there[0]), -(point.y + here[1] - there[1]))
        selector.draw(canvas)
        canvas.restore()
    }
}
