/*
 * Shows a list of bug content items as tappable tags and tracks which ones the user has picked, by
 * content id, in selectIds. When a row is bound, its highlight background is shown or hidden from
 * that set. A tap flips the highlight straight away, then the holder's callback adds or removes
 * the id. Because the set is keyed by id and updateData never clears it, picks survive a data
 * refresh and come back whenever a row with the same id is bound.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BugContentInfo
import cn.ralneza.jaltetro.android.common.flawless.util.setOnSingleClickListener

class BugProductionAdapter(private val context: Context) :
    RecyclerView.Adapter<BugProductionAdapter.CommitDetailsViewHolder>() {

    /**
     * Holds the picked content ids and is read by callers; each id is present at most once,
     * because the click callback removes an id it already holds instead of adding it again.
     */
    val selectIds = mutableListOf<Int>()

    private var list = listOf<BugContentInfo>()

    inner class CommitDetailsViewHolder(view: View, private val callback: (Int?) -> Unit) :
        RecyclerView.ViewHolder(view) {

        private val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val viewBg: View = itemView.findViewById(R.id.view_bg)

        fun setData(data: BugContentInfo) {
            val contentId = data.contentId
            // A null id is looked up as -1, so it only counts as picked if -1 itself was ever
            // added.
            if (selectIds.contains(contentId ?: -1)) {
                viewBg.visible()
            } else {
                viewBg.gone()
            }
            tvContent.text = data.contentName ?: ""

            // The view is toggled here and the id in the callback, separately; the two stay in
            // step only while every change to selectIds goes through this click.
            tvContent.setOnSingleClickListener {
                viewBg.run {
                    if (this.visibility == View.VISIBLE) {
                        viewBg.gone()
                    } else {
                        viewBg.visible()
                    }
                }
                callback(data.contentId)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommitDetailsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_production, parent, false)
        return CommitDetailsViewHolder(view) {
            // A null id leaves selectIds unchanged, although the tapped background has still
            // flipped.
            it?.let { itc ->
                if (selectIds.contains(itc)) {
                    selectIds.remove(itc)
                } else {
                    selectIds.add(itc)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: CommitDetailsViewHolder, position: Int) {
        holder.setData(this.list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Swaps in the caller's list without copying it and redraws every row.
     */
    fun updateData(list: List<BugContentInfo>) {
        this.list = list
        notifyDataSetChanged()
    }

}
