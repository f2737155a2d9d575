/*
 * A LinearLayout whose width can be capped at a reference width set from outside, applied during
 * measurement.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class VariableWidthLinearLayout(context:Context?, attrs:AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * -1 means no cap.
     */
    private var referenceWidth = -1

    fun setReferenceWidth(referenceWidth: Int) {
        this.referenceWidth = referenceWidth
        // A new layout pass is requested only once the view has been measured; before that, the
        // first measure picks up the value anyway.
        if (measuredWidth != 0 || measuredHeight != 0) requestLayout()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With a reference of 300 and a spec size of 500, the view measures with size 300 in the
        // same mode. A reference of 600, or -1, leaves the spec unchanged.
        if (referenceWidth == -1 || referenceWidth >= width) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            var measuredWidth = MeasureSpec.makeMeasureSpec(referenceWidth, widthMode)
            super.onMeasure(measuredWidth, heightMeasureSpec)
        }
    }

}
