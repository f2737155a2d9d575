/*
 * A horizontal reading-speed selector. It draws a white panel with an optional top divider, a
 * centred title, a rounded track with one tick per speed, slow and fast labels beside the track,
 * and a pill-shaped thumb that shows the current speed's label. The selection is markPos, an index
 * into markList, and currentProgress is the thumb's x offset derived from it. onMeasure must run
 * before tick spacing is known, and onDraw stores titleBottomY, which onTouchEvent reuses to find
 * the track. A touch snaps the thumb to the nearest tick, vibrates and notifies
 * selectMarkListener, while selectMark changes the selection silently.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.DeviceUtils
import com.braronix.commonres.R
import kotlin.math.max
import kotlin.math.min

class ReadSpeedProgressBar(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * Speed multipliers; getMarkString and getMakSpeed map between these values and label strings
     * by exact float equality.
     */
    companion object {
        const val DEFAULT = 0f
        const val FAST = 1.25f
        const val NORMAL = 1f
        const val SLOW = 0.8f

    }

    /**
     * Bottom of the title, written by every onDraw and read by onTouchEvent for hit testing, so it
     * stays 0 until the first draw.
     */
    private var titleBottomY = 0f
    private val titlePadding: Float = context.resources.getDimension(R.dimen.base_sw_dp_24)

    private val progressBarPadding: Float = context.resources.getDimension(R.dimen.base_sw_dp_20)
    /**
     * Pixel distance from the track's left end to the thumb centre.
     */
    private var currentProgress: Float = 0f
    private val progressBarHeight: Float = context.resources.getDimension(R.dimen.base_sw_dp_24)
    private val progressBarWidth: Float = context.resources.getDimension(R.dimen.base_sw_dp_255)
    private val marksHeight: Float = context.resources.getDimension(R.dimen.base_sw_dp_7)
    private val marksWidth: Float = context.resources.getDimension(R.dimen.base_sw_dp_2)

    /**
     * Gap between neighbouring ticks; with three marks and marksOffset 0 on a 255px track it is
     * 127.5, putting ticks at 0, 127.5 and 255.
     */
    private var marksStepSize: Float = 0f
    /**
     * Inset of the first and last tick from the track ends; nothing here changes it from 0.
     */
    private var marksOffset: Float = 0f

    /**
     * Index of the selected entry in markList; starts at 0, the slowest speed.
     */
    private var markPos: Int = 0
    /**
     * One speed per tick, ordered slow to fast; its size sets the tick count and the step divisor,
     * so it needs at least two entries.
     */
    private var markList = if (DeviceUtils.isTablet()) {
        // 平板
        arrayListOf(SLOW, NORMAL, FAST)
    } else {
        // 普通手机
        arrayListOf(SLOW, NORMAL, FAST)
    }

    private var labelTextSize: Float = context.resources.getDimension(R.dimen.base_sw_sp_12)
    private var titleTextSize: Float = context.resources.getDimension(R.dimen.base_sw_sp_18)
    private var markTextSize: Float = context.resources.getDimension(R.dimen.base_sw_sp_14)
    private var markRadius: Float = context.resources.getDimension(R.dimen.base_sw_dp_16)
    private var markPadding: Float = context.resources.getDimension(R.dimen.base_sw_dp_4)

    private val paint = Paint()
    private var topLineShow: Boolean = false

    /**
     * Becomes true after the first measure; selectMark and showTopLine recompute or redraw only
     * after that, because marksStepSize is 0 before it.
     */
    private var isInit: Boolean = false
    private val vibrator: Vibrator? by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    /**
     * Receives the newly selected speed only when a touch changes markPos, never from selectMark.
     */
    var selectMarkListener: ((Float) -> Unit)? = null

    // 返回默认速度挡
    val defaultSpeed: Float
        get() = markList[1]

    /**
     * One Paint is shared by every draw step; centre alignment makes all text x positions label
     * centres, and round caps extend every line past its end points.
     */
    init {
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * A width given as AT_MOST or UNSPECIFIED resolves to 0 because the default width is 0, so
     * only an exact width makes the bar visible. Tick spacing and thumb position are recomputed
     * here, so a selection made before layout lands on the right tick.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = 0
        val defaultHeight = resources.getDimensionPixelSize(R.dimen.base_sw_dp_150)
        val width = getMeasureSize(widthMeasureSpec, defaultWidth)
        val height = getMeasureSize(heightMeasureSpec, defaultHeight)
        calculateMarksStepSize()
        calculateCurrentProgress(markPos)
        setMeasuredDimension(width, height)
        isInit = true
    }

    private fun calculateMarksStepSize() {
        marksStepSize = (progressBarWidth - marksOffset * 2) / (markList.size - 1)
    }

    private fun calculateCurrentProgress(markPos: Int) {
        currentProgress = marksOffset + markPos * marksStepSize
    }

    /**
     * UNSPECIFIED keeps the default, AT_MOST takes the smaller of the default and the limit,
     * EXACTLY takes the given size; for example a default of 150 under AT_MOST 100 gives 100.
     */
    private fun getMeasureSize(measureSpec: Int, defaultSize: Int): Int {
        var result = defaultSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> result = defaultSize
            MeasureSpec.AT_MOST -> result = min(defaultSize, specSize)
            MeasureSpec.EXACTLY -> result = specSize
        }
        return result
    }

    /**
     * Turns a desired vertical centre into a baseline: with top -40 and bottom 10 the average is
     * -15, so the baseline is y + 15 and the glyphs centre on y.
     */
    private fun getTextOffsetY(y: Float): Float {
        val textMetrics = paint.fontMetrics
        return y - (textMetrics.top / 2 + textMetrics.bottom / 2)
    }

    /**
     * Order matters: the fill goes over the track, ticks over the fill, and the thumb and its text
     * come last. Each step sets its own colour and widths on the shared Paint.
     */
    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        // Fill the background white.
        paint.color = Color.WHITE
        canvas.drawRect(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat(), paint)
        if (topLineShow) {
            drawTopLine(canvas)
        }
        // Every later step places the track centre at titleBottomY + progressBarHeight/2 +
        // progressBarPadding.
        titleBottomY = drawTitle(canvas)
        drawProgressBar(canvas, titleBottomY)
        drawProgress(canvas, titleBottomY)
        drawGraduation(canvas, titleBottomY)
        drawLabel(canvas, titleBottomY)

        val markStr = getMarkString(markList[markPos])

        drawCurrentMark(canvas, titleBottomY, markStr)
        drawCurrentMarkText(canvas, titleBottomY, markStr)
        super.onDraw(canvas)
    }

    private fun drawTopLine(canvas: Canvas) {
        val topLineWidth = resources.getDimension(R.dimen.base_sw_dp_1)
        paint.strokeWidth = topLineWidth
        paint.color = Color.parseColor("#E9ECF0")
        var startX = 0f
        var startY = topLineWidth / 2
        var endX = measuredWidth.toFloat()
        var endY = topLineWidth / 2
        canvas.drawLine(startX, startY, endX, endY, paint)
    }

    /**
     * Centres the title at text height/2 + titlePadding and returns text height + titlePadding,
     * the title's bottom edge.
     */
    private fun drawTitle(canvas: Canvas): Float {
        paint.textSize = titleTextSize
        paint.color = Color.parseColor("#2B323C")
        val text = resources.getString(com.braronix.common.studylib.R.string.read_speed_string)
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        canvas.drawText(text, measuredWidth / 2f, getTextOffsetY(rect.height() / 2f + titlePadding), paint)
        return rect.height() + titlePadding
    }

    /**
     * Draws the track twice, a slightly thicker border stroke and then the inner colour on top, so
     * only a thin rim of the border shows.
     */
    private fun drawProgressBar(canvas: Canvas, titleBottomY: Float) {
        val startX = (measuredWidth.toFloat() - progressBarWidth) / 2.0f
        val startY = titleBottomY + progressBarHeight / 2 + progressBarPadding
        val endX = startX + progressBarWidth
        val endY = startY
        paint.strokeWidth = progressBarHeight + 3 // 边界宽度一般为总宽度加3px
        paint.color = Color.parseColor("#DBDFE4")
        canvas.drawLine(startX, startY, endX, endY, paint)
        paint.strokeWidth = progressBarHeight
        paint.color = Color.parseColor("#F8F8FA")
        canvas.drawLine(startX, startY, endX, endY, paint)
    }

    /**
     * Covers the track from its left end to the thumb centre, so its length follows
     * currentProgress.
     */
    private fun drawProgress(canvas: Canvas, titleBottomY: Float) {
        paint.strokeWidth = progressBarHeight
        paint.color = Color.parseColor("#E9ECF0")
        val startY = titleBottomY + progressBarHeight / 2 + progressBarPadding
        val endY = startY
        val startX = (measuredWidth.toFloat() - progressBarWidth) / 2.0f
        val endX = startX + currentProgress
        canvas.drawLine(startX, startY, endX, endY, paint)
    }

    /**
     * 画刻度
     */
    private fun drawGraduation(canvas: Canvas, titleBottomY: Float) {
        // One tick at the first position and markList.size - 1 more, each marksStepSize further
        // right.
        paint.strokeWidth = marksWidth
        paint.color = Color.parseColor("#D5D8DD")
        val y = titleBottomY + progressBarHeight / 2 + progressBarPadding
        var offsetX = (measuredWidth.toFloat() - progressBarWidth) / 2.0f + marksOffset
        canvas.drawLine(offsetX, y - marksHeight / 2, offsetX, y + marksHeight / 2, paint)
        for (i in 0 until (markList.size - 1)) {
            offsetX += marksStepSize

            canvas.drawLine(offsetX, y - marksHeight / 2, offsetX, y + marksHeight / 2, paint)
        }
    }

    /**
     * 画标签
     */
    private fun drawLabel(canvas: Canvas, titleBottomY: Float) {

        // Label centres sit a label width plus half the track height (the round cap) plus 2dp
        // outside each track end. Both sides use the width measured from the slow text.
        paint.textSize = labelTextSize
        paint.color = Color.parseColor("#ACB2BB")
        val startX = resources.getDimension(R.dimen.base_sw_dp_2)
        var text = resources.getString(R.string.public_slow)
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        val offsetX = (measuredWidth.toFloat() - progressBarWidth) / 2.0f - rect.width()
        val offsetY = titleBottomY + progressBarHeight / 2 + progressBarPadding
        canvas.drawText(text, offsetX - progressBarHeight / 2 - startX, getTextOffsetY(offsetY), paint)
        text = resources.getString(R.string.public_fast)

        canvas.drawText(text,
                (measuredWidth.toFloat() - progressBarWidth) / 2f + progressBarWidth + rect.width() + progressBarHeight / 2 + startX,
                getTextOffsetY(offsetY), paint)
    }

    /**
     * The pill is the label width plus markPadding, but never narrower than 2 * markRadius, so a
     * short label still gets a round thumb; its height is always 2 * markRadius around the track
     * centre.
     */
    private fun drawCurrentMark(canvas: Canvas, titleBottomY: Float, markStr: String) {
        paint.strokeWidth = markRadius
        paint.color = Color.parseColor("#41474F")
        paint.textSize = markTextSize
        val offsetY = titleBottomY + progressBarHeight / 2 + progressBarPadding
        val offsetX = (measuredWidth.toFloat() - progressBarWidth) / 2.0f + currentProgress
        val width = markPadding + paint.measureText(markStr)
        val rect = RectF(offsetX - max(width, markRadius * 2) / 2, offsetY - markRadius,
            offsetX + max(width, markRadius * 2) / 2, offsetY + markRadius)
        canvas.drawRoundRect(rect, markRadius, markRadius, paint)
    }

    private fun drawCurrentMarkText(canvas: Canvas, titleBottomY: Float, markStr: String) {
        paint.strokeWidth = markRadius
        paint.color = Color.parseColor("#41474F")
        val offsetY = titleBottomY + progressBarHeight / 2 + progressBarPadding
        val offsetX = (measuredWidth.toFloat() - progressBarWidth) / 2.0f + currentProgress
        val rect = RectF()
        canvas.drawRoundRect(rect, markRadius, markRadius, paint)
        paint.textSize = markTextSize
        paint.color = Color.WHITE
        // Label drawn in white, centred on the thumb both horizontally and vertically.
        canvas.drawText(markStr, offsetX, getTextOffsetY(offsetY), paint)
    }

    /**
     *  检测touch点是否到达移动点
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Touch margin in raw pixels, not dp, added on every side of the track for the ACTION_DOWN
        // hit test.
        val area = 24f // 响应区域
        val startX = (measuredWidth.toFloat() - progressBarWidth) / 2.0f - area
        val endX = startX + progressBarWidth + 2 * area
        // The band starts at the track's top edge minus the margin.
        val startY = titleBottomY + progressBarPadding - area
        val endY = startY + progressBarHeight + 2 * area
        // Only an ACTION_DOWN inside the band returns true, and Android sends the rest of a
        // gesture only to a view that claimed its DOWN, so drags that begin outside the band are
        // ignored. Later events snap without a bounds check.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                event?.let {
                    if (it.y in startY..endY && it.x in startX..endX) {
                        dealMove(it)
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> dealMove(event)
            MotionEvent.ACTION_MOVE -> dealMove(event)
            MotionEvent.ACTION_CANCEL -> dealMove(event)
        }
        return super.onTouchEvent(event)
    }

    /**
     *  处理进度滑动，计算当前挡位信息
     */

    private fun dealMove(event: MotionEvent?) {
        val startX: Float = (measuredWidth.toFloat() - progressBarWidth) / 2.0f
        val relativeX = event!!.x - startX
        // 计算停留在距离那一个刻度最近的档位
        val markPos = if (relativeX < marksOffset) {
            0
        } else {
            var temp = ((relativeX - marksOffset) / marksStepSize).toInt()

            if ((relativeX - marksOffset) % marksStepSize > (marksStepSize / 2)) {
                temp++
            }
            min(markList.size - 1, temp)

        }
        if (markPos != this.markPos) {
            this.markPos = markPos
            calculateCurrentProgress(markPos)
            invalidate()
            vibrateNotice()
            selectMarkListener?.invoke(markList[markPos])
        }
    }

    /**
     *  选择数组中某个值，从而做出相应更改
     */

    fun selectMark(markName: Float) {
        markList.forEachIndexed { index, mark ->
            if (markName == mark && index != markPos) {
                this.markPos = index
                if (isInit) {
                    calculateCurrentProgress(markPos)
                    invalidate()
                }
                return
            }
        }
    }

    /**
     * Before the first measure the flag alone is enough, because the first draw reads it.
     */
    fun showTopLine() {
        topLineShow = true
        if (isInit) {
            invalidate()
        }
    }

    /**
     * A 50 ms pulse; on API 26 and above, 255 is the strongest amplitude createOneShot accepts.
     */
    private fun vibrateNotice() {
        vibrator?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.vibrate(VibrationEffect.createOneShot(50, 255))
            } else {
                it.vibrate(50)
            }
        }
    }

    /**
     * Any value other than SLOW or FAST, including NORMAL and DEFAULT, maps to the standard label.
     */
    fun getMarkString(value: Float): String {
        return if (value == SLOW) {
            resources.getString(com.braronix.common.studylib.R.string.read_speed_slow_string)
        } else if (value == FAST) {
            resources.getString(com.braronix.common.studylib.R.string.read_speed_fast_string)
        } else {
            resources.getString(com.braronix.common.studylib.R.string.read_speed_standard_string)
        }
    }

    /**
     * Reverse of getMarkString; any string that matches neither the slow nor the fast label gives
     * NORMAL.
     */
    fun getMakSpeed(speedStr: String): Float = when (speedStr) {
        resources.getString(com.braronix.common.studylib.R.string.read_speed_slow_string) -> SLOW
        resources.getString(com.braronix.common.studylib.R.string.read_speed_fast_string) -> FAST
        else -> NORMAL
    }

}
