/*
 * Shows a HomeBottomServiceSingleBtnOneBean as a single-button row built from a
 * HomeBottomServiceSingleBtnTOneView. Each bind forwards only the bean's courseCardService field,
 * the same kind of data that HomeBottomServiceSingleViewBinder passes directly. MultiType picks a
 * binder by item class, so wrapping the service in this bean routes it here instead.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.features.home.pkg.model.bean.HomeBottomServiceSingleBtnOneBean
import com.solbeno.box.book.features.home.pkg.ui.view.bottomservice.HomeBottomServiceSingleBtnTOneView
import me.drakeet.multitype.ItemViewBinder

class HomeBottomServiceSingleViewOneBinder : ItemViewBinder<HomeBottomServiceSingleBtnOneBean,
        HomeBottomServiceSingleViewOneBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HomeBottomServiceSingleBtnTOneView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HomeBottomServiceSingleBtnOneBean) {
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws ClassCastException if the holder view is not a
         * HomeBottomServiceSingleBtnTOneView.
         */
        fun bindData(itemData: HomeBottomServiceSingleBtnOneBean) {
            (itemView as HomeBottomServiceSingleBtnTOneView).setData(itemData.courseCardService)
        }
    }
}
