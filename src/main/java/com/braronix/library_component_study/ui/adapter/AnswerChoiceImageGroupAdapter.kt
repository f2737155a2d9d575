package com.braronix.library_component_study.ui.adapter

/**
 * Image options laid out in groups (two a row, or more); drawn as image options.
 */
class AnswerChoiceImageGroupAdapter(layoutResId: Int) : AnswerChoiceImageAdapter(layoutResId)
