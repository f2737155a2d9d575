package com.braronix.common.studylib.widget.ligature

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.braronix.common.studylib.utils.StepResourceManager
import com.bumptech.glide.Glide

/**
 * One item of a link (ligature) question: a text or an image, on the left (side 0) or the right
 * (side 1), whose frame shows its state, and the points where a link line starts or ends.
 * Written from its users (LinkAdapter, LinkItemView, LinkAnswerView, MultiLinkAnswerView): the
 * first commit does not have it.
 * States: 0 normal, 1 selected, 2 linked, 3 wrong, 4 right, 5 analysis.
 */
class LigatureImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply { gravity = Gravity.CENTER }
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val frame = GradientDrawable().apply { cornerRadius = 12f }

    var side: Int = 0
        private set
    var type: Int = 0
        private set

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        background = frame
        updateType(0)
    }

    fun setData(side: Int, text: String?, image: String?) {
        this.side = side
        if (image.isNullOrEmpty()) {
            imageView.visibility = GONE
            textView.visibility = VISIBLE
            textView.text = text ?: ""
        } else {
            textView.visibility = GONE
            imageView.visibility = VISIBLE
            Glide.with(this).load(StepResourceManager.getResourceUrl(image)).into(imageView)
        }
    }

    fun setTextSize(size: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun updateType(type: Int) {
        this.type = type
        val color = when (type) {
            1 -> Color.parseColor("#FF9000")
            2 -> Color.parseColor("#2196F3")
            3 -> Color.parseColor("#F44336")
            4 -> Color.parseColor("#4DBD60")
            5 -> Color.parseColor("#9E9E9E")
            else -> Color.parseColor("#DDDDDD")
        }
        frame.setStroke(4, color)
        frame.setColor(Color.WHITE)
        invalidate()
    }

    /** The middle of the left edge, on screen. */
    val leftXY: IntArray
        get() = IntArray(2).also { getLocationOnScreen(it); it[1] += height / 2 }

    /** The middle of the right edge, on screen. */
    val rightXY: IntArray
        get() = IntArray(2).also { getLocationOnScreen(it); it[0] += width; it[1] += height / 2 }

    /** A text item's fixed width (MultiLinkAnswerView gives every text item of a column one width). */
    fun setContentViewWidth(width: Int) {
        layoutParams = (layoutParams ?: LayoutParams(width, LayoutParams.WRAP_CONTENT)).also { it.width = width }
    }

    companion object {
        /** dp to pixels, as the link layout measures its spacing. */
        @JvmStatic
        fun dp2px(dp: Int): Int = ConvertUtils.dp2px(dp.toFloat())
    }
}
