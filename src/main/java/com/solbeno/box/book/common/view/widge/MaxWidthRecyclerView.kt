/*
 * RecyclerView that caps its measured width at the maxWidth attribute or the setMaxWidth value.
 * Any value of 0 or below means no cap. The cap is applied after the normal measure, so children
 * are measured against the parent's spec and not against the cap.
 */
package com.solbeno.box.book.common.view.widge

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.common.R

class MaxWidthRecyclerView: RecyclerView {
    private var mMaxWidth = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MaxWidthRecyclerView)
        // This is a pixel size from XML, and it is -1 when the attribute is unset.
        mMaxWidth = attributes.getDimensionPixelSize(R.styleable.MaxWidthRecyclerView_maxWidth, -1)
        attributes.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // For example, with a cap of 300 px a measured width of 420 becomes 300, while 250 stays
        // 250.
        if (mMaxWidth > 0 && measuredWidth > mMaxWidth) {
            setMeasuredDimension(mMaxWidth, measuredHeight)
        }
    }

    fun setMaxWidth(maxWidth: Int) {
        mMaxWidth = maxWidth
        // This sets the measured size at once; the next measure pass applies the cap rule again.
        setMeasuredDimension(maxWidth,measuredHeight)
    }

}
