// Stands in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), not served by the registries
// this build reaches: the members the app calls, doing the plain work.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter: its type picks the item layout. */
public interface MultiItemEntity {
    int getItemType();
}
