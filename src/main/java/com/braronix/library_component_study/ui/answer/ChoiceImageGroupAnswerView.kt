/*
 * Shows image-group choice options in a grid whose column count is `templateInfo.answerLineCount`,
 * or 1 without a template. One column selects the "two" item layout, and any other count the
 * "more" layout. No divider is added. `getView` wraps this list in a `QMUIFrameLayout` with 30dp
 * rounded corners and no shadow, and returns that frame to the host.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.braronix.library_component_study.R
import com.braronix.library_component_study.ui.adapter.AnswerChoiceAdapter
import com.braronix.library_component_study.ui.adapter.AnswerChoiceImageGroupAdapter

/**
 * 类描述：选择题---图片组
 */
class ChoiceImageGroupAnswerView : ChoiceAnswerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getAnswerAdapter(): AnswerChoiceAdapter? {

        // A null template counts as 1 and gets the "two" layout, while a count of 2 or more gets
        // the "more" layout.
        return when (templateInfo?.answerLineCount ?: 1) {
            1 -> AnswerChoiceImageGroupAdapter(R.layout.study_component_ui_answer_item_choice_image_group_two)
            else -> AnswerChoiceImageGroupAdapter(R.layout.study_component_ui_answer_item_choice_image_group_more)
        }

    }

    override fun getAnswerLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, templateInfo?.answerLineCount ?: 1)
    }

    /**
     * Each call builds a new frame with this view as its child, so the host receives the rounded
     * frame rather than the bare list.
     */
    override fun getView(): View {
        val frameLayout = QMUIFrameLayout(context)
        frameLayout.addView(this)
        // Radius is 30dp, with shadow elevation 0 and shadow alpha 0f, so only the corner clipping
        // applies.
        frameLayout.setRadiusAndShadow(
            frameLayout.resources.getDimensionPixelSize(R.dimen.public_dp_30),
            0,
            0f
        )
        return frameLayout
    }
}
