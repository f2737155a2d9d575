/*
 * Shows image-and-text choice options in a grid whose column count is
 * `templateInfo.answerLineCount`, or 1 when no template is set. It builds a fresh
 * `AnswerChoiceImageTextAdapter` for every question. A 10dp transparent divider is created on
 * first use, kept in the base class field, and removed and re-added on each update.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.common.studylib.widget.answerview.DividerGridItemDecoration
import com.braronix.library_component_study.R
import com.braronix.library_component_study.ui.adapter.AnswerChoiceAdapter
import com.braronix.library_component_study.ui.adapter.AnswerChoiceImageTextAdapter

/**
 * 类描述：图文选择题
 */
class ChoiceImageTextView : ChoiceAnswerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getAnswerAdapter(): AnswerChoiceAdapter? {
        // A new instance per update, so no adapter state carries between questions.
        return AnswerChoiceImageTextAdapter()
    }

    override fun getAnswerLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(context, templateInfo?.answerLineCount ?: 1)
        // Built only the first time, then reused for later questions.
        if (decoration == null) {
            decoration = DividerGridItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.public_dp_10),
                Color.TRANSPARENT
            )
        }
        decoration?.let {
            // Removing first means repeated updates still leave just one divider attached.
            removeItemDecoration(it)
            addItemDecoration(it)
        }
        return layoutManager
    }
}
