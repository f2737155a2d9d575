/*
 * Gives list items a tag for comparing them, by default their hash code.
 */
package com.solbeno.box.book.common.model.data

interface IRecyclerItem {

    /**
     * 列表项比较用的 tag，默认取 hashCode
     */
    val itemCompareTag: Any
        get() = this.hashCode()
}
