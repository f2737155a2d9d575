package com.braronix.common.studylib.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text carries a thin white border (a tight white halo around the glyphs), so
 * a notice shown over the lesson's video or game (the plate number of PlateNumUtils) stays
 * readable on any background.
 */
class BorderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setShadowLayer(context.resources.displayMetrics.density * 2, 0F, 0F, Color.WHITE)
    }
}
