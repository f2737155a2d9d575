/*
 * Binds a material-fill answer row: it sets the question text, shows the voice icon only when the
 * item has audio, and sends taps on that icon to the adapter's child click listener.
 */
package com.braronix.library_component_study.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.library_component_study.R

class MaterialFillAdapter(data: List<AnswerInfo>?) :
        BaseQuickAdapter<AnswerInfo, BaseViewHolder>(R.layout.study_component_ui_item_material_fill, data) {

    override fun convert(helper: BaseViewHolder, item: AnswerInfo?) {
        helper.setText(R.id.tv_question, item?.text)
        // setGone with false hides the voice icon (GONE), and with true shows it.
        if (item?.audio == null){
            helper.setGone(R.id.iv_question_voice, false)
        }else{
            helper.setGone(R.id.iv_question_voice, true)
        }
        helper.addOnClickListener(R.id.iv_question_voice)
    }
}
