package com.braronix.common.studylib.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in [mTypeFace] (LessonEndView's numbers); with no typeface the text keeps
 * its own.
 */
class FontTypeFaceSpan : MetricAffectingSpan() {
    var mTypeFace: Typeface? = null

    override fun updateDrawState(tp: TextPaint) {
        mTypeFace?.let { tp.typeface = it }
    }

    override fun updateMeasureState(tp: TextPaint) {
        mTypeFace?.let { tp.typeface = it }
    }
}
