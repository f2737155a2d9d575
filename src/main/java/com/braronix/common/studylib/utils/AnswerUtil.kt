package com.braronix.common.studylib.utils

import android.graphics.Color
import com.braronix.commonres.widget.hightsubtitle.HighLightTextView

/**
 * Question titles: the title drawn in the title colour. The highlight colour is the one the title
 * view lights the words in while the title audio plays (HighLightTextView.starLight).
 */
object AnswerUtil {

    @JvmStatic
    fun setQuestionTitle(view: HighLightTextView?, title: String?, textColor: String?, highlightColor: String) {
        if (view == null || title == null) return
        view.setColor(ColorUtil.parseColor(textColor, Color.BLACK))
        view.setText(title)
    }
}
