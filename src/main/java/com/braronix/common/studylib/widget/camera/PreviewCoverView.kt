/*
 * Draws a camera framing overlay with five layers: a translucent black dim over the whole view
 * with a rounded hole for the crop frame, solid bands toward the far edges, a dashed white outline
 * on the frame, and an optional tip line. onSizeChanged computes the frame size, the margins and
 * the hole path from the view size and any reserved margins, and draw only reads those results.
 * retainTopAndBottom must therefore run before the size change it should affect, because its
 * invalidate only redraws with the old geometry.
 */
package com.braronix.common.studylib.widget.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.braronix.common.studylib.R

class PreviewCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var rectWidth = 0f
    private var rectHeight = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f
    private var rectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var blackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var cropTopWidth = 0f //剪切图片时，图片左部位置
    var cropTopHeight = 0f //剪切图片时，图片上部位置
    var cropBottomWitdh = 0f//剪切图片时，图片右边部位置
    var cropBottomHeight = 0f //剪切图片时，图片下部位置
    private var showTips = true //是否要显示提示文字！
    /**
     * A value of -1 means no reserved margin. onSizeChanged only shrinks the frame when both
     * values are positive.
     */
    private var retainTop = -1f
    private var retainBottom = -1f

    init {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = Color.WHITE
        linePaint.style = Paint.Style.STROKE
        linePaint.pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
        linePaint.strokeWidth = 5f

        rectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        rectPaint.color = Color.BLACK
        rectPaint.style = Paint.Style.FILL
        // An alpha of 170 out of 255 keeps the preview visible under the dim.
        rectPaint.alpha = 170

        blackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        blackPaint.color = Color.parseColor("#FFEB95")
        blackPaint.style = Paint.Style.FILL
    }

    /**
     * The shader replaces the bands' flat colour, and passing null returns to that colour.
     */
    fun setCoverBgShader(shader: Shader?) {
        blackPaint.shader = shader
        invalidate()
    }

    fun showTips(show: Boolean) {
        showTips = show
        invalidate()
    }

    //用于保留显示框相应位置 高度从上以及距离底部
    fun retainTopAndBottom(top: Float, bottom: Float) {
        // Dividing by 0.7 makes the top band, which is drawn to 0.7 times cropTopHeight, end
        // exactly at top once cropTopHeight is clamped to retainTop. For example, top 70 gives
        // retainTop 100 and a band ending at 70, and bottom 50 with top 70 gives retainBottom 85.
        retainTop = top / 0.7f
        //距离底部的偏移值 按比例增大
        retainBottom = bottom + (top * 0.5f)
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // The even-odd path covers everything except the rounded frame, so the dim leaves the
        // frame clear.
        canvas?.drawPath(path, rectPaint)
        if (contentHeight > contentWidth) { //屏幕竖向放置时
            // For 1080x1920 with no margins, cropTopHeight is 230.4, so this band ends at 161.28.
            canvas?.drawRect(0f, 0f, contentWidth, (cropTopHeight * 0.7).toFloat(), blackPaint) //上方
            //下方
            var heightCount = 1.5
            if (!showTips) {
                heightCount = 1.3
            }
            canvas?.drawRect(
                0f,
                (rectHeight + cropTopHeight * heightCount).toFloat(),
                contentWidth,
                contentHeight,
                blackPaint
            )
        } else {
            canvas?.drawRect(0f, 0f, (cropTopWidth * 0.7).toFloat(), contentHeight, blackPaint)
            canvas?.drawRect(
                (rectWidth + cropTopWidth * 1.5).toFloat(),
                0f,
                contentWidth,
                contentHeight,
                blackPaint
            )
        }
        // The outline uses the same 20dp radius as the hole. It reads the crop fields directly, so
        // a crop value set from outside moves the outline but not the hole until the next size
        // change.
        canvas?.drawRoundRect(
            cropTopWidth,
            cropTopHeight,
            rectWidth + cropTopWidth,
            rectHeight + cropTopHeight,
            SizeUtils.dp2px(20f).toFloat(),
            SizeUtils.dp2px(20f).toFloat(),
            linePaint
        )
        // A square view counts as landscape here, which matches the else branch of onSizeChanged.
        drawText(canvas, contentHeight <= contentWidth)
    }

    private fun drawText(canvas: Canvas?, land: Boolean) {
        val paint = TextPaint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.textSize = SizeUtils.sp2px(15f).toFloat()
        paint.color = Color.parseColor("#FFFFFF")
        paint.textAlign = Paint.Align.CENTER //居中
        val fontMetrics = paint.fontMetrics
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        // Landscape puts the baseline near the view bottom, and portrait raises it by 0.8 times
        // cropBottomHeight. Subtracting fontMetrics.bottom and a third of the font height leaves
        // the text's lowest point that far above the target.
        val baseLine =
            if (land) (contentHeight - fontMetrics.bottom - fontHeight / 3).toFloat() else (contentHeight - cropBottomHeight * 0.8 - fontMetrics.bottom - fontHeight / 3).toFloat()
        if (showTips) {
            canvas?.drawText(
                resources.getString(R.string.public_please_keep_picture_in_dotted_box),
                if (land) contentWidth * 0.4f else contentWidth / 2,
                baseLine,
                paint
            )
        }
    }

    /**
     * Returns the frame size in pixels, truncated toward zero. It is 0 before the first size
     * change.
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
        if (contentHeight > contentWidth) {
            // The portrait frame is 80% of the width and 4/3 as tall as it is wide.
            rectWidth = (contentWidth * 0.8).toFloat()
            rectHeight = (rectWidth * 4 / 3f).toFloat()
            // 剪切框放不下时按保留的上下距离缩小
            var _rectHeight = rectHeight
            // If the reserved margins leave less height than the frame needs, the frame takes the
            // remaining height and keeps its 3:4 shape. For example, a height of 1300 with margins
            // 100 and 85 gives rectHeight 1115 and rectWidth 836.25.
            if (retainTop > 0 && retainBottom > 0 && rectHeight > contentHeight - retainTop - retainBottom) {
                _rectHeight = contentHeight - retainTop - retainBottom
                rectHeight = _rectHeight
                rectWidth = (rectHeight * (3 / 4f)).toFloat()
            }
            // The free height is split 30/70 above and below, and then each side is raised to its
            // reserved margin. In the 1300 example cropTopHeight rises from 55.5 to 100, while
            // cropBottomHeight stays at 129.5.
            cropTopHeight = (0.3 * (contentHeight - _rectHeight)).toFloat()
            cropBottomHeight = (0.7 * (contentHeight - _rectHeight)).toFloat()
            // 上下距离不小于保留的距离
            if (cropTopHeight < retainTop) {
                cropTopHeight = retainTop
            }
            if (cropBottomHeight < retainBottom) {
                cropBottomHeight = retainBottom
            }
            cropTopWidth = (contentWidth - rectWidth) / 2f
            cropBottomWitdh = (contentWidth - rectWidth) / 2f
        } else {
            // The landscape frame is 80% of the height at 4:3, centred vertically, with the free
            // width split 30/70 left and right; reserved margins are ignored here. For 1920x1080
            // the frame is 1152x864, cropTopHeight is 108 and cropTopWidth is 230.4.
            rectHeight = (contentHeight * 0.8).toFloat()
            rectWidth = (4 * rectHeight / 3f).toFloat()
            cropTopHeight = (contentHeight - rectHeight) / 2f
            cropBottomHeight = (contentHeight - rectHeight) / 2f
            cropTopWidth = (0.3 * (contentWidth - rectWidth)).toFloat()
            cropBottomWitdh = (0.7 * (contentWidth - rectWidth)).toFloat()
        }
        // The reset stops repeated size changes from stacking shapes. Under even-odd filling, a
        // second copy of the frame would fill the hole again.
        path.reset()
        path.addRect(0f, 0f, contentWidth, contentHeight, Path.Direction.CCW)
        path.addRoundRect(
            cropTopWidth,
            cropTopHeight,
            rectWidth + cropTopWidth,
            cropTopHeight + rectHeight,
            SizeUtils.dp2px(20f).toFloat(),
            SizeUtils.dp2px(20f).toFloat(),
            Path.Direction.CCW
        )
        path.fillType = Path.FillType.EVEN_ODD
    }

    private val path = Path()
}
