/*
 * Shows a list of arbitrary items with data binding, using each item's layout resource id as its
 * view type. The layout comes from the first linker whose predicate accepts the item, or else from
 * a single fixed layout; view type 0 falls back to an empty-item layout. Callers obtain the
 * adapter through extension functions on RecyclerView or ViewPager2, then assign items.
 */
package com.solbeno.box.book.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.solbeno.box.book.common.BR
import com.solbeno.box.book.common.R

import kotlin.jvm.JvmStatic

class DataBindingRecyclerAdapter private constructor(
    private val context: Context,
    private val layout: Int?,
    private val onBindItem: OnBindItem?,
    private val linkers: List<Linker>?,
    var items: List<Any> = emptyList()
) : RecyclerView.Adapter<DataBindingRecyclerAdapter.ViewHolder>() {

    companion object {

        @JvmStatic
        fun RecyclerView.getOrCreateAdapter(
            context: Context,
            layout: Int? = null,
            onBindItem: OnBindItem? = null,
            linkers: List<Linker>? = null
        ) : DataBindingRecyclerAdapter {
            // An existing adapter of this type is kept, so the arguments given on later calls are
            // ignored.
            if (adapter !is DataBindingRecyclerAdapter) {
                adapter = DataBindingRecyclerAdapter(context, layout, onBindItem, linkers)
            }
            return adapter as DataBindingRecyclerAdapter
        }

        @JvmStatic
        fun ViewPager2.getOrCreateAdapter(
            context: Context,
            layout: Int? = null,
            onBindItem: OnBindItem? = null,
            linkers: List<Linker>? = null
        ) : DataBindingRecyclerAdapter {
            if (adapter !is DataBindingRecyclerAdapter) {
                adapter = DataBindingRecyclerAdapter(context, layout, onBindItem, linkers)
            }
            return adapter as DataBindingRecyclerAdapter
        }
    }

    class Linker(val layout:Int, val compose: (Any?) -> Boolean)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Zero is the fallback from getItemViewType; any other view type is itself a layout id.
        val layoutId = if(viewType == 0) R.layout.item_recycler_empty else viewType
        val view = LayoutInflater.from(context)
                .inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind returns null for a layout without data binding, so such rows get neither variables
        // nor the callback.
        holder.binding?:return
        // These take effect only where the layout declares variables named data and position.
        holder.binding.setVariable(BR.data, items[position])
        holder.binding.setVariable(BR.position, position)
        onBindItem?.onBind(holder.binding, items[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (!linkers.isNullOrEmpty()) {
            // Linkers are tried in list order: if two predicates match, the earlier layout wins;
            // no match gives 0.
            linkers.firstOrNull { it.compose(items[position]) }?.layout?:0
        } else {
            layout ?: 0
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Binding happens once, when the holder is created, and is reused across rebinds.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }

    interface OnBindItem {
        fun onBind(itemBinding: ViewDataBinding, data: Any, position: Int)
    }

}
