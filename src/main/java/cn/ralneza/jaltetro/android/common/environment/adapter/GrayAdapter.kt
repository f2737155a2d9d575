/*
 * Lists gray options in a RecyclerView, each row showing a name, a value, a checked state and the
 * row's joined services. A click on a row marks it as the only checked item in the shared data
 * list, redraws all rows from those flags, and then hands the clicked item to the optional
 * listener.
 */
package cn.ralneza.jaltetro.android.common.environment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.jaltetro.android.common.environment.R
import cn.ralneza.jaltetro.android.common.environment.bean.GrayInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The list is kept by reference and its checked flags are changed on click, so the caller's list
 * sees the selection.
 */
class GrayAdapter(val data: MutableList<GrayInfo>)
    : RecyclerView.Adapter<GrayAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(grayInfo: GrayInfo)
    }

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gray_test,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The click handler captures the position given at bind time and compares it with the list
         * indexes.
         */
        fun bind(grayInfo: GrayInfo,position:Int) {
            itemView.findViewById<TextView>(R.id.tv_key).run {
                text = grayInfo.name
            }
            itemView.findViewById<TextView>(R.id.tv_vaule).run {
                text = grayInfo.value
            }
            // Set from the model on every bind, so a recycled row never keeps a previous row's
            // check.
            itemView.findViewById<RadioButton>(R.id.radio_button_check).run {
                isChecked = grayInfo.checked
            }
            // Services are joined with commas, e.g. [a, null, b] gives "a,b". A null or all-null
            // list leaves the view's text empty.
            itemView.findViewById<TextView>(R.id.tv_services).text = ""
            grayInfo.serviceList?.filterNotNull()?.takeIf { it.isNotEmpty() }?.apply {
                itemView.findViewById<TextView>(R.id.tv_services).run {
                    text = this@apply.reduce{ acc, s ->
                        "${acc},${s}"
                    }
                }
            }

            // Single choice: only the clicked item stays checked
            itemView.setOnClickListener { view ->
                data.forEachIndexed{index,info ->
                    info.checked = index == position
                }
                // Redraws every row, so the previously checked radio button is cleared and the new
                // one is set.
                notifyDataSetChanged()
                // Called after the flags are updated, so the listener already sees the new
                // selection in data.
                onItemClickListener?.onItemClick(grayInfo)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
