/*
 * Shows each RightTool in a MultiType list through a HomeTopFuncView built in code for each
 * holder. Every bind passes the tool object unchanged to that view's setData.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.common.storage.data.RightTool
import com.solbeno.box.book.features.home.pkg.ui.view.HomeTopFuncView
import me.drakeet.multitype.ItemViewBinder

class HomeTopRightFuncViewBinder : ItemViewBinder<RightTool, HomeTopRightFuncViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HomeTopFuncView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RightTool) {
        holder.bindData(item)
    }

    inner class   ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(item: RightTool) {
            // let only names itemView as it here. The cast is unchecked and throws
            // ClassCastException for a view of any other type.
            itemView.let {
                (it as HomeTopFuncView).setData(item)
            }
        }
    }
}
