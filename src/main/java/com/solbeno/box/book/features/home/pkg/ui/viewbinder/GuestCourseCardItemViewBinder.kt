/*
 * Shows a GuestCourseCardBean as one row of a MultiType list. onCreateViewHolder builds a
 * GuestCourseCardView in code instead of inflating a layout. onBindViewHolder hands each bean to
 * the holder, which passes it on to that view.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.features.home.pkg.model.bean.GuestCourseCardBean
import com.solbeno.box.book.features.home.pkg.ui.view.course.GuestCourseCardView
import me.drakeet.multitype.ItemViewBinder

class GuestCourseCardItemViewBinder : ItemViewBinder<GuestCourseCardBean, GuestCourseCardItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val cardView = GuestCourseCardView(parent.context)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GuestCourseCardBean) {
        holder.bindData(item)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The safe cast binds nothing, and throws nothing, if the holder view is not a
         * GuestCourseCardView.
         */
        fun bindData(itemData: GuestCourseCardBean) {
            (view as? GuestCourseCardView)?.bindData(itemData)
        }
    }
}
