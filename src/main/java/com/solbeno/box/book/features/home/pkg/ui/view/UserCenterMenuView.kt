/*
 * Shows a two-column grid of user-center menu entries and reports taps and switch toggles to an
 * outside listener. A MultiTypeAdapter picks a row binder by item class: plain, auth or switch
 * items. All three binders share one internal listener. On a switch toggle, that listener first
 * writes the new state into the item and redraws its row, then forwards the event.
 * GridSpacingItemDecoration divides a fixed gap between columns so the cells stay equal in width.
 */
package com.solbeno.box.book.features.home.pkg.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.base.sw.R

import com.solbeno.box.book.features.home.pkg.databinding.ViewUserCenterMenuBinding
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterAuthItemInfo
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterMenuItemInfo
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterSwitchItemInfo
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.AuthSimpleTextViewBinder
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.MenuSimpleSwitchViewBinder
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.MenuSimpleTextViewBinder

import me.drakeet.multitype.MultiTypeAdapter

class UserCenterMenuView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val SPAN_COUNT = 2
    }

    /**
     * Receives taps and switch changes from every row; when it is null the events are dropped, but
     * a toggled switch still updates its own item and row.
     */
    var menuItemClickListener: MenuSimpleTextViewBinder.OnItemClickListener? = null
    private val binding = ViewUserCenterMenuBinding.inflate(LayoutInflater.from(context), this, true)


    private val menuAdapter = MultiTypeAdapter()

    /**
     * One instance is passed to all three binders, so every item type reports through these two
     * callbacks.
     */
    private val listener = object : MenuSimpleTextViewBinder.OnItemClickListener {
        override fun onItemClick(item: UserCenterMenuItemInfo) {
            menuItemClickListener?.onItemClick(item)
        }

        override fun onItemSwitchCheckChange(
            checked: Boolean,
            itemInfo: UserCenterSwitchItemInfo
        ) {
            // Runs before the outer callback, so the stored checked flag and the drawn row already
            // match the new state when the listener is told.
            refreshItem(itemInfo, checked)
            menuItemClickListener?.onItemSwitchCheckChange(checked, itemInfo)
        }
    }

    init {
        initRv()
    }

    private fun initRv() {
        binding.rvMenu.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        binding.rvMenu.adapter = menuAdapter
        // With includeEdge false, the 8dp spacing goes only between cells and rows, not around the
        // outer border.
        binding.rvMenu.addItemDecoration(
            GridSpacingItemDecoration(
                SPAN_COUNT,
                resources.getDimensionPixelSize(R.dimen.base_sw_dp_8),
                false
            )
        )

        menuAdapter.register(
            UserCenterMenuItemInfo::class.java, MenuSimpleTextViewBinder(listener)
        )

        menuAdapter.register(
            UserCenterAuthItemInfo::class.java, AuthSimpleTextViewBinder(listener)
        )

        menuAdapter.register(
            UserCenterSwitchItemInfo::class.java, MenuSimpleSwitchViewBinder(listener)
        )
    }

    /**
     * Replaces the adapter's list reference and rebinds every row; later index lookups search this
     * same list.
     */
    fun setData(dataList: List<UserCenterMenuItemInfo>) {
        menuAdapter.items = dataList
        menuAdapter.notifyDataSetChanged()
    }

    fun notifyItemChanged(position: Int) {
        menuAdapter.notifyItemChanged(position)
    }

    /**
     * The item must be a UserCenterSwitchItemInfo. The row to redraw is found with indexOf on the
     * current items, so it matches by equality.
     */
    fun refreshItem(itemInfo: Any?, checked: Boolean) {
        (itemInfo as UserCenterSwitchItemInfo).checked = checked
        menuAdapter.notifyItemChanged(
            (menuAdapter.items as List<Any>).indexOf(
                itemInfo
            )
        )
    }

    /**
     * Only the first switch item whose type equals itemType is changed; if none matches, nothing
     * happens.
     */
    fun updateSwitch(itemType: Int, checked: Boolean) {
        (menuAdapter.items as List<Any>).find {
            it is UserCenterSwitchItemInfo && it.type == itemType
        }?.apply {
            refreshItem(this, checked)
        }
    }

    inner class GridSpacingItemDecoration constructor(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view) // item position
            // With spanCount 2 and spacing 8: column 0 gets left 0 and right 4, and column 1 gets
            // left 4 and right 0. Each gap between cells totals 8px, and both cells lose the same
            // 4px of width.
            val column = position % spanCount // item column
            if (includeEdge) {
                // With the edge included and spacing 8: column 0 gets left 8 and right 4, and
                // column 1 gets left 4 and right 8.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                // Positions below spanCount form the first row, so that row has no top gap and
                // each later row is 8px below the one above.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }
}
