/*
 * Shows a UserCenterSwitchItemInfo as a row with a title and a SwitchCompat, inflated from
 * item_user_center_option_switch_view. Switch changes go through onItemSwitchCheckChange to a
 * MenuSimpleTextViewBinder.OnItemClickListener, so one listener object can serve both the text
 * rows and these switch rows.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterSwitchItemInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.drakeet.multitype.ItemViewBinder

class MenuSimpleSwitchViewBinder(val listener: MenuSimpleTextViewBinder.OnItemClickListener) : ItemViewBinder<UserCenterSwitchItemInfo, MenuSimpleSwitchViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_user_center_option_switch_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UserCenterSwitchItemInfo) {
        holder.bindData(item)
    }

    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are found once per holder, and the !! on each makes creation fail if the
         * layout lacks either id.
         */
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)!!
        private val btnSwitch: SwitchCompat = itemView.findViewById(R.id.btn_switch)!!

        fun bindData(item: UserCenterSwitchItemInfo) {
            tvTitle.text = item.title
            // On a recycled holder the previous bind's listener is still attached, so it is detached
            // first to keep it from firing for the old item here.
            btnSwitch.setOnCheckedChangeListener(null)
            // This runs while no listener is attached, so restoring the saved state fires no
            // callback.
            btnSwitch.isChecked = item.checked
            btnSwitch.setOnCheckedChangeListener{ buttonView, isChecked->
                // Only react to changes made by the user, not programmatic ones
                if (!buttonView.isPressed){
                    // A change not made by a press is still tracked but never reaches the
                    // listener.
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                    return@setOnCheckedChangeListener
                }
                // item is the one bound now, so a recycled row reports its current entry.
                listener.onItemSwitchCheckChange(isChecked, item)
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
    }
}
