/*
 * Draws a square scanner frame centred vertically in the view, dims everything outside it with
 * four shadow rectangles, marks its corners with L-shaped strokes, and slides a radar bitmap down
 * inside it. All geometry is derived lazily from width and height the first time onDraw reads it,
 * so it stays fixed afterwards even if the view is resized. Each onDraw paints the frame, shadows
 * and corners, then drawRadar advances the bar and schedules the next invalidation, which keeps
 * the animation running for as long as the view keeps drawing.
 */
package com.braronix.commonres.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.braronix.commonres.R

@SuppressLint("UseCompatLoadingForDrawables")
class ScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    companion object {
        const val ANGLE_MARGIN = 8
        const val MARGIN_PER = 0.07
        const val ANGLE_WIDTH_PER = 0.06
        const val MOVE_DISTANCE = 10
        const val RADAR_HEIGHT_PER = 0.09
        const val RADAR_MARGIN_PER = 0.025
        const val REFRESH_RATE = 10

    }

    init {
        setWillNotDraw(false)
    }

    // 雷达移动纵坐标
    private var radarCurrentTop = 0.0

    // 雷达元素大小
    private val radarLeft by lazy { (width.toDouble().times(RADAR_MARGIN_PER)) }
    /**
     * The radar spans the width minus 2.5% on each side, so it is wider than the frame, whose
     * margin is 7%: for a width of 1000 it runs from 25 to 975 while the frame runs from 70 to
     * 930.
     */
    private val radarRight by lazy { (width.toDouble() - width.toDouble() * RADAR_MARGIN_PER) }
    private val radarHeight by lazy { (height.toDouble().times(RADAR_HEIGHT_PER)) }

    // 边框图形元素大小
    private val marginWidth by lazy { width.toDouble().times(MARGIN_PER) }
    private val angleWidth by lazy { width * ANGLE_WIDTH_PER }
    private val scannerSize by lazy { width - marginWidth * 2 }
    /**
     * Centres the square vertically; for a 1000 x 1600 view, margin 70 gives size 860, top 370 and
     * bottom 1230.
     */
    private val scannerTop by lazy { (height - scannerSize) / 2 }
    private val scannerLeft by lazy { marginWidth }
    private val scannerRight by lazy { scannerLeft + scannerSize }
    private val scannerBottom by lazy { scannerTop + scannerSize }


    // 实体
    private val scannerRect by lazy {
        Rect(
                scannerLeft.toInt(), scannerTop.toInt(),
                scannerRight.toInt(), scannerBottom.toInt()
        )
    }

    // 阴影
    private val topShadowRect by lazy {
        // Top and bottom shadows span only the frame's width, while left and right span the full
        // height, so the four cover the area outside the frame without overlapping.
        Rect(scannerLeft.toInt(), 0, scannerRight.toInt(), scannerTop.toInt())
    }
    private val bottomShadowRect by lazy {
        Rect(scannerLeft.toInt(), scannerBottom.toInt(), scannerRight.toInt(), height)
    }

    private val leftShadowRect by lazy {
        Rect(0, 0, scannerLeft.toInt(), height)
    }

    private val rightShadowRect by lazy {
        Rect(scannerRight.toInt(), 0, width, height)
    }

    // 四角
    private val leftTopPath by lazy {
        val cornerDashPath = Path()

        // Each corner stroke sits ANGLE_MARGIN pixels outside the frame edge, and each arm reaches
        // angleWidth past the frame corner (60 for a width of 1000).
        cornerDashPath.moveTo(scannerLeft.minus(ANGLE_MARGIN).toFloat(), (scannerTop + angleWidth).toFloat())
        cornerDashPath.lineTo(scannerLeft.minus(ANGLE_MARGIN).toFloat(), (scannerTop - ANGLE_MARGIN).toFloat())
        cornerDashPath.lineTo((scannerLeft + angleWidth).toFloat(), (scannerTop - ANGLE_MARGIN).toFloat())
        cornerDashPath
    }

    private val leftBottomPath by lazy {
        val cornerDashPath = Path()

        cornerDashPath.moveTo(scannerLeft.minus(ANGLE_MARGIN).toFloat(), scannerBottom.minus(angleWidth).toFloat())
        cornerDashPath.lineTo(scannerLeft.minus(ANGLE_MARGIN).toFloat(), (scannerBottom + ANGLE_MARGIN).toFloat())
        cornerDashPath.lineTo((scannerLeft + angleWidth).toFloat(), (scannerBottom + ANGLE_MARGIN).toFloat())

        cornerDashPath
    }

    private val rightTopPath by lazy {
        val cornerDashPath = Path()
        cornerDashPath.moveTo(scannerRight.minus(angleWidth).toFloat(), scannerTop.minus(ANGLE_MARGIN).toFloat())
        cornerDashPath.lineTo((scannerRight + ANGLE_MARGIN).toFloat(), scannerTop.minus(ANGLE_MARGIN).toFloat())
        cornerDashPath.lineTo((scannerRight + ANGLE_MARGIN).toFloat(), (scannerTop + angleWidth).toFloat())

        cornerDashPath
    }

    private val rightBottomPath by lazy {
        val cornerDashPath = Path()


        cornerDashPath.moveTo(scannerRight.minus(angleWidth).toFloat(), scannerBottom.plus(ANGLE_MARGIN).toFloat())
        cornerDashPath.lineTo((scannerRight + ANGLE_MARGIN).toFloat(), scannerBottom.plus(ANGLE_MARGIN).toFloat())
        cornerDashPath.lineTo((scannerRight + ANGLE_MARGIN).toFloat(), scannerBottom.minus(angleWidth).toFloat())


        cornerDashPath
    }

    // 画笔
    private val scannerPaint by lazy { createScannerPaint(context) }
    private val pathPaint by lazy { createPathPaint(context) }
    private val shadowPaint by lazy { createShadowPaint(context) }


    // 雷达波
    private val radarBitmap by lazy {
        // The drawable is rasterised once at its intrinsic size; if getDrawable gives null,
        // radarBitmap is null and no bar is drawn.
        context.getDrawable(R.drawable.ic_scanner_radar)?.run {
            val bitmap = Bitmap.createBitmap(
                    intrinsicWidth,
                    intrinsicHeight,
                    Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
            bitmap
        }
    }

    /**
     * The canvas parameter is nullable in this override, so drawing stops early when it is null.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return

        // 实体与阴影
        canvas.drawRect(scannerRect, scannerPaint)
        canvas.drawRect(topShadowRect, shadowPaint)
        canvas.drawRect(bottomShadowRect, shadowPaint)
        canvas.drawRect(leftShadowRect, shadowPaint)
        canvas.drawRect(rightShadowRect, shadowPaint)

        // 四个角
        canvas.drawPath(leftTopPath, pathPaint)
        canvas.drawPath(leftBottomPath, pathPaint)
        canvas.drawPath(rightTopPath, pathPaint)
        canvas.drawPath(rightBottomPath, pathPaint)

        // 雷达移动
        drawRadar(canvas)
    }


    private fun drawRadar(canvas: Canvas) {

        // A value of 0.0 means not started yet. The overrun check runs before the step, so the bar
        // can overhang the bottom by up to MOVE_DISTANCE. With top 370, bar height 144 and bottom
        // 1230: from 1080 it moves to 1090 (its bottom lands at 1234), and on the next call 1234 >
        // 1230 sends it back to 370. If scannerTop were 0, this branch would reset on every frame.
        if (radarCurrentTop == 0.0 || radarCurrentTop + radarHeight > scannerBottom) {
            radarCurrentTop = scannerTop
        } else {
            radarCurrentTop += MOVE_DISTANCE
        }

        val rect = Rect((radarLeft).toInt(), radarCurrentTop.toInt(), (radarRight).toInt(), ((radarCurrentTop + radarHeight)).toInt())
        radarBitmap?.let {
            // A null source rectangle scales the whole bitmap into the bar's rectangle.
            canvas.drawBitmap(it, null, rect, Paint())
        }

        // The argument is a delay of 10 ms rather than a rate, and only the frame's rectangle is
        // marked dirty, so the bar moves 10 px roughly every 10 ms.
        postInvalidateDelayed(
                (REFRESH_RATE).toLong(),
                scannerLeft.toInt(), scannerTop.toInt(), scannerRight.toInt(), scannerBottom.toInt()
        )

    }

}
