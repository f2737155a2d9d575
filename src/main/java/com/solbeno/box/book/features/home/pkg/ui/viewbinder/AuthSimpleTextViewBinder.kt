/*
 * Binds UserCenterAuthItemInfo entries into list rows. onCreateViewHolder inflates the row layout,
 * and each bind fills the title, subtitle, icon and a status line whose text and color follow
 * authState. A tap on the whole row is forwarded with the bound item to a listener typed as
 * MenuSimpleTextViewBinder.OnItemClickListener.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.utils.ViewUtil
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterAuthItemInfo

import me.drakeet.multitype.ItemViewBinder

class AuthSimpleTextViewBinder(val itemClickListener: MenuSimpleTextViewBinder.OnItemClickListener) :
    ItemViewBinder<UserCenterAuthItemInfo, AuthSimpleTextViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_auth_manger_option_view, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UserCenterAuthItemInfo) {
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder, and the !! throws at creation if the layout
         * lacks that id.
         */
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_auth_title)!!
        private val tvSubTitle = itemView.findViewById<TextView>(R.id.tv_auth_sub_title)!!
        private val tvIcon = itemView.findViewById<ImageView>(R.id.iv_auth_item_icon)!!
        private val tvStatus = itemView.findViewById<TextView>(R.id.tvAuthStatus)!!
        private val ivRight = itemView.findViewById<ImageView>(R.id.imageAuthRight)!!
        /**
         * Both colors are resolved once per holder from the application resources. authColor is
         * used when authState is true and unAuthColor when it is false.
         */
        private val unAuthColor =
            Utils.getApp().resources.getColor(R.color.home_color_C09660)
        private val authColor =
            Utils.getApp().resources.getColor(R.color.home_color_ACB2BB)

        fun bindData(item: UserCenterAuthItemInfo) {
            tvTitle.text = item.title
            tvSubTitle.text = item.function
            tvIcon.setImageResource(item.iconID)
            // Each branch sets the status text, the text color and the arrow tint, so a recycled
            // holder never keeps the look of the other state.
            if (item.authState) {
                tvStatus.setTextColor(authColor)
                tvStatus.text = Utils.getApp().getString(R.string.auth_manager_has_open)
                ivRight.imageTintList =
                    ColorStateList.valueOf(authColor)
            } else {
                tvStatus.setTextColor(unAuthColor)
                ivRight.imageTintList =
                    ColorStateList.valueOf(unAuthColor)
                tvStatus.text = Utils.getApp().getString(R.string.auth_manager_go_to_set)
            }
            // The listener is set again on every bind so the lambda captures the item shown now,
            // not one from an earlier bind.
            with(ViewUtil) { itemView.setOnSingleClickListener {
                itemClickListener.onItemClick(item)
            } }
        }

    }

}
