/*
 * Shows the examine level choices as a list of text items whose selected state comes from each
 * item's isSelect flag. Taps are not handled here: each one goes to the ItemClickListener with the
 * row's position and item. The adapter never changes isSelect itself, so a new selection only
 * shows after updateData supplies new items, which also redraws every row. getSelectLevel reads
 * the current selection back from the same list.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.bean.ExamineLevelInfo

class ExamineLevelAdapter(val context: Context, val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<ExamineLevelAdapter.ViewHolder>() {

    private val list = mutableListOf<ExamineLevelInfo>()

    /**
     * 获取默认选中的档位
     */
    fun getSelectLevel(): ExamineLevelInfo? {
        // Returns the first item flagged as selected, or null when none is flagged or the list is
        // empty.
        return list.firstOrNull { it.isSelect }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_examine_level_item, parent, false) as View
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is skipped for any position outside the list.
        if (position in 0 until list.size) {
            holder.bindData(position, list.get(position))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvExamineLevel: AppCompatTextView = itemView.findViewById(R.id.tv_examine_level)

        fun bindData(position: Int, itemData: ExamineLevelInfo) {
            // The position is captured at bind time; it stays correct because updateData redraws
            // every row after each change.
            itemView.setOnClickListener {
                itemClickListener.onLevelClick(position, itemData)
            }
            tvExamineLevel.run {
                text = itemData.name
                // Sets the view's selected state, which the layout's state-based styling can use.
                isSelected = itemData.isSelect
            }
        }
    }

    fun updateData(itemList: List<ExamineLevelInfo>) {
        list.clear()
        list.addAll(itemList)
        notifyDataSetChanged()
    }


    interface ItemClickListener {
        fun onLevelClick(position: Int, itemData: ExamineLevelInfo)
    }
}
