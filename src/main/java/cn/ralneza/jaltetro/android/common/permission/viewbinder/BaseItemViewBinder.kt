/*
 * Base MultiType binder where subclasses supply only a layout id through bindViewId;
 * onCreateViewHolder inflates it, unattached, into a plain ViewHolder wrapping the row view.
 */
package cn.ralneza.jaltetro.android.common.permission.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder

abstract class BaseItemViewBinder<T> : ItemViewBinder<T, BaseItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(bindViewId(), parent, false)
        return ViewHolder(itemView)
    }

    abstract fun bindViewId(): Int

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
