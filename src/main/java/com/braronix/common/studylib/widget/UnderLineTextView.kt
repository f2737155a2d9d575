/*
 * Paints underlines or rounded background highlights under character ranges of the text, paragraph
 * marker bitmaps, and an expanding circle at the touch point. draw() paints the lines, recomputes
 * paragraph positions from the current layout, paints the markers and the circle, and then calls
 * super.draw so the text lands on top of them. onTouchEvent animates the circle radius and, on a
 * short tap, hit-tests the paragraph rects and reports to OnParagraphClick. Paragraph markers and
 * hit rects exist only after setParagraph has loaded the bitmap, and setOnClick and
 * UnderLineSpanClick share the isSpanClick flag.
 */
package com.braronix.common.studylib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.R

import java.util.ArrayList

/**
 * 文章中的下划线、背景标记和可点击段落
 */
class UnderLineTextView : AppCompatTextView {

    private var mLinePaint = Paint()
    private var mParagraphPaint = Paint()
    private var mBgPaint = Paint()
    private var mBoundRect = Rect()
    private var mTouchPaint = Paint()
    /**
     * Holds the caller's list itself when set through setUnderLine, so clearing it on detach also
     * empties that list.
     */
    private var lines = arrayListOf<UnderLine>()
    private var paragraphs = arrayListOf<Paragraph>()
    var linePaddingTop = 10 //线体距离文字的距离
    var lineStrokeWidth = 10
    private var downX = 0f
    private var downY = 0f
    private var touchColor = 0
    private var touchAlpha = 255
    private var touchWidth = 50
    private var circleX = 0f
    private var circleY = 0f
    private var circleR = 50f
    private var showTouch = false
    private var paragraphBitmap: Bitmap? = null
    private var animator: ValueAnimator? = null
    private var isParagraphType = false
    /**
     * Set by UnderLineSpanClick and consumed by the listener built in setOnClick, so a span tap
     * skips the plain click callback once.
     */
    private var isSpanClick = false

    /**
     * Widens the paragraph hit rect around the marker: 60px to the left, and 30px above and below.
     */
    private val paragraphWidthPadding = 60
    private val paragraphHeightPadding = 30

    private var onParagraphClick: OnParagraphClick? = null

    /**
     * start and end are character offsets into the text; any type other than LINE_TYPE_BG is drawn
     * as a line.
     */
    data class UnderLine(
        var id: Int = 0,
        val start: Int,
        val end: Int,
        var color: Int, val type: Int)

