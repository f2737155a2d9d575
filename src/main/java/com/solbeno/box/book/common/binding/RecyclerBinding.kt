/*
 * Binds DataBinding attributes on a RecyclerView or a ViewPager2 to a DataBindingRecyclerAdapter
 * and pushes item lists into it. Each of the four bindRecyclerAdapter overloads first obtains the
 * adapter through getOrCreateAdapter, with either a single item layout or a list of linkers. It
 * then chooses between a full notifyDataSetChanged refresh and a DiffUtil diff against the
 * adapter's current items. The diff path is used only when ignoreDiff is not true and
 * isIRecyclerItemList accepts the new list. A separate adapter nulls the item animator on request.
 */
package com.solbeno.box.book.common.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter
import com.solbeno.box.book.common.adapter.RecyclerDiffCallback
import com.solbeno.box.book.common.model.data.IRecyclerItem
import kotlin.jvm.JvmStatic

/**
 * RecyclerView和ViewPager2使用DataBinding绑定设置Adapter和改变Items时使用RecyclerDiffCallback提高刷新性能
 */
object RecyclerBinding {

    /**
     * RecyclerView使用DataBinding绑定Adapter
     * @param view RecyclerView
     * @param layout [Int]
     * @param onBindItem [DataBindingRecyclerAdapter.OnBindItem]
     * @param items List<IRecyclerItem>?
     * @param ignoreDiff Boolean? 是否忽略Diff比较刷新
     */
    @JvmStatic
    @BindingAdapter(value = ["itemLayout", "onBindItem", "items", "ignoreDiff"], requireAll = false)
    fun bindRecyclerAdapter(
        view: RecyclerView,
        layout: Int,
        onBindItem: DataBindingRecyclerAdapter.OnBindItem?,
        items: List<IRecyclerItem>?,
        ignoreDiff: Boolean?
    ) {
        // with(DataBindingRecyclerAdapter) puts the companion in scope so its getOrCreateAdapter
        // extension can be called on the view; because requireAll is false, an unset itemLayout
        // arrives here as 0.
        val adapter = with(DataBindingRecyclerAdapter) { view.getOrCreateAdapter(view.context, layout, onBindItem) }
        // Example: ignoreDiff unset (null) with a non-empty all-IRecyclerItem list takes the diff
        // branch, while a null or empty list always takes this full-refresh branch.
        if (ignoreDiff == true || !isIRecyclerItemList(items)) {
            // A null list is stored as an empty list, so the adapter's items are never null.
            adapter.items = items ?: emptyList()
            adapter.notifyDataSetChanged()
        } else {
            // adapter.items is still the old list here, so the diff must be calculated before it
            // is replaced; calculateDiff runs synchronously on the calling thread.
            val diffResult = DiffUtil.calculateDiff(RecyclerDiffCallback(adapter.items, items ?: emptyList()))
            diffResult.dispatchUpdatesTo(adapter)
            adapter.items = items ?: emptyList()
        }
    }

    /**
     * RecyclerView使用DataBinding绑定Adapter
     * @param view RecyclerView
     * @param linkers List<DataBindingRecyclerAdapter.Linker>
     * @param onBindItem [DataBindingRecyclerAdapter.OnBindItem]
     * @param items List<IRecyclerItem>?
     * @param ignoreDiff Boolean? 是否忽略Diff比较刷新
     */
    @JvmStatic
    @BindingAdapter(value = ["linkers", "onBindItem", "items", "ignoreDiff"], requireAll = false)
    fun bindRecyclerAdapter(
        view: RecyclerView,
        linkers: List<DataBindingRecyclerAdapter.Linker>,
        onBindItem: DataBindingRecyclerAdapter.OnBindItem?,
        items: List<IRecyclerItem>?,
        ignoreDiff: Boolean?
    ) {
        // Passes null for the layout so that item views come from the linkers instead of a single
        // itemLayout; which attribute set is present decides which overload DataBinding calls.
        val adapter = with(DataBindingRecyclerAdapter) { view.getOrCreateAdapter(view.context, null, onBindItem, linkers) }
        if (ignoreDiff == true || !isIRecyclerItemList(items)) {
            adapter.items = items ?: emptyList()
            adapter.notifyDataSetChanged()
        } else {
            val diffResult = DiffUtil.calculateDiff(RecyclerDiffCallback(adapter.items, items ?: emptyList()))
            diffResult.dispatchUpdatesTo(adapter)
            adapter.items = items ?: emptyList()
        }
    }

