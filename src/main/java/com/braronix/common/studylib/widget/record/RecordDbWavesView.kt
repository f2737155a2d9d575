/*
 * Draws a symmetric level meter: each entry of lineRatios becomes two vertical bars mirrored left
 * and right of the centre. Each bar's length is scaled by its own ratio and by a shared lineRatio.
 * updateDbRatio feeds a new level, and an 80 ms ValueAnimator moves lineRatio toward it,
 * invalidating on each frame. Sizes come from styled attributes read once in the constructor;
 * without an attribute set they all stay 0.
 */
package com.braronix.common.studylib.widget.record

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.braronix.common.studylib.R

class RecordDbWavesView : View {
    /**
     * Must hold at least as many colours as lineRatios has entries, because onDraw indexes it once
     * for each ratio.
     */
    var lineColor = arrayListOf<Int>(Color.RED, Color.YELLOW, Color.RED, Color.YELLOW)
    /**
     * Per-bar height fractions, inner pair first; the list's size sets the number of bar pairs.
     */
    var lineRatios = arrayListOf<Float>(1f, 0.5f, 0.8f, 0.3f)
    private lateinit var mPaint: Paint
    private var centerSpace = 0
    private var lineSpace = 0
    private var lineWidth = 0
    private var maxHeight = 0
    private var centerX = 0f
    private var centerY = 0f
    private var animator: ValueAnimator? = null
    /**
     * Current level applied to maxHeight in onDraw; 1 means full height.
     */
    private var lineRatio = 1f
    private var realHeight = 0
    private var lastRatio = 0f
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attribute: AttributeSet?) : this(context, attribute, 0)
    constructor(context: Context, attribute: AttributeSet?, defStyleAttr: Int) : super(context, attribute, defStyleAttr) {
        if (attribute != null) {
            val typedArray = context.obtainStyledAttributes(attribute, R.styleable.RecordDbWavesView)
            centerSpace = typedArray.getDimensionPixelOffset(R.styleable.RecordDbWavesView_centerSpace, 0)
            lineSpace = typedArray.getDimensionPixelOffset(R.styleable.RecordDbWavesView_lineSpace, 0)
            lineWidth = typedArray.getDimensionPixelOffset(R.styleable.RecordDbWavesView_lineWidth, 0)
            maxHeight = typedArray.getDimensionPixelOffset(R.styleable.RecordDbWavesView_maxLineHeight, 0)
            lineRatio = typedArray.getFloat(R.styleable.RecordDbWavesView_lineRatio, 1f)
            // Half the attribute height, taken before the 20 px cut, so bars are centred within
            // maxLineHeight rather than the view's own height.
            centerY = maxHeight * 1f / 2
            //留下上下的10px空隙
            maxHeight -= 20
            realHeight = maxHeight
            typedArray.recycle()
        }
        mPaint = Paint()
        mPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            // Replaced in onDraw by lineWidth.
            strokeWidth = 15f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = Color.RED
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        centerX = width / 2f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mPaint.strokeWidth = lineWidth * 1f
        // Example: maxLineHeight 120 px gives maxHeight 100 and centerY 60; lineRatio 0.5 gives
        // realHeight 50, and a bar ratio of 0.8 then runs from 40 to 80.
        realHeight = (maxHeight * lineRatio).toInt()
        for (i in 0 until lineRatios.size) {
            postDrawLine(canvas, i)
        }
    }

    private fun postDrawLine(canvas: Canvas?, index: Int) {
        mPaint.color = lineColor[index]
        // Index 0 sits centerSpace/2 from the centre, and each further index moves out by
        // lineSpace + lineWidth; centerSpace/2 is integer division, e.g. 15 gives 7.
        val lineX1 = centerX - centerSpace / 2 - (lineSpace + lineWidth) * (index)
        drawLine(canvas, lineX1, lineRatios[index])
        val lineX2 = centerX + centerSpace / 2 + (lineSpace + lineWidth) * (index)
        drawLine(canvas, lineX2, lineRatios[index])
    }

    private fun drawLine(canvas: Canvas?, lineX: Float, ratioY: Float) {
        val lineRatio = realHeight * ratioY / 2
        canvas?.drawLine(lineX, centerY - lineRatio, lineX, centerY + lineRatio, mPaint)
    }

    fun updateDbRatio(ratio: Float) {
        startAnimator(lastRatio,ratio)
        lastRatio = ratio
        postInvalidate()
    }

    private fun startAnimator(from: Float, to: Float) {
        // Cancelling the running animation keeps two animators from writing lineRatio at the same
        // time.
        if (animator != null && animator!!.isRunning){
            animator?.cancel()
        }
        // Starts from the previous target, not from the value shown mid-animation, so a quick
        // second update can make the bars jump.
        animator = ValueAnimator.ofFloat(from, to)
        animator?.apply {
            duration = 80
            start()
            addUpdateListener {
                lineRatio = it.animatedValue as Float
                postInvalidate()
            }
        }
    }
}
