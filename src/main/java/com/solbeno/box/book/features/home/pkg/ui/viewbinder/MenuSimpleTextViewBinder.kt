/*
 * Shows a UserCenterMenuItemInfo as a titled row inflated from item_user_center_option_view and
 * reports taps to the OnItemClickListener given at construction. MenuSimpleSwitchViewBinder takes
 * the same listener interface, so one host object can handle both kinds of row.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.common.utils.ViewUtil
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterMenuItemInfo
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterSwitchItemInfo
import me.drakeet.multitype.ItemViewBinder

class MenuSimpleTextViewBinder(val itemClickListener: OnItemClickListener) :
    ItemViewBinder<UserCenterMenuItemInfo, MenuSimpleTextViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_user_center_option_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UserCenterMenuItemInfo) {
        holder.bindData(item)
    }

    /**
     * onItemSwitchCheckChange has an empty default body, so a host with no switch rows only needs
     * to implement onItemClick.
     */
    interface OnItemClickListener {
        fun onItemClick(item: UserCenterMenuItemInfo)
        fun onItemSwitchCheckChange(checked: Boolean, itemInfo: UserCenterSwitchItemInfo) {}
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)!!

        fun bindData(item: UserCenterMenuItemInfo) {
            tvTitle.text = item.title
            // Inside with(ViewUtil), setOnSingleClickListener resolves to the extension that
            // ViewUtil provides.
            with(ViewUtil) {
                // The listener is replaced on each bind, so a recycled row reports the item it now
                // shows.
                itemView.setOnSingleClickListener {
                  itemClickListener.onItemClick(item)
                }
            }
        }
    }
}
