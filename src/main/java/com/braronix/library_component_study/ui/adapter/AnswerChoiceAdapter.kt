package com.braronix.library_component_study.ui.adapter

import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.TemplateInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Base of the choice adapters: the options of one question, which of them are selected (ids),
 * whether the answer was submitted, the selection mode (the question's correctCount) and the
 * question's template. Subclasses draw an option in convert().
 */
abstract class AnswerChoiceAdapter(layoutResId: Int) : BaseQuickAdapter<AnswerInfo, BaseViewHolder>(layoutResId) {

    var selectType: Int = 0
    var selects: ArrayList<Int> = ArrayList()
    private var submitted = false
    private var templateInfo: TemplateInfo? = null

    val submit: Boolean
        get() = submitted

    val template: TemplateInfo?
        get() = templateInfo

    fun setSubmit(submit: Boolean) {
        submitted = submit
    }

    fun setTemplate(template: TemplateInfo?) {
        templateInfo = template
    }
}
