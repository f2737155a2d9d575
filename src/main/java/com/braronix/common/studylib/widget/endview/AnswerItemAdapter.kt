/*
 * Binds AnswerMultiItemBean rows to one of two layouts with the multi-type quick adapter. Type 0
 * rows show a title and type 1 rows show a pair of right and wrong counts. The adapter picks the
 * layout registered in init from each item's type, then calls convert, which dispatches on the
 * same type.
 */
package com.braronix.common.studylib.widget.endview

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.braronix.common.studylib.R
import com.braronix.common.studylib.widget.endview.bean.AnswerMultiItemBean

class AnswerItemAdapter(data: MutableList<AnswerMultiItemBean>?) : BaseMultiItemQuickAdapter<AnswerMultiItemBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.wrong_answer_title_item_layout)
        addItemType(1, R.layout.wrong_answer_item_layout)
    }

    override fun convert(helper: BaseViewHolder, item: AnswerMultiItemBean?) {
        when (helper.itemViewType) {
            0 -> {
                showTitle(helper, item)
            }
            1 -> {
                showData(helper, item)
            }
        }
    }

    private fun showTitle(helper: BaseViewHolder, item: AnswerMultiItemBean?) {
        helper.setText(R.id.tv_title_wrong, item?.itemTitle.toString())
    }

    private fun showData(helper: BaseViewHolder, item: AnswerMultiItemBean?) {
        // Counts are written only when the list has exactly two entries, right count first and
        // wrong count second, and a null entry shows as 0. For example, [3, null] shows "3" and
        // "0".
        item?.getRightOrErrorNumber()?.let {
            if (it.size == 2) {
                helper.setText(R.id.tv_wrong_right_number, (it[0] ?: 0).toString())
                helper.setText(R.id.tv_wrong_err_number, (it[1] ?: 0).toString())
            }
        }
    }
}
