/*
 * Fits its first child into the largest box with a width-to-height ratio of 1.5625 that fits
 * inside the measure specs, and sizes itself to that box. onMeasure records how much width and
 * height was trimmed away. After a layout pass, adaptMargin adds half of each trimmed amount to
 * the margins on both sides, so the box sits centred in the space the parent offered. Because the
 * layout-change listener removes itself, the margins are adjusted once per instance.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

class LimitScopeRatioLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var diffWidth = 0
    var diffHeight = 0

    init {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            adaptMargin()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed before adaptMargin runs, so the relayout it posts
                    // does not fire this listener again and add the margins a second time.
                    v.removeOnLayoutChangeListener(this)
                    adaptMargin()
                }
            })
        }
    }

    companion object {
        // Width-to-height ratio the child is fitted into
        private const val SCOPE = 1.5625f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var width = widthSize
        var height = heightSize

        if (childCount > 0) {
            // Wider than the ratio keeps the full height: 2000x1000 gives 2.0 > 1.5625, so the box
            // is 1562x1000 and diffWidth is 438. Otherwise the full width is kept: 1000x1000 gives
            // 1000x640 and diffHeight 360.
            if (widthSize / heightSize.toFloat() > SCOPE) {
                height = heightSize
                width = (height * SCOPE).toInt()
            } else {
                width = widthSize
                height = (width / SCOPE).toInt()
            }

            getChildAt(0).measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
        // With no child, width and height stay equal to the spec sizes, so both diffs are 0 and
        // adaptMargin returns without changing anything.
        diffWidth = widthSize - width
        diffHeight = heightSize - height
        setMeasuredDimension(width, height)
    }

    private fun adaptMargin() {
        if (diffWidth == 0 && diffHeight == 0) {
            return
        }
        (layoutParams as? MarginLayoutParams)?.let { layoutParams ->
            val left = layoutParams.marginStart
            val right = layoutParams.marginEnd
            val top = layoutParams.topMargin
            val bottom = layoutParams.bottomMargin
            // Integer division drops an odd pixel, for example a diffHeight of 361 puts 180 on top
            // and 180 on bottom.
            val diffLeft = diffWidth / 2
            val diffTop = diffHeight / 2
            layoutParams.setMargins(
                left + diffLeft,
                top + diffTop,
                right + diffLeft,
                bottom + diffTop
            )
            // This runs inside a layout pass, so the new margins take effect on the next one.
            post { requestLayout() }
        }
    }
}
