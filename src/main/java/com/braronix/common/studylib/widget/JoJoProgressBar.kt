package com.braronix.common.studylib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The horizontal bar the recording panel (RecordLayoutView) counts its time down on: a maximum and
 * a progress that may be set with or without animation.
 */
class JoJoProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    fun setMaxValue(maxValue: Int) {
        max = maxValue
    }
}
