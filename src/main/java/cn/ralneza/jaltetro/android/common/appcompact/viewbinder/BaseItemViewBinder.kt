/*
 * Base binder for multitype lists: a subclass names a layout resource in bindViewId, and each view
 * holder wraps a view inflated from that resource.
 */
package cn.ralneza.jaltetro.android.common.appcompact.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.drakeet.multitype.ItemViewBinder

abstract class BaseItemViewBinder<T : Any?> : ItemViewBinder<T, BaseItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false, so the parent's layout params apply but the list attaches the
        // view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(bindViewId(), parent, false)
        return ViewHolder(itemView)
    }

    abstract fun bindViewId(): Int

    open class ViewHolder(itemView: View) : BaseItemViewHolder(itemView)
}
