/*
 * RecyclerView adapter for matching rows, where each row holds a left and a right
 * LigatureImageView. Both views register as child clicks so the host receives the taps. Each bind
 * resets both sides to type 0 and then raises the state from currentPosition, the item's leftId
 * and isSubmit.
 */
package com.braronix.library_component_study.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.braronix.common.studylib.model.LinkViewInfo
import com.braronix.common.studylib.widget.ligature.LigatureImageView
import com.braronix.library_component_study.R

class LinkAdapter : BaseQuickAdapter<LinkViewInfo, BaseViewHolder>(R.layout.study_component_ui_link_item) {
    var isSubmit = false
        set
    /**
     * -1 means no row is highlighted, because it never equals a real adapter position.
     */
    var currentPosition = -1
        set

    override fun convert(helper: BaseViewHolder, item: LinkViewInfo) {
        val ligatureImageView = helper.getView<LigatureImageView>(R.id.link_left)
        val rightLigatureImageView = helper.getView<LigatureImageView>(R.id.link_right)
        helper.addOnClickListener(ligatureImageView.id)
        helper.addOnClickListener(rightLigatureImageView.id)

        ligatureImageView.setData(0, item.leftText, item.leftImage)
        rightLigatureImageView.setData(1, item.rightText, item.rightImage)
        setView(helper.layoutPosition, ligatureImageView, rightLigatureImageView)
        ligatureImageView.updateType(0)
        rightLigatureImageView.updateType(0)

        // The current row's left side gets type 1. Otherwise a left side with leftId >= 0 gets
        // type 2.
        if (currentPosition == helper.adapterPosition) {
            ligatureImageView.updateType(1)
        } else if (item.leftId >= 0) {
            ligatureImageView.updateType(2)
        }

        // After submit, a row whose leftId differs from linkId marks both sides type 3, which
        // overrides the earlier types.
        if (isSubmit && item.leftId != item.linkId) {
            ligatureImageView.updateType(3)
            rightLigatureImageView.updateType(3)
        }

    }

    private fun setView(position: Int, ligatureImageView: LigatureImageView, rightLigatureImageView: LigatureImageView) {
    }

}
