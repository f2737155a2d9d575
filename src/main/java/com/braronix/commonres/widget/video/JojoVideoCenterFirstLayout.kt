/*
 * Hosts a video child. When centerFirst is on, the layout measures the first child itself instead
 * of using FrameLayout's measuring, scaling it past the container to a 16:9 or 9:16 shape
 * depending on whether the container is wider than tall. Otherwise it behaves as a plain
 * FrameLayout.
 */
package com.braronix.commonres.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class JojoVideoCenterFirstLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes:Int = 0
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The setter requests layout, so a change takes effect at the next measure pass.
     */
    var centerFirst = false
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(centerFirst) {
            scaleMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * 重置视频宽高比，使视频区域在父控件宽高相同时居中
     */
    private fun scaleMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes are read without checking the spec mode, and the last line reports them as this
        // layout's own size.
        val widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)
        if(childCount>0) {
            //按4：3计算新宽高
            var w = widthSpecSize * 1.333f
            var h = heightSpecSize * 1.333f
            //判断宽高比例
            val ratio = if(widthSpecSize >= heightSpecSize) 16f/9 else 9f/16
            // For a 900 x 900 container, w = h = 1199.7 and ratio is 16/9. Since 1.0 ≤ 1.78, h
            // becomes 674.8 and the child is measured at 1199 x 674. Only child 0 is measured in
            // this mode.
            if(widthSpecSize.toFloat()/heightSpecSize <= ratio) {
                //原控件宽高比例小于等于视频宽高比低,根据宽度重新设定高度
                h = w / ratio
            } else {
                //原控件宽高比例大于视频宽高比低,根据高度重新设定宽度
                w = h * ratio
            }
            val child = getChildAt(0)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(w.toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h.toInt(), View.MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize)
    }
}