    /**
     * ViewPager2使用DataBinding绑定Adapter
     * @param view ViewPager2
     * @param layout [Int]
     * @param onBindItem [DataBindingRecyclerAdapter.OnBindItem]
     * @param items List<IRecyclerItem>?
     * @param ignoreDiff Boolean? 是否忽略Diff比较刷新
     */
    @JvmStatic
    @BindingAdapter(value = ["itemLayout", "onBindItem", "items", "ignoreDiff"], requireAll = false)
    fun bindRecyclerAdapter(
        view: ViewPager2,
        layout: Int,
        onBindItem: DataBindingRecyclerAdapter.OnBindItem?,
        items: List<IRecyclerItem>?,
        ignoreDiff: Boolean?
    ) {
        // Same flow as the RecyclerView itemLayout overload, applied to a ViewPager2.
        val adapter = with(DataBindingRecyclerAdapter) { view.getOrCreateAdapter(view.context, layout, onBindItem) }
        if (ignoreDiff == true || !isIRecyclerItemList(items)) {
            adapter.items = items ?: emptyList()
            adapter.notifyDataSetChanged()
        } else {
            val diffResult = DiffUtil.calculateDiff(RecyclerDiffCallback(adapter.items, items ?: emptyList()))
            diffResult.dispatchUpdatesTo(adapter)
            adapter.items = items ?: emptyList()
        }
    }

    /**
     * ViewPager2使用DataBinding绑定Adapter
     * @param view ViewPager2
     * @param linkers List<DataBindingRecyclerAdapter.Linker>
     * @param onBindItem [DataBindingRecyclerAdapter.OnBindItem]
     * @param items List<IRecyclerItem>?
     * @param ignoreDiff Boolean? 是否忽略Diff比较刷新
     */
    @JvmStatic
    @BindingAdapter(value = ["linkers", "onBindItem", "items", "ignoreDiff"], requireAll = false)
    fun bindRecyclerAdapter(
        view: ViewPager2,
        linkers: List<DataBindingRecyclerAdapter.Linker>,
        onBindItem: DataBindingRecyclerAdapter.OnBindItem?,
        items: List<IRecyclerItem>?,
        ignoreDiff: Boolean?
    ) {
        // Same flow as the RecyclerView linkers overload, applied to a ViewPager2.
        val adapter = with(DataBindingRecyclerAdapter) { view.getOrCreateAdapter(view.context, null, onBindItem, linkers) }
        if (ignoreDiff == true || !isIRecyclerItemList(items)) {
            adapter.items = items ?: emptyList()
            adapter.notifyDataSetChanged()
        } else {
            val diffResult = DiffUtil.calculateDiff(RecyclerDiffCallback(adapter.items, items ?: emptyList()))
            diffResult.dispatchUpdatesTo(adapter)
            adapter.items = items ?: emptyList()
        }
    }

    /**
     * Decides whether the diff path may be used: null or empty gives false with no log, and a
     * non-empty list is accepted only if every element is an IRecyclerItem.
     */
    private fun <T> isIRecyclerItemList(items: List<T>?): Boolean {
        return if (items.isNullOrEmpty()) {
            false
        } else {
            // Checked at runtime because generic element types are erased, so a list declared as
            // IRecyclerItem can still hold other objects.
            val result: Boolean = items.all { it is IRecyclerItem }
            if (!result) {
                LogUtils.w("当前RecyclerView的数据类型不是IRecyclerItem，无法使用Diff！")
            }
            result
        }
    }

    /**
     * 是否禁用RecyclerView动画
     * @param view RecyclerView
     * @param disableItemAnimator Boolean?
     */
    @JvmStatic
    @BindingAdapter("disableItemAnimator")
    fun bindRecyclerAnimator(view: RecyclerView, disableItemAnimator: Boolean?) {
        // Only true removes the animator; false or an unset value leaves the current animator
        // untouched and does not restore one that was removed earlier.
        if (disableItemAnimator == true) {
            view.itemAnimator = null
        }
    }

}
