/*
 * Fills grid cells with share channel items, each showing an icon, a caption and an optional
 * badge. A tap on a cell is passed to itemOnClick as that item's channel type.
 */
package cn.ralneza.jaltetro.android.common.share.board

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.share.R
import cn.ralneza.jaltetro.android.common.share.ShareAPIChannelType

/**
 * isLabel decides how a cell without a badge hides it: true keeps the badge's space with
 * INVISIBLE, while false or null removes it with GONE.
 */
class ShareBoardAdapter(private var isLabel: Boolean? = false) : RecyclerView.Adapter<ShareBoardAdapter.ShareBoardViewHolder>() {

    /**
     * Must be assigned before any cell is tapped, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var itemOnClick: (type: ShareAPIChannelType) -> Unit

    private var list: ArrayList<BoardItemBean> = arrayListOf()

    class ShareBoardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShareBoardViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.share_board_item_layout, parent, false)
        return ShareBoardViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: ShareBoardViewHolder,
        position: Int
    ) {
        val item: BoardItemBean = list[position]

        holder.itemView.findViewById<ImageView>(R.id.img).setImageResource(item.img)

        holder.itemView.findViewById<TextView>(R.id.text).text = item.text

        holder.itemView.setOnSingleClickListener {
            itemOnClick(item.type)
        }
        // The badge shows only on a moments item whose shareLabel is 1. For example, shareLabel 1
        // on a friends item still hides it.
        if (item.type == ShareAPIChannelType.WEIXIN_CIRCLE && item.shareLabel == 1) {
            holder.itemView.findViewById<ImageView>(R.id.share_label).visibility = View.VISIBLE
        } else {
            if(isLabel == true){
                holder.itemView.findViewById<ImageView>(R.id.share_label).visibility = View.INVISIBLE
            } else{
                holder.itemView.findViewById<ImageView>(R.id.share_label).visibility = View.GONE

            }
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setListData(list: ArrayList<BoardItemBean>) {
        // This keeps the caller's list instance rather than a copy, so changing that list later
        // without notifying leaves the adapter out of step.
        this.list = list
        notifyDataSetChanged()
    }
}
