/*
 * Renders each Data.Wrapper setting as one row whose TextView shows its desc, highlighted with a
 * background and orange text when the caller's isSelected lambda returns true. Clicks go to
 * itemClick with the item and its adapter position. The binder keeps no selection state, so a
 * row's style changes only when it is bound again.
 */
package cn.ralneza.jaltetro.android.common.video.player.setting.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.video.R
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting.Data

import me.drakeet.multitype.ItemViewBinder

class SettingItemViewBinder(
    private val itemClick: (Data, Int) -> Unit, private val isSelected: (Data) -> Boolean,
) : ItemViewBinder<Data, SettingItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.player_item_video_setting_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Data) {
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(data: Data) {
            // Only Wrapper items get text, styling and a click listener; for any other Data the
            // row is left untouched, so a recycled view keeps what it showed before.
            if (data is Data.Wrapper<*>) {
                itemView.findViewById<TextView>(R.id.video_setting_item_desc).text = data.desc
                if (isSelected.invoke(data)) {
                    itemView.findViewById<TextView>(R.id.video_setting_item_desc)
                        .setBackgroundResource(R.drawable.player_bg_item_video_setting)
                    itemView.findViewById<TextView>(R.id.video_setting_item_desc)
                        .setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.orange_1)
                        )
                } else {
                    // The background and color are reset here because a recycled view may still
                    // carry the selected style from an earlier item.
                    itemView.findViewById<TextView>(R.id.video_setting_item_desc).background = null
                    itemView.findViewById<TextView>(R.id.video_setting_item_desc)
                        .setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.common_ff41474f)
                        )
                }
                itemView.setOnSingleClickListener {
                    // adapterPosition is read when the click happens, so the index reflects the
                    // item's current place in the adapter rather than its place at bind time.
                    itemClick.invoke(data, adapterPosition)
                }

            }
        }

    }

}
