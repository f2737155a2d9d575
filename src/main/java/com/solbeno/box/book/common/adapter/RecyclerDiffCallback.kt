/*
 * Compares an old and a new list snapshot for DiffUtil, so a RecyclerView adapter can apply only
 * the changed rows. Item identity uses itemCompareTag when both items implement IRecyclerItem and
 * falls back to hashCode otherwise. Content equality uses hashCode alone, and the new item itself
 * is returned as the change payload.
 */
package com.solbeno.box.book.common.adapter

import androidx.recyclerview.widget.DiffUtil
import com.solbeno.box.book.common.model.data.IRecyclerItem

class RecyclerDiffCallback<T>(
    val oldList: List<T>,
    val newList: List<T>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = newList[newItemPosition]
        val newItem = oldList[oldItemPosition]
        // For example, two items tagged "a" whose fields differ still count as the same item, and
        // areContentsTheSame then reports the change by hash.
        return if (oldItem is IRecyclerItem && newItem is IRecyclerItem) {
            newItem.itemCompareTag == oldItem.itemCompareTag
        } else {
            newItem.hashCode() == oldItem.hashCode()
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.hashCode() == newItem.hashCode()
    }

    /**
     * The payload reaches onBindViewHolder with payloads, so a partial rebind receives the new
     * item directly.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): T? {
        return newList[newItemPosition]
    }
}
