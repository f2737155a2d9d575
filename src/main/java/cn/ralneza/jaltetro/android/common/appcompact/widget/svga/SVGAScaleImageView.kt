/*
 * Draws an SVGA animation scaled so that the canvas height fits the view height, then shifted left
 * by half the gap between canvas height and width. For example, a 300x200 canvas in a view 100
 * high gives scale 0.5 and a shift of 50.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget.svga

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import kotlin.math.abs

/**
 * 特殊需求的SVGAImageView（头像镜框）
 */
class SVGAScaleImageView : SVGAImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,attrs,defStyle)

    override fun onDraw(canvas: Canvas?) {
        canvas?.run{
            val scale = this@SVGAScaleImageView.height.toFloat() / canvas.height
            val translate = abs((canvas.height - canvas.width)/2f)
            canvas.scale(scale, scale)
            canvas.translate(-translate,0f)
        }
        super.onDraw(canvas)

    }
}
