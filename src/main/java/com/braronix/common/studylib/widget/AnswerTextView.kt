/*
 * Styles a centred answer option from one integer state. updateViewType stores the state and sets
 * the background and text colour together. The init block applies state 0, so a new view starts
 * styled.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils

/**
 * A text option of a choice question. Its view type gives the look: 0 normal, 1 selected,
 * 2 selected and right, 3 selected and wrong, 4 right (shown after submit), 5 wrong, not selected.
 */
class AnswerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    var viewType = 0
        private set

    init {
        gravity = Gravity.CENTER
        updateViewType(0)
    }

    /**
     * Assigning textSize goes through TextView.setTextSize(float), which reads the value as sp.
     */
    fun setTextSize(sizeSp: Int) {
        textSize = sizeSp.toFloat()
    }

    fun setText(text: String) {
        super.setText(text)
    }

    /**
     * Each side is given in dp and turned into pixels before setPadding, so 8 becomes 8 times the
     * screen density.
     */
    fun setPading(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(ConvertUtils.dp2px(left.toFloat()), ConvertUtils.dp2px(top.toFloat()),
            ConvertUtils.dp2px(right.toFloat()), ConvertUtils.dp2px(bottom.toFloat()))
    }

    fun updateViewType(type: Int) {
        viewType = type
        setBackgroundColor(
            when (type) {
                1 -> Color.parseColor("#FF64B5F6")
                // States 2 and 4 share one background. States 0 and 5, and any other value, fall
                // to the default background.
                2, 4 -> Color.parseColor("#FF4CAF50")
                3 -> Color.parseColor("#FFF44336")
                else -> Color.parseColor("#FFE0E0E0")
            }
        )
        // Text is dark only for states 0 and 5. Any other value gets white text, including an
        // unknown one such as 7, which also gets the default background.
        setTextColor(if (type == 0 || type == 5) Color.parseColor("#FF212121") else Color.WHITE)
    }
}
