/*
 * A custom View that draws a stepped text-size slider: a title, a horizontal track with one tick
 * per value in markList, side labels and a round thumb showing the selected value. onMeasure works
 * out the tick spacing and the thumb's x offset from markPos, and onDraw paints the layers over a
 * white background with one shared Paint whose color, stroke and text size each step resets. A
 * touch near the track snaps to the nearest tick in dealMove, which updates markPos, redraws,
 * vibrates and passes markList[markPos] to selectMarkListener. setMarkList and selectMark change
 * the state from outside and recompute geometry only once the view has been measured.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.DeviceUtils
import com.braronix.commonres.R
import kotlin.math.min

class ReadTextSizeProgressBar : View {

    private val paint = Paint()
    private val titlePadding = resources.getDimension(R.dimen.base_sw_dp_24)
    private val progressBarPadding = resources.getDimension(R.dimen.base_sw_dp_20)
    private val progressBarHeight = resources.getDimension(R.dimen.base_sw_dp_24)
    private val progressBarWidth = resources.getDimension(R.dimen.base_sw_dp_255)
    private val marksHeight = resources.getDimension(R.dimen.base_sw_dp_7)
    private val marksWidth = resources.getDimension(R.dimen.base_sw_dp_2)
    /**
     * markPos is the selected index into markList; currentProgress is the thumb centre's distance
     * in pixels from the left end of the track.
     */
    private var markPos = 0
    private var currentProgress = 0f

    private var topLineShow = false
    /**
     * Each entry is a tick value, and the entry at markPos is the number drawn inside the thumb
     * and sent to the listener.
     */
    private var markList = if (DeviceUtils.isTablet()) arrayListOf(28, 31, 34, 37, 40) else arrayListOf(23, 26, 28, 30, 32)
    val defaultFont: Int
        get() {
            // With three or more entries this returns index 2 (28 on the phone list); with fewer
            // it returns the last entry.
            val size = min(markList.size - 1, 2)
            return markList[size]
        }
    private var labelTextSize = context.resources.getDimension(R.dimen.base_sw_sp_12)
    private var titleTextSize = context.resources.getDimension(R.dimen.base_sw_sp_18)
    private var markTextSize = context.resources.getDimension(R.dimen.base_sw_sp_18)
    private var markRadius = context.resources.getDimension(R.dimen.base_sw_dp_16)
    private var marksStepSize = 0f
    private var titleBottomY = 0f
    /**
     * Nothing here assigns marksOffset, so it stays 0 and the first and last ticks sit at the two
     * ends of the track.
     */
    private var marksOffset = 0f //第一个刻度离进度条起始点的距离
    /**
     * Set at the end of the first onMeasure; the public setters use it to decide whether geometry
     * can be recomputed yet.
     */
    private var isInit = false
    /**
     * Resolved on first use; null when the service is missing or is not a Vibrator, and then
     * vibrateNotice does nothing.
     */
    private val vibrator: Vibrator? by lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator }

    var selectMarkListener: ((Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        paint.apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * The default width of 0 means AT_MOST and UNSPECIFIED both measure to 0 wide, so the layout
     * must give an exact width; height falls back to 150dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = 0
        val defaultHeight = context.resources.getDimensionPixelSize(R.dimen.base_sw_dp_150)
        val width = getMeasureSize(widthMeasureSpec, defaultWidth)
        val height = getMeasureSize(heightMeasureSpec, defaultHeight)
        calculateMarksStepSize()
        calculateCurrentProgress(markPos)
        setMeasuredDimension(width, height)
        isInit = true
    }

    private fun calculateMarksStepSize() {
        // Example: a 255dp track with 5 marks and offset 0 gives a step of 255 / 4 = 63.75dp.
        marksStepSize = (progressBarWidth - 2 * marksOffset) / (markList.size - 1)
    }

    private fun calculateCurrentProgress(pos: Int) {
        // Example: pos 2 with a 63.75dp step puts the thumb 127.5dp from the track start.
        currentProgress = marksOffset + pos * marksStepSize
    }

    private fun getMeasureSize(measureSpec: Int, defaultSize: Int): Int {
        val result = defaultSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // AT_MOST caps the default by the space available, EXACTLY takes the spec size, and
        // UNSPECIFIED falls through to the default.
        when(specMode) {
            MeasureSpec.AT_MOST -> {
                return min(result, specSize)
            }
            MeasureSpec.EXACTLY -> {
                return specSize
            }
        }
        return defaultSize
    }

    private fun getTextOffsetY(baseLine: Float): Float {
        val font: Paint.FontMetrics = paint.fontMetrics
        // font.top is negative and font.bottom positive, so subtracting their average moves the
        // baseline to centre the text vertically on baseLine; paint.textSize must already be set.
        val textOffsetY = baseLine - (font.top / 2 + font.bottom / 2)
        // 计算文字baseline
        return textOffsetY
    }

    /**
     * Order matters because each layer paints over the previous one. titleBottomY is stored so
     * onTouchEvent can place its hit box, which means it is 0 until the first draw.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        paint.color = Color.WHITE
        canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), paint)
        if (topLineShow) {
            drawTopLine(canvas)
        }
        titleBottomY = drawTitle(canvas)
        drawProgressBar(canvas, titleBottomY)
        drawProgress(canvas, titleBottomY)
        drawGraduation(canvas, titleBottomY)
        drawLabel(canvas, titleBottomY)
        drawCurrentMark(canvas, titleBottomY)
        drawCurrentMarkText(canvas, titleBottomY)
        super.onDraw(canvas)
    }

    private fun drawTopLine(canvas: Canvas) {
        val strokeWidth = context.resources.getDimension(R.dimen.base_sw_dp_1)
        paint.strokeWidth = strokeWidth
        paint.color = Color.parseColor("#E9ECF0")
        canvas.drawLine(0f, strokeWidth / 2, measuredWidth.toFloat(), strokeWidth / 2, paint)
    }

    /**
     * Returns titlePadding plus the text height, the y that every later layer offsets from.
     */
    private fun drawTitle(canvas: Canvas): Float {
        paint.textSize = titleTextSize
        paint.color = Color.parseColor("#2B323C")
        val text = resources.getString(R.string.public_adjust_text_size)
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        canvas.drawText(text, measuredWidth / 2f, getTextOffsetY(rect.height() / 2f + titlePadding), paint)
        return titlePadding + rect.height()
    }

    private fun drawProgressBar(canvas: Canvas, titleBottomY: Float) {
        // A track 3px thicker in the darker color is drawn first, then the lighter one at normal
        // height, leaving a thin border; round caps extend both ends by half the stroke.
        paint.strokeWidth = progressBarHeight + 3
        paint.color = Color.parseColor("#DBDFE4")
        val startX = (measuredWidth - progressBarWidth) / 2f
        val startY = titleBottomY + (progressBarHeight / 2) + progressBarPadding
        canvas.drawLine(startX, startY, startX + progressBarWidth, startY, paint)

        paint.strokeWidth = progressBarHeight
        paint.color = Color.parseColor("#F8F8FA")
        canvas.drawLine(startX, startY, startX + progressBarWidth, startY, paint)
    }

    private fun drawProgress(canvas: Canvas, titleBottomY: Float) {
        paint.strokeWidth = progressBarHeight
        paint.color = Color.parseColor("#E9ECF0")
        val startY = titleBottomY + (progressBarHeight / 2 ) + progressBarPadding
        val startX = (measuredWidth - progressBarWidth) / 2f
        // Shades the part of the track from its left end up to the thumb centre.
        val endX =  startX + currentProgress
        canvas.drawLine(startX, startY, endX, startY, paint)
    }

    private fun drawGraduation(canvas: Canvas, titleBottomY: Float) {
        paint.strokeWidth = marksWidth
        paint.color = Color.parseColor("#D5D8DD")
        val startY = titleBottomY + (progressBarHeight / 2) + progressBarPadding
        val startX = (measuredWidth - progressBarWidth) / 2f
        // One tick at marksOffset and then markList.size - 1 more at step intervals, so there is
        // exactly one tick per value.
        var endX = startX + marksOffset
        canvas.drawLine(endX, startY - marksHeight / 2, endX, startY + marksHeight / 2, paint)
        var intervalCount = markList.size - 1
        for (i in 0 until intervalCount) {
            endX += marksStepSize
            canvas.drawLine(endX, startY - marksHeight / 2, endX, startY + marksHeight / 2, paint)
        }
    }

    private fun drawLabel(canvas: Canvas, titleBottomY: Float) {
        paint.textSize = labelTextSize
        paint.color = Color.parseColor("#ACB2BB")
        val offsetY = resources.getDimension(R.dimen.base_sw_dp_3)
        val smallText = resources.getString(R.string.public_small)
        val rect = Rect()
        paint.getTextBounds(smallText, 0, smallText.length, rect)
        // Text is centre-aligned, so this is the x of the small label's centre: the left margin
        // minus the label width, pulled left past the round cap by half the bar height and nudged
        // back by offsetY.
        val labelPaddingX = (measuredWidth - progressBarWidth) / 2f - rect.width()//与进度条两边标签的距离
        val startY = titleBottomY + (progressBarHeight / 2) + progressBarPadding
        canvas.drawText(smallText, labelPaddingX - progressBarHeight / 2 + offsetY, getTextOffsetY(startY), paint)
        val bigText = resources.getString(R.string.public_big)
        // Mirrors the small label on the right side and reuses the small label's width for the
        // spacing.
        canvas.drawText(bigText, (measuredWidth - progressBarWidth) / 2f + progressBarWidth + rect.width() + progressBarHeight / 2 - offsetY, getTextOffsetY(startY), paint)
    }

    private fun drawCurrentMark(canvas: Canvas, titleBottomY: Float) {
        paint.strokeWidth = markRadius
        paint.color = Color.parseColor("#41474F")
        val centerY = titleBottomY + (progressBarHeight / 2) + progressBarPadding
        // The thumb centre is the track's left edge plus currentProgress, so it sits on the tick
        // at markPos.
        val centerX = currentProgress + (measuredWidth - progressBarWidth) / 2f
        canvas.drawCircle(centerX, centerY, markRadius, paint)
    }

    private fun drawCurrentMarkText(canvas: Canvas, titleBottomY: Float) {
        paint.textSize = markTextSize
        paint.color = Color.WHITE
        val startY = titleBottomY + (progressBarHeight / 2) + progressBarPadding
        val startX = (measuredWidth - progressBarWidth) / 2f + currentProgress
        val text = markList[markPos].toString()
        canvas.drawText(text, startX, getTextOffsetY(startY), paint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A margin of 24 raw pixels that widens the hit box on every side of the track.
        val touchY = 24F
        val left = (measuredWidth - progressBarWidth) / 2f - touchY
        val right = left + progressBarWidth + 2 * touchY
        // titleBottomY + progressBarPadding is the track's top edge, since the track centre is
        // half its height below that.
        val top = titleBottomY + progressBarPadding - touchY
        val bottom = top + progressBarHeight + 2 * touchY
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a DOWN inside the box returns true. That claims the gesture, so the
                // following MOVE, UP and CANCEL events arrive and are handled even outside the
                // box.
                if (event.y in top..bottom && event.x in left..right) {
                    dealMove(event)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                dealMove(event)
            }
            MotionEvent.ACTION_UP -> {
                dealMove(event)
            }
            MotionEvent.ACTION_CANCEL -> {
                dealMove(event)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun dealMove(event: MotionEvent) {
        val startX = (measuredWidth - progressBarWidth) / 2f
        val curX = event.x - startX
        // Touches left of the first tick select index 0.
        val newPos = if (curX < marksOffset) {
            0
        } else {
            val pos = ((curX - marksOffset) / marksStepSize).toInt()
            // Rounds to the nearest tick. Example: step 63.75 and curX 100 give pos 1 with
            // remainder 36.25 > 31.875, so index 2; min clamps touches past the right end to the
            // last index.
            val pos2 = if ((curX - marksOffset) % marksStepSize > marksStepSize / 2) pos + 1 else pos
            min(markList.size - 1, pos2)
        }
        // Reacting only to a change avoids repeated vibration and listener calls while the finger
        // stays near one tick.
        if (newPos != markPos) {
            markPos = newPos
            calculateCurrentProgress(markPos)
            invalidate()
            vibrateNotice()
            selectMarkListener?.invoke(markList[markPos])
        }
    }

    /**
     * markPos is kept within the new list. After the first measure the step and thumb position
     * are recomputed here; before it, the next measure computes them.
     */
    fun setMarkList(markList: ArrayList<Int>) {
        this.markList = markList
        // Clamps the old selection into the new list's range; an empty list gives 0.
        markPos = maxOf(0, min(markPos, markList.size - 1))
        if (isInit) {
            calculateMarksStepSize()
            calculateCurrentProgress(markPos)
            invalidate()
        }
    }

    fun selectMark(markName: Int) {
        // Picks the first matching value; no match leaves the selection as it was, and neither
        // vibration nor the listener fires.
        for ((i, mark) in markList.withIndex()) {
            if (markName == mark && i != markPos) {
                markPos = i
                if (isInit) {
                    calculateCurrentProgress(markPos)
                    invalidate()
                }
                break
            }
        }
    }

    fun showTopLine() {
        topLineShow = true
        // Before the first measure there is no need to invalidate, because the first draw already
        // reads topLineShow.
        if (isInit) {
            invalidate()
        }
    }

    private fun vibrateNotice() {
        vibrator?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 50ms one-shot at amplitude 255, the maximum; older API levels use the
                // duration-only call.
                vibrate(VibrationEffect.createOneShot(50, 255))
            } else {
                vibrate(50)
            }
        }
    }

}
