package com.braronix.commonres.widget.screenrecordmonitor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text has a border (an outline drawn under the fill), so the screen-record
 * watermark stays readable on any background. setText2 sets the text; setStrokeWidth the border
 * width in px.
 */
class JoJoBorderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeWidthPx = 0F
    private var strokeColor = Color.argb(0x66, 0xFF, 0xFF, 0xFF)

    fun setStrokeWidth(width: Float) {
        strokeWidthPx = width
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    fun setText2(text: CharSequence?) {
        setText(text)
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidthPx > 0F) {
            val fillColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidthPx
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0F
            setTextColor(fillColor)
        }
        super.onDraw(canvas)
    }
}
