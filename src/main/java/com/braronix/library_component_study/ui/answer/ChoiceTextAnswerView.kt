/*
 * Sets up the text-choice answer list: the template's answer style picks the item layout, and its
 * line count sets the grid's columns. A spacing decoration is created once, kept in the inherited
 * field, and reattached each time the layout manager is rebuilt.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.common.studylib.widget.answerview.DividerGridItemDecoration
import com.braronix.library_component_study.R
import com.braronix.library_component_study.ui.adapter.AnswerChoiceAdapter
import com.braronix.library_component_study.ui.adapter.AnswerChoiceTextAdapter2

class ChoiceTextAnswerView : ChoiceAnswerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Answer style 2 selects the compact item layout. Any other value, or a null template, uses
     * the regular layout.
     */
    override fun getAnswerAdapter(): AnswerChoiceAdapter =
            if (templateInfo?.answerStyle == 2) AnswerChoiceTextAdapter2(R.layout.study_component_ui_choice_text_item_small)
            else AnswerChoiceTextAdapter2(R.layout.study_component_ui_choice_text_item)

    /**
     * A null template or line count gives a single column. A count of 3 lays the choices out three
     * per row.
     */
    override fun getAnswerLayoutManager(): RecyclerView.LayoutManager =
            GridLayoutManager(context, templateInfo?.answerLineCount ?: 1).apply {
                if (decoration == null)
                    decoration = DividerGridItemDecoration(context.resources.getDimensionPixelSize(R.dimen.public_dp_10), 0)
                // Removing before adding keeps repeated calls from attaching the same decoration
                // twice.
                decoration?.let { dr ->
                    removeItemDecoration(dr)
                    addItemDecoration(dr)
                }
            }

}
