/*
 * Shows each GuestStepInfo as a tappable icon row inflated from item_guest_step.
 * onCreateViewHolder inflates the row and finds its icon view once per holder. onBindViewHolder
 * then calls bind, which sets the click target and the icon for the current item.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import com.solbeno.box.book.common.utils.ImageLoaderUtils
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.GuestStepInfo
import com.solbeno.box.book.features.home.pkg.utils.JServiceUtils
import me.drakeet.multitype.ItemViewBinder

class GuestStepItemViewBinder : ItemViewBinder<GuestStepInfo, GuestStepItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_guest_step, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GuestStepInfo) {
        holder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without iv_item fail when the holder is created, not later on
         * bind.
         */
        var ivIcon: ImageView = itemView.findViewById(R.id.iv_item)!!
        fun bind(item: GuestStepInfo) {
            // This is set again on every bind, so a recycled row opens the url of the item it now
            // shows, not the one it first held.
            itemView.setOnSingleClickListener {
                JServiceUtils.jumpTo(itemView.context, item.url)
            }
            // When icon is null no load happens, so ivIcon is cleared of whatever it last displayed.
            if (item.icon == null) ivIcon.setImageDrawable(null)
            item.icon?.let {
                // with brings the loadImage extension from ImageLoaderUtils into scope for the
                // icon view.
                with(ImageLoaderUtils) {
                    ivIcon.loadImage(it)
                }
            }
        }
    }
}
