/*
 * Caps a RecyclerView's measured height and clips its drawing to a rectangle with rounded top
 * corners. Both values are read from styled attributes when the view is built; onMeasure narrows
 * the height spec, and draw clips to a path sized from the current width and height.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.braronix.jojo.read.featureUpgrade.pkg.R

class UpGradeMaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var mMaxHeight: Int = Int.MAX_VALUE

    private var angle: Int = 0

    // Only the top-left and top-right corners are rounded
    private fun setAngle(angle: Int) {
        this.angle = angle
        angleR[0] = angle.toFloat()
        angleR[1] = angle.toFloat()
        angleR[2] = angle.toFloat()
        angleR[3] = angle.toFloat()
        angleR[4] = 0f
        angleR[5] = 0f
        angleR[6] = 0f
        angleR[7] = 0f
    }

    /**
     * Holds the radii as x/y pairs per corner, in the order Path.addRoundRect reads them. It must
     * be declared above the init block, which calls setAngle; otherwise the array would still be
     * null there.
     */
    private var angleR: FloatArray = FloatArray(8)

    constructor(context: Context) : this(context, null)

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.UpGradeMaxHeightRecyclerView)
        setMaxHeight(
            array.getDimensionPixelSize(
                R.styleable.UpGradeMaxHeightRecyclerView_maxHeight,
                Int.MAX_VALUE
            )
        )
        setAngle(
            array.getDimensionPixelSize(
                R.styleable.UpGradeMaxHeightRecyclerView_angle,
                0
            )
        )
        array.recycle()
    }

    fun setMaxHeight(maxHeight: Int) {
        mMaxHeight = maxHeight
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val heightSpecMode = MeasureSpec.getMode(heightSpec)
        val heightSpecSize = MeasureSpec.getSize(heightSpec)

        var newHeightSpec = heightSpec
        // Only the size shrinks and the mode is kept: AT_MOST 1200 with a cap of 800 becomes
        // AT_MOST 800. When the attribute is absent the cap is Int.MAX_VALUE, so it never applies.
        if (heightSpecSize > mMaxHeight) {
            newHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, heightSpecMode)
        }

        super.onMeasure(widthSpec, newHeightSpec)
    }


    override fun draw(canvas: Canvas) {
        canvas.save()

        val path = Path()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rectF, angleR, Path.Direction.CCW)

        // The save and restore around this call keep the clip from affecting whatever else draws
        // on the canvas after this view.
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()

    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
    }
}
