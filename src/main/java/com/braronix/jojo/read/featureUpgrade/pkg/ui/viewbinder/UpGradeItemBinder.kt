/*
 * Shows each string as one row of item_upgrade_layout, with UpGradeItemHolder supplying the text
 * view.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.ralneza.jaltetro.android.common.appcompact.viewbinder.BaseItemViewBinder
import com.braronix.jojo.read.featureUpgrade.pkg.R

class UpGradeItemBinder: BaseItemViewBinder<String>() {
    override fun bindViewId() = R.layout.item_upgrade_layout

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        UpGradeItemHolder(LayoutInflater.from(parent.context).inflate(bindViewId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        // Holders of any other type are left untouched.
        if(holder !is UpGradeItemHolder) return
        // A single row gets base_sw_dp_12 padding above and below; otherwise the padding is reset
        // to zero, because recycled views may still carry padding from an earlier bind.
        if (adapter.itemCount == 1){
            val topBottomDp = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.base_sw_dp_12)
            holder.itemView.setPadding(0,topBottomDp,0,topBottomDp)
        } else {
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        holder.tvContent.text = item
    }
}
