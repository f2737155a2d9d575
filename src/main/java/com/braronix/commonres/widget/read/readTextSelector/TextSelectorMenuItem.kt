/*
 * Represents one entry in the selection menu bar, with an icon and text that switch with its
 * selected state and an optional row of sub items. The bar calls setItemBounds during layout,
 * which places the icon and the sub items; draw then paints the item and, while it is selected,
 * its sub items. Touches come in as onPress, then onRelease, then onSelected, which toggles the
 * selection or picks a sub item and returns the action string to report. checkAction and
 * cancelSelect restore or clear the selection from outside.
 */
package com.braronix.commonres.widget.read.readTextSelector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

class TextSelectorMenuItem(
    private val iconNormal: Drawable? = null,
    private val iconSelected: Drawable? = null,
    private val textNormal: String? = null,
    private val textSelected: String? = null,
    private val action: String? = null,
    private val subItems: List<TextSelectorMenuSubItem> = mutableListOf()
) {
    /**
     * Set only by a press inside the item's own rect, and used by draw to grey the icon and text.
     */
    var onPress = false
    var rect = Rect()
    var iconRect = Rect()
    var selected = false
    var subItemsRect = Rect()
    /**
     * Remembered sub item, which cancelSelect does not clear, so reselecting the item reports the
     * sub item chosen last.
     */
    var lastSubItem: TextSelectorMenuSubItem? = null

    fun setItemBounds(itemRect: Rect, subItemsRect: Rect) {
        // Values are copied into this item's own Rect objects instead of keeping the caller's
        // instances.
        rect.run {
            left = itemRect.left
            top = itemRect.top
            right = itemRect.right
            bottom = itemRect.bottom
        }
        this.subItemsRect.run {
            left = subItemsRect.left
            top = subItemsRect.top
            right = subItemsRect.right
            bottom = subItemsRect.bottom
        }

        // With a square item rect the icon is centred horizontally: 0.3 + 0.4 + 0.3 of the height
        // fills the width.
        val iconHeight = rect.height() * 0.4f
        val iconTop = rect.height() * 0.14f
        val iconLeftAndRight = rect.height() * 0.3f
        iconRect.let {
            it.left = (rect.left + iconLeftAndRight).toInt()
            it.top = (rect.top + iconTop).toInt()
            it.right = (it.left + iconHeight).toInt()
            it.bottom = (it.top + iconHeight).toInt()
        }
        layoutSubItems()
    }

    private fun layoutSubItems() {
        // Sub items are squares of 0.6857 times the item height with gaps of 0.2286 times it: for
        // a height of 70 that is 48 with 16 gaps, so 3 sub items span 176 and, under an item
        // centred at x 500, start at 412.
        val subItemWidth = rect.height() * 0.6857f
        val subItemHeight = rect.height() * 0.6857f
        val subItemLeftAndRight = rect.height() * 0.2286f
        val subItemsTotalWidth =
            subItemWidth * subItems.size + subItemLeftAndRight * (subItems.size - 1)
        val subItemRect = subItemHeight + subItemLeftAndRight
        var left = rect.centerX().toFloat() - subItemsTotalWidth * 0.5f
        // The row stays centred under the item unless it would cross the strip's left edge, where
        // it is pinned, or its right edge, where it is aligned to that edge instead.
        if (left < subItemsRect.left) {
            left = subItemsRect.left.toFloat()
        } else if (rect.centerX() + subItemsTotalWidth * 0.5f > subItemsRect.right) {

            left =
                subItemsRect.right - (subItemWidth * subItems.size + subItemLeftAndRight * (subItems.size - 1))
        }
        subItems.forEach {
            it.setItemBounds(
                left,
                subItemsRect.centerY() - subItemHeight * 0.5f,
                left + subItemWidth,
                subItemsRect.centerY() + subItemHeight * 0.5f
            )
            left += subItemRect
        }
    }


    fun draw(canvas: Canvas, paint: Paint) {
        val iconToDraw = if (selected) iconSelected else iconNormal
        if (iconToDraw != null) {
            if (onPress) {
                // SRC_IN replaces the icon's colours with grey while keeping its shape.
                iconToDraw.colorFilter = PorterDuffColorFilter(
                    Color.parseColor("#aaaaaa"),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                iconToDraw.clearColorFilter()
            }
            iconToDraw.bounds = iconRect
            iconToDraw.draw(canvas)
        }
        val textToDraw = if (selected) textSelected else textNormal
        if (textToDraw != null) {
            val textWidth = paint.measureText(textToDraw)
            // The text baseline sits at 0.78 of the item height, below the icon, and the text is
            // centred on the icon's x range.
            val baseLine = rect.height() * 0.78f
            if (onPress) {
                paint.color = Color.parseColor("#aaaaaa")
            }
            canvas.drawText(
                textToDraw,
                iconRect.left + (iconRect.width() - textWidth) / 2,
                rect.top + baseLine,
                paint
            )
        }
        // Sub items are visible only while the item is selected, matching the press and click
        // checks below.
        if (selected) {
            subItems.forEach {
                it.draw(canvas, paint)
            }
        }
    }

    fun onPress(point: Point): Boolean {
        // A hit on a sub item reports a press without setting the onPress flag.
        if (rect.contains(point.x, point.y)) {
            onPress = true
            return true
        }
        return checkSubItemPress(point)
    }


    private fun checkSubItemPress(point: Point): Boolean {
        if (selected) {
            subItems.forEach {
                if (it.rect.contains(point.x.toFloat(), point.y.toFloat())) {
                    return true
                }
            }
        }
        return false
    }

    private fun checkSubItemClick(point: Point): TextSelectorMenuSubItem? {
        var selectedSubItem: TextSelectorMenuSubItem? = null
        if (selected) {
            // Every sub item is asked, and the last one returning non-null wins.
            subItems.forEach {
                val subItem = it.onClick(point)
                if (subItem != null) {
                    selectedSubItem = subItem
                }
            }
        }
        return selectedSubItem
    }

    fun checkAction(action: String): Boolean {
        // A match on a sub item's action selects both this item and that sub item.
        if (this.action == action) {
            this.selected = true
            return true
        }
        subItems.forEach {
            if (it.checkAction(action)) {
                selected = true
                it.selected()
                return true
            }
        }
        return false
    }

    fun onRelease() {
        onPress = false
    }

    fun onSelected(point: Point): String? {
        // The item's own action is reported only when the down point lies inside the item rect.
        val action = if (rect.contains(point.x, point.y)) action else null
        val subItem = checkSubItemClick(point)
        // A sub item click keeps the item selected and reports the sub item's action.
        if (subItem != null) {
            lastSubItem = subItem
            return subItem.action
        }
        // Any other click toggles the item; turning it off reports no action.
        selected = !selected
        if (!selected) {
            return null
        }
        if (subItems.isNotEmpty()) {
            // When first selected, the first sub item is chosen by default and its action is
            // reported instead of the item's own.
            if (lastSubItem == null) {
                lastSubItem = subItems[0]
            }
            lastSubItem?.let {
                it.selected()
                return it.action
            }
        }
        return action
    }


    fun cancelSelect() {
        selected = false
        subItems.forEach {
            it.cancelSelect()
        }
    }

    fun hasSubItem(): Boolean {
        return subItems.isNotEmpty()
    }
}
