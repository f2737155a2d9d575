/*
 * Masks a camera preview with two solid bands so only a central strip stays visible: above and
 * below it when the view is taller than wide, left and right otherwise. onSizeChanged works out
 * the strip and band sizes from the view size, and draw paints the bands from those values.
 * Nothing lands in the right place until the first size change has run.
 */
package com.braronix.common.studylib.widget.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 预览时遮盖预览界面
 */
class PreviewCoverSimpleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var rectWidth = 0f
    private var rectHeight = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f
    private var blackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These four values are public and are recomputed on every size change. draw reads
     * cropTopHeight and cropTopWidth, so a value written from outside holds only until the next
     * layout.
     */
    var cropTopWidth = 0f//剪切图片时，图片左部位置
    var cropTopHeight = 0f//剪切图片时，图片上部位置
    var cropBottomWitdh = 0f//剪切图片时，图片右边部位置
    var cropBottomHeight = 0f//剪切图片时，图片下部位置

    init {
        blackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        blackPaint.color = Color.parseColor("#FFEB95")
        blackPaint.style = Paint.Style.FILL
    }

    /**
     * The bands are painted after super.draw, so they cover the view's own content. With a null
     * canvas nothing is drawn.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        if (contentHeight > contentWidth) {//屏幕竖向放置时
            canvas?.drawRect(0f, 0f, contentWidth, cropTopHeight, blackPaint)//上方
            //下方
            canvas?.drawRect(
                0f,
                rectHeight + cropTopHeight,
                contentWidth,
                contentHeight,
                blackPaint
            )
        } else {
            canvas?.drawRect(0f, 0f, cropTopWidth, contentHeight, blackPaint)
            canvas?.drawRect(
                rectWidth + cropTopWidth,
                0f,
                contentWidth,
                contentHeight,
                blackPaint
            )
        }

    }

    /**
     * Returns the visible strip size in pixels, truncated toward zero. It is 0 before the first
     * size change.
     */
    fun getScaleWidth(): Int {
        return rectWidth.toInt()
    }

    fun getScaleHeight(): Int {
        return rectHeight.toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        contentWidth = w.toFloat()
        contentHeight = h.toFloat()
        val scale: Double
        if (contentHeight > contentWidth) {
            // In portrait the strip spans the full width, and its height is the width times 1.0
            // when the view is wider than 9:16, else times 0.75. Example for 1080x1920: 1080/1920
            // equals 9/16, so the scale is 0.75, rectHeight is 810, cropTopHeight is 0.33*1110 =
            // 366.3 and cropBottomHeight is 743.7.
            scale = if (contentWidth / contentHeight > (9 / 16f)) 1.0 else (3 / 4f).toDouble()
            rectWidth = (contentWidth).toFloat()
            rectHeight = (rectWidth * scale).toFloat()
            cropTopHeight = (0.33 * (contentHeight - rectHeight)).toFloat()
            cropBottomHeight = contentHeight - rectHeight - cropTopHeight

            cropTopWidth = (contentWidth - rectWidth) / 2f
            cropBottomWitdh = (contentWidth - rectWidth) / 2f
        } else {
            // Landscape mirrors this, with full height and width = height / scale. For 1920x1080
            // this gives rectWidth 1440, cropTopWidth 158.4 and cropBottomWitdh 321.6.
            scale = if (contentHeight / contentWidth > (9 / 16f)) 1.0 else (3 / 4f).toDouble()
            rectHeight = (contentHeight).toFloat()
            rectWidth = (rectHeight / scale).toFloat()
            cropTopHeight = (contentHeight - rectHeight) / 2f
            cropBottomHeight = (contentHeight - rectHeight) / 2f

            cropTopWidth = (0.33 * (contentWidth - rectWidth)).toFloat()
            cropBottomWitdh = contentWidth - rectWidth - cropTopWidth
        }
        path.addRect(0f, 0f, contentWidth, contentHeight, Path.Direction.CCW)

        path.fillType = Path.FillType.EVEN_ODD

    }

    private val path = Path()

}
