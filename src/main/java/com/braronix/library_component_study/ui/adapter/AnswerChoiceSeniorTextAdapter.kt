package com.braronix.library_component_study.ui.adapter

import com.braronix.library_component_study.R

/**
 * Text options of the senior board; a true/false question passes its own item layout.
 */
class AnswerChoiceSeniorTextAdapter(layoutResId: Int = R.layout.study_component_ui_choice_text_item) :
    AnswerChoiceTextAdapter2(layoutResId)
