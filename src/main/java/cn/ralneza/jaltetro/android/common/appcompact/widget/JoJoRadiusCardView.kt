/*
 * Card that reads four separate corner radii from XML attributes and, when any is nonzero, turns
 * off the card's own uniform radius, swaps in a transparent ColorDrawable background and clips
 * drawing to a rounded rectangle built from those radii. When all four are zero, setRadius stays
 * false and it draws as a plain MaterialCardView.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import cn.ralneza.jaltetro.android.common.appcompact.R
import com.google.android.material.card.MaterialCardView

open class JoJoRadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * These are nullable but init always assigns them, defaulting to 0f for attributes that are
     * not set.
     */
    private var leftTopRadius: Float? = null
    private var rightTopRadius: Float? = null
    private var rightBottomRadius: Float? = null
    private var leftBottomRadius: Float? = null

    private var setRadius = false
    init {
        context.obtainStyledAttributes(attrs, R.styleable.JoJoRadiusCardView).apply {
            leftTopRadius = getDimension(R.styleable.JoJoRadiusCardView_leftTopRadius, 0f)
            rightTopRadius = getDimension(R.styleable.JoJoRadiusCardView_rightTopRadius, 0f)
            rightBottomRadius = getDimension(R.styleable.JoJoRadiusCardView_rightBottomRadius, 0f)
            leftBottomRadius = getDimension(R.styleable.JoJoRadiusCardView_leftBottomRadius, 0f)

            // One nonzero corner is enough to switch to path clipping; the other corners then stay
            // square at 0.
            if (leftTopRadius != 0f || rightTopRadius != 0f || rightBottomRadius != 0f || leftBottomRadius != 0f) {
                radius = 0f
                setRadius = true
                background = ColorDrawable()
            }else{
                setRadius = false
            }

        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (setRadius) {
            val path = Path()
            val rectF = getRectF()
            // addRoundRect takes eight values, an x and y radius for each corner going clockwise
            // from top-left, so each radius appears twice to give circular corners.
            path.addRoundRect(
                rectF, floatArrayOf(
                    leftTopRadius ?: 0f,
                    leftTopRadius ?: 0f,
                    rightTopRadius ?: 0f,
                    rightTopRadius ?: 0f,
                    rightBottomRadius ?: 0f,
                    rightBottomRadius ?: 0f,
                    leftBottomRadius ?: 0f,
                    leftBottomRadius ?: 0f
                ), Path.Direction.CW
            )
            // The clip is applied before super.onDraw so the card's own drawing is cut to the
            // rounded shape.
            canvas!!.clipPath(
                path, Region.Op.INTERSECT
            )
        }
        super.onDraw(canvas)
    }

    /**
     * getDrawingRect gives the view's size shifted by its scroll offset, so the clip follows
     * scrolled content.
     */
    private fun getRectF(): RectF {
        val tempRect = Rect()
        getDrawingRect(tempRect)
        return RectF(tempRect)
    }
}
