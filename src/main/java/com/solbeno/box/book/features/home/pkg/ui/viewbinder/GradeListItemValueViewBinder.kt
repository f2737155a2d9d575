/*
 * Shows selectable grade cells for SubDict items and reports taps to an OnGradeSelectListener
 * supplied by the caller. The background reflects item.isSelected, but this binder never changes
 * that flag. The highlight only moves when the caller updates the items and the cells are bound
 * again.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbeno.box.book.common.storage.data.SubDict
import com.solbeno.box.book.features.home.pkg.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import me.drakeet.multitype.ItemViewBinder

class GradeListItemValueViewBinder(private val listener: OnGradeSelectListener) :
    ItemViewBinder<SubDict, GradeListItemValueViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_grade_list_value, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SubDict) {
        holder.bindData(item)
    }

    /**
     * Called with the SubDict bound to the tapped cell.
     */
    interface OnGradeSelectListener {
        fun onGradeSelect(item: SubDict)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvGradeName = itemView.findViewById<TextView>(R.id.tv_grade_name)!!

        fun bindData(item: SubDict) {
            tvGradeName.text = item.name ?: ""
            // Both branches set a background, so a recycled cell never keeps the highlight of an
            // earlier item.
            if (item.isSelected) {
                tvGradeName.setBackgroundResource(R.drawable.bg_btn_ffd738_8)
            } else {
                tvGradeName.setBackgroundResource(R.drawable.bg_user_grade_value)
            }
            // The listener runs before the analytics click tracking call. The lambda captures the
            // bound item, so the callback receives the cell's current SubDict.
            tvGradeName.setOnClickListener { view ->
                listener.onGradeSelect(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

    }

}
