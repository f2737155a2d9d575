package com.braronix.commonres.widget.text

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

/**
 * Written from its user (ReadAnswerView's reading text): a text view whose lines are justified
 * (spread to both edges) and whose touchable spans get QMUI's touch fix
 * (setMovementMethodDefault).
 */
class JustTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    QMUISpanTouchFixTextView(context, attrs, defStyleAttr) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        }
    }
}
