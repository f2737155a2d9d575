/*
 * Sets up the senior text-choice answer list. Question type 2 gets the fill-style item layout, and
 * every other type gets the adapter's default layout. The grid takes its column count from the
 * template and reuses one cached spacing decoration.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.common.studylib.widget.answerview.DividerGridItemDecoration
import com.braronix.library_component_study.R
import com.braronix.library_component_study.ui.adapter.AnswerChoiceAdapter
import com.braronix.library_component_study.ui.adapter.AnswerChoiceSeniorTextAdapter

class ChoiceTextSeniorAnswerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ChoiceAnswerView(context, attrs, defStyleAttr) {

    override fun getAnswerAdapter(): AnswerChoiceAdapter = if (questionType == 2){
        AnswerChoiceSeniorTextAdapter(R.layout.study_component_ui_item_answer_text_fill_senior)
    }else{
        AnswerChoiceSeniorTextAdapter()
    }

    /**
     * The column count falls back to 1 when the template or its line count is null.
     */
    override fun getAnswerLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context,
            templateInfo?.answerLineCount ?: 1).apply {
        // The decoration is built only on the first call, using the public_dp_12 dimension, then
        // reused from the field.
        if (decoration == null) {
            decoration = DividerGridItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.public_dp_12), 0)
        }
        // Removing before adding ensures repeated rebuilds leave exactly one copy attached.
        decoration?.let { dr ->
            removeItemDecoration(dr)
            addItemDecoration(dr)
        }
    }
}
