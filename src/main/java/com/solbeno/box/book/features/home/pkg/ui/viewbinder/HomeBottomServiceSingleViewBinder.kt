/*
 * Shows one CourseCardService as a single-button row. Each holder wraps a
 * HomeBottomServiceSingleBtnView built in code. Each bind passes the service object unchanged to
 * that view's setData, unlike the double binder, which unwraps a bean first.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.common.storage.data.CourseCardService
import com.solbeno.box.book.features.home.pkg.ui.view.bottomservice.HomeBottomServiceSingleBtnView
import me.drakeet.multitype.ItemViewBinder

class HomeBottomServiceSingleViewBinder : ItemViewBinder<CourseCardService,
        HomeBottomServiceSingleViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HomeBottomServiceSingleBtnView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CourseCardService) {
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This cast is unchecked, so a holder view of any other type throws ClassCastException
         * here.
         */
        fun bindData(itemData: CourseCardService) {
            (itemView as HomeBottomServiceSingleBtnView).setData(itemData)
        }
    }
}
