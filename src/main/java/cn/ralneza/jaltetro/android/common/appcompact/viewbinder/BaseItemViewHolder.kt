package cn.ralneza.jaltetro.android.common.appcompact.viewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表条目的基础 ViewHolder
 */
open class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