    /**
     * index is the character offset the marker sits next to; x, y and rect are overwritten on
     * every draw.
     */
    data class Paragraph(var id: Int, var index: Int, var isVisibility: Boolean, var isAnswer: Boolean, var rect: Rect? = null, var x: Int = 0, var y: Int = 0)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Defaults here differ from the field initializers: when attrs are given, linePaddingTop and
     * touchWidth default to 0. touchAlpha is a fraction scaled to 0..255, so 0.5 gives 127.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (null != attrs) {
            context.obtainStyledAttributes(attrs, R.styleable.UnderLineTextView).apply {
                lineStrokeWidth = getDimensionPixelOffset(R.styleable.UnderLineTextView_strokeWidth, 10)
                linePaddingTop = getDimensionPixelOffset(R.styleable.UnderLineTextView_linePaddingTop, 0)
                touchColor = getColor(R.styleable.UnderLineTextView_touchColor, Color.TRANSPARENT)
                showTouch = getBoolean(R.styleable.UnderLineTextView_showTouch, true)
                touchWidth = getDimensionPixelOffset(R.styleable.UnderLineTextView_touchWidth, 0)
                touchAlpha = (getFloat(R.styleable.UnderLineTextView_touchAlpha, 1f) * 255).toInt()
            }.recycle()
        }
        /**
         * The paints copy lineStrokeWidth, touchColor and touchAlpha now, so later changes to the
         * public lineStrokeWidth do not reach mLinePaint.
         */
        initLinePaint()
        initBgPaint()
        initTouchPaint()
    }

    private fun initLinePaint() {
        mLinePaint.run {
            style = Paint.Style.FILL_AND_STROKE
            strokeCap = Paint.Cap.ROUND //设置笔刷的类型
            isAntiAlias = true
            color = Color.RED
            strokeWidth = lineStrokeWidth.toFloat()
        }
    }

    private fun initBgPaint() {
        mBgPaint.run {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            color = Color.RED
            strokeWidth = 1f
        }
    }

    private fun initParagraphPaint() {
        mParagraphPaint.run {
            style = Paint.Style.FILL_AND_STROKE
            color = Color.RED
            isAntiAlias = true
            strokeWidth = 1f
        }
        // Only place the marker bitmap is loaded; without it drawParagraph draws nothing and rect
        // stays null.
        paragraphBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_reading_dl)
    }

    /**
     * Runs on every draw because positions depend on the current layout. Inside the bitmap run
     * block, height is the bitmap's; with x=200, y=130 and a 40px bitmap, the rect is (140, 100,
     * view width, 200).
     */
    private fun initParagraphRect() {
        paragraphs.forEach {
            it.run {
                x = layout.getSecondaryHorizontal(index).toInt() - 10
                val line = layout.getLineForOffset(index)//第几行
                val rect = Rect()
                layout.getLineBounds(line, rect)
                y = rect.top + 30
                paragraphBitmap?.run {
                    it.rect = Rect(x - paragraphWidthPadding, y - paragraphHeightPadding, this@UnderLineTextView.width, y + paragraphHeightPadding + height)
                }
            }
        }
    }

    private fun initTouchPaint() {
        mTouchPaint.run {
            color = touchColor
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            alpha = touchAlpha
        }
    }

    /**
     * Keeps the given list rather than copying it; postInvalidate lets this be called off the UI
     * thread.
     */
    fun setUnderLine(lines: ArrayList<UnderLine>) {
        this.lines = lines
        postInvalidate()
    }

    fun addLine(underLine: UnderLine) {
        lines.add(underLine)
        postInvalidate()
    }

    /**
     * Does not invalidate, so markers appear on the next draw.
     */
    fun setParagraph(paragraphs: ArrayList<Paragraph>) {
        this.isParagraphType = true
        initParagraphPaint()
        this.paragraphs = paragraphs
    }

    /**
     * Splits the range into one segment per visual line, each inset 5px at both ends. A single
     * line runs from start to end; otherwise the first line runs from start to the line's max
     * width, middle lines span the full width, and the last line runs from the left padding to
     * end.
     */
    private fun drawlLine(canvas: Canvas?, underLine: UnderLine) {
        val layout = layout
        val start = underLine.start
        val end = underLine.end
        val startLine = layout.getLineForOffset(start)
        val endLine = layout.getLineForOffset(end)
        for (i in startLine..endLine) {
            // getLineBounds fills mBoundRect with the line box and returns its baseline; the
            // underline sits linePaddingTop below that baseline.
            val baseline = getLineBounds(i, mBoundRect)
            val y = baseline + linePaddingTop
            val startX: Float
            val endX: Float
            if (startLine == endLine) {
                startX = layout.getPrimaryHorizontal(start) + paddingLeft + 5
                endX = layout.getSecondaryHorizontal(end) + paddingLeft - 5
            } else {
                val lineStart = layout.getLineStart(i)
                if (i == startLine) {
                    startX = if (start == lineStart) {
                        paddingLeft + 5f
                    } else {
                        layout.getPrimaryHorizontal(start) + paddingLeft + 5
                    }
                    endX = layout.getLineMax(i) + paddingLeft - 5
                } else if (i == endLine) {
                    startX = paddingLeft + 5f
                    endX = layout.getSecondaryHorizontal(end) - 5 + paddingLeft
                } else {
                    startX = paddingLeft + 5f
                    endX = layout.getLineMax(i) + paddingLeft - 5
                }
            }

            // Skips empty segments, e.g. when end falls at the very start of the last line, so
            // endX = paddingLeft - 5 is less than startX.
            if (startX >= endX) {
                continue
            }

            // The background type fills a 6px-radius rounded rect from the line top to 15px below
            // the baseline.
            if (underLine.type == LINE_TYPE_BG) {
                mBgPaint.color = underLine.color
                RectF().run {
                    this.set(startX, mBoundRect.top.toFloat(), endX, baseline.toFloat() + 15)
                    canvas?.drawRoundRect(this, 6f, 6f, mBgPaint)
                }
            } else {
                mLinePaint.color = underLine.color
                canvas?.drawLine(startX, y.toFloat(), endX, y.toFloat(), mLinePaint)
            }

            if (i == endLine) {
                break
            }
        }
    }

    private fun drawParagraph(canvas: Canvas, paragraph: Paragraph) {
        if (paragraph.isVisibility) {
            paragraphBitmap?.run {
                canvas.drawBitmap(this, paragraph.x.toFloat(), paragraph.y.toFloat(), mParagraphPaint)
            }
        }
    }

    /**
     * Cancelling first lets a reversal restart from the given start value. Values 0..100 are a
     * percent of touchWidth: with touchWidth 50, the value 40 gives circleR 20.
     */
    private fun startAnimator(start: Int, end: Int) {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        animator = ValueAnimator.ofInt(start, end).apply {
            duration = 400
            start()
            addUpdateListener { animation ->
                val curValue = animation.animatedValue as Int
                circleR = touchWidth * curValue / 100f
                touchAlpha = touchWidth * curValue / 100
                postInvalidate()
            }
        }

    }

    /**
     * Decorations are painted before super.draw so the text is drawn over them.
     */
    override fun draw(canvas: Canvas?) {
        lines.forEach {
            drawlLine(canvas, it)
        }
        initParagraphRect()
        paragraphs.forEach {
            drawParagraph(canvas!!, it)
        }
        drawTouch(canvas)
        super.draw(canvas)
    }

    private fun drawTouch(canvas: Canvas?) {
        // (0, 0) means no touch has happened yet, so a touch exactly at the origin is also not
        // shown.
        if (circleX == 0f && circleY == 0f) {
            return
        }
        if (circleR == 0f || !showTouch) {
            return
        }
        canvas?.drawCircle(circleX, circleY, circleR, mTouchPaint)
    }


    /**
     * Always ends in super.onTouchEvent, so TextView click and span handling still run after this
     * bookkeeping.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                circleX = event.x
                circleY = event.y
                // Starting radius, used until the animator's first update replaces it.
                circleR = 20f
                startAnimator(0, 100)
            }
            MotionEvent.ACTION_UP -> {
                startAnimator(100, 0)
                // Movement over 5px on either axis counts as a drag, so no paragraph hit test or
                // onInvalidArea follows.
                if (Math.abs(event.x - downX) > 5 || Math.abs(event.y - downY) > 5) {
                    return super.onTouchEvent(event)
                }
                var isParagraphClick = false
                // The first paragraph whose rect contains the point wins; paragraphs with a null
                // rect never match.
                for (paragraph in paragraphs) {
                    isParagraphClick = paragraph.rect?.contains(event.x.toInt(), event.y.toInt()) ?: false
                    if (isParagraphClick) {
                        onParagraphClick?.onClick(paragraph)
                        break
                    }
                }
                if (!isParagraphClick) {
                    onParagraphClick?.onInvalidArea()
                }
            }
            MotionEvent.ACTION_MOVE -> {
            }
            else -> {
                // Other actions, such as cancel, shrink the circle too.
                startAnimator(100, 0)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * When a span set isSpanClick, the flag is cleared and only tracking runs, so l is skipped for
     * that one click.
     */
    fun setOnClick(l: OnClickListener?) {
        setOnClickListener {
            if (isSpanClick) {
                isSpanClick = false
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            l?.onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The animator is cancelled and dropped only if it is still running.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animator?.isRunning == true) {
            animator?.cancel()
            animator = null
        }
        lines.clear()
        paragraphs.clear()
    }

    fun setOnParagraphClick(onParagraphClick: OnParagraphClick) {
        this.onParagraphClick = onParagraphClick
    }

    interface OnParagraphClick {
        fun onClick(paragraph: Paragraph)
        fun onInvalidArea()
    }

    /**
     * Casts the widget, so it must only be placed in the text of an UnderLineTextView.
     */
    open class UnderLineSpanClick : ClickableSpan() {
        override fun onClick(widget: View) {
            (widget as UnderLineTextView).isSpanClick = true
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    /**
     * LINE_TYPE_BG selects the rounded background; any other type value is drawn as an underline.
     */
    companion object {
        const val LINT_TYPE_LINE = 0
        const val LINE_TYPE_BG = 1
    }
}
