/*
 * Builds a pop-up list from MenuDesc entries on each show call and anchors it below a view. Each
 * call inflates fresh rows and replaces popupWindow, which the rows' click handlers read to close
 * the pop-up before passing the clicked row view to the caller's listener.
 */
package cn.ralneza.android.core.common.navigationbar.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import cn.ralneza.android.core.common.navigationbar.R

/**
 * The navigation bar's overflow list: one row per menu under the anchor. A row carries its menu id
 * as tag and goes to [View.OnClickListener] given to [show]; the pop-up then closes.
 */
class DropDownMenu(private val context: Context) {

    /**
     * Set at the end of show; a row clicked later reads it to dismiss the window that row sits in.
     */
    private var popupWindow: PopupWindow? = null

    fun show(anchor: View, menus: List<MenuDesc>, listener: View.OnClickListener) {
        val content = LayoutInflater.from(context).inflate(R.layout.navigation_drop_down_menu, null)
        val container = content.findViewById<LinearLayout>(R.id.menu_container)
        menus.forEach { menu ->
            val item = LayoutInflater.from(context)
                .inflate(R.layout.navigation_drop_down_menu_item, container, false)
            item.findViewById<TextView>(R.id.menu_title).text = menu.title
            item.findViewById<ImageView>(R.id.menu_icon).apply {
                setImageResource(menu.iconResource)
                // The resource is set first and a non-null drawable then replaces it, so the
                // drawable wins when both are given.
                menu.iconDrawable?.let { setImageDrawable(it) }
            }
            // The caller's listener reads the menu id back from the clicked view's tag.
            item.tag = menu.id
            item.setOnClickListener {
                popupWindow?.dismiss()
                listener.onClick(it)
            }
            container.addView(item)
        }
        popupWindow = PopupWindow(
            content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            // Together with the focusable flag passed to the constructor, this lets a touch
            // outside the pop-up close it.
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }
}
