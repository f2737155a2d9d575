/*
 * Binds one PermissionData into the common_item_permission_toast layout. bindViewId names the
 * layout, and onBindViewHolder fills its icon, title and explanation views.
 */
package cn.ralneza.jaltetro.android.common.permission.viewbinder

import android.widget.ImageView
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.permission.R
import cn.ralneza.jaltetro.android.common.permission.bean.PermissionData

/**
 * One row of PermissionToastView: the permission group's icon, title and explanation.
 */
class PermissionViewBinder : BaseItemViewBinder<PermissionData>() {

    override fun bindViewId(): Int = R.layout.common_item_permission_toast

    override fun onBindViewHolder(holder: ViewHolder, item: PermissionData) {
        // The views are looked up by id on each bind, not cached. If the layout lacks any of the
        // three ids, findViewById gives null and the call throws.
        holder.itemView.findViewById<ImageView>(R.id.ivPermissionIcon).setImageResource(item.icon)
        holder.itemView.findViewById<TextView>(R.id.tvPermissionTitle).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tvPermissionExplain).text = item.explain
    }
}
