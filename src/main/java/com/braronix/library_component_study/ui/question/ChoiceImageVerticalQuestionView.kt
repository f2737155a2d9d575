/*
 * Deprecated subclass of ChoiceImageQuestionView that keeps its answer view, sizing and result
 * handling but always adds a fixed-size image content view.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.widget.LinearLayout

import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.ui.content.ContentImageView
import com.braronix.library_component_study.ui.widget.StudyTitleView

/**
 * <p>
 * 题类型：看图选择题（竖向图片选项）
 */
@Deprecated("")
class ChoiceImageVerticalQuestionView(context: Context) : ChoiceImageQuestionView(context) {

    override fun getTitleView(): StudyTitleView {
        return StudyTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        // It is created even when the question has no images, unlike in the parent. Its size comes
        // from layout params of public_dp_380 by public_dp_190.
        return ContentImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(getDimenWidth(R.dimen.public_dp_380), getDimenWidth(R.dimen.public_dp_190))
        }
    }

}
