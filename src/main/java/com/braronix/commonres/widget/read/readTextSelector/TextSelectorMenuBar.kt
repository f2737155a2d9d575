/*
 * Draws a popup menu bar for a text selection and routes touches on it to its menu items.
 * setMenuItem sizes the bar from the item count, show stores an anchor point and a side, and the
 * first draw after show computes the bar, item and sub item bounds and the rounded bar outline
 * with a notch pointing at the anchor. Touch handling runs onDown to pick the pressed item, then
 * either onUp to cancel the press or onClick to get the chosen action string. dismiss hides the
 * bar and clears every item's selection.
 */
package com.braronix.commonres.widget.read.readTextSelector

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build

import com.jess.arms.utils.DeviceUtils
import com.braronix.commonres.R

class TextSelectorMenuBar(context: Context) {
    /**
     * stateAnimating marks a bar whose layout has already been computed, so later draws reuse it
     * until the next show.
     */
    private val stateHide = 0
    private val stateAnimating = 1
    private val stateShow = 2

    private var state = stateHide
    private var reverse = false
    private val menuItemMarginHorizontalRatio = 0.3f
    private val menuItems = mutableListOf<TextSelectorMenuItem>()
    private var menuWidth = 0f

    private val anchorPoint = PointF()
    private val menuRect = RectF()

    private val menuSubItemsRect = Rect()

    private val menuPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val menuHeight =
        context.resources.getDimension(if (DeviceUtils.isTablet(context)) R.dimen.base_sw_dp_50 else R.dimen.base_sw_dp_70)
    private val menuHorizontalPadding =
        context.resources.getDimension(if (DeviceUtils.isTablet(context)) R.dimen.base_sw_dp_12 else R.dimen.base_sw_dp_16)
    private val menuCornerRadius =
        context.resources.getDimension(if (DeviceUtils.isTablet(context)) R.dimen.base_sw_dp_12 else R.dimen.base_sw_dp_16)
    private val menuItemTextSize = context.resources.getDimension(R.dimen.base_sw_sp_14)
    private val menuBarPath = Path()

    private var pressedItem: TextSelectorMenuItem? = null
    private var mDownPoint: Point? = null

    fun setMenuItem(menuItems: List<TextSelectorMenuItem>) {
        this.menuItems.clear()
        this.menuItems.addAll(menuItems)
        // Each item is menuHeight wide, and the extra 0.6 gives 0.3 menuHeight of margin on each
        // side: with 3 items and menuHeight 70 the bar is 252 wide.
        menuWidth = menuHeight * (menuItems.size + 0.6f)
    }

    fun shouldInitMenuItems() = menuItems.isEmpty()

    fun show(
        point: PointF,
        reverse: Boolean,
        action: String? = null
    ) {
        // Only a bar still waiting for its first layout is ignored here; a shown bar that has
        // already been drawn is moved to the new anchor and laid out again.
        if (state == stateShow) {
            return
        }
        action?.run {
            // Marks the item, or the item owning a sub item, whose action matches, before the bar
            // is drawn.
            restoreMenuSelection(this)
        }
        anchorPoint.let {
            it.x = point.x
            it.y = point.y
        }
        this.reverse = reverse
        state = stateShow
    }

    private fun restoreMenuSelection(action: String) {
        // Stops at the first item that claims the action, so at most one item is restored.
        menuItems.forEach {
            if (it.checkAction(action)) {
                return
            }
        }
    }


    fun dismiss() {
        if (state == stateHide) {
            return
        }
        state = stateHide
        cancelSelection()
    }

    /**
     * True both before and after the first layout.
     */
    val isShown get() = state != stateHide

    private fun cancelSelection() {
        menuItems.forEach {
            it.cancelSelect()
        }
    }

    fun onDown(point: Point): Boolean {
        if (state == stateHide) {
            return false
        }
        // A press left over from an earlier gesture is cleared before hit testing.
        pressedItem?.onRelease()
        pressedItem = null
        mDownPoint = null
        // Items are tested in list order and the first whose onPress returns true becomes the
        // pressed item; a hit on a selected item's sub item counts as a press of that item.
        for (item in menuItems) {
            if (item.onPress(point)) {
                mDownPoint = point
                pressedItem = item
                return true
            }
        }
        return false
    }

    fun onUp() {
        pressedItem?.onRelease()
        pressedItem = null
    }

    fun onClick(): String? {
        pressedItem?.onRelease()
        var action: String? = null
        // The down point, not the up point, decides which item or sub item was clicked.
        if (mDownPoint != null && pressedItem != null) {
            action = pressedItem?.onSelected(mDownPoint!!)
        }
        pressedItem = null
        return action
    }


    fun draw(canvas: Canvas) {
        if (state == stateHide) {
            return
        }
        drawMenuBar(canvas)
    }

    private fun drawMenuBar(canvas: Canvas) {
        if (state == stateHide) {
            return
        }
        if (state == stateShow) {
            // Layout needs the canvas width, so it is computed on the first draw after show rather
            // than in show.
            initMenuBar(canvas.clipBounds.width().toFloat())
        }

        //draw main menuBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            menuPaint.setShadowLayer(10f, 0f, 5f, Color.GRAY)
        }
        menuPaint.color = Color.parseColor("#2B323C")
        canvas.drawPath(menuBarPath, menuPaint)

        // The shadow is cleared after the bar is filled so that icons and text are drawn without
        // it.
        menuPaint.setShadowLayer(0f, 0f, 0f, 0)
        menuPaint.textSize = menuItemTextSize

        //draw main menu items
        menuItems.forEach {
            // The colour is reset for every item because an item draws its text in grey while
            // pressed using this shared paint.
            menuPaint.color = Color.WHITE
            it.draw(canvas, menuPaint)
        }
    }

    private fun initMenuBar(canvasWidth: Float) {
        // The bar is centred on the anchor unless that would bring it closer than
        // menuHorizontalPadding to a canvas edge: with canvas width 1000, padding 16 and bar width
        // 252, an anchor x up to 142 pins the bar to left 16, and an anchor x of 858 or more pins
        // it to right 984.
        val halfMenuWidth = menuWidth / 2f
        //initialize menuBar anchor
        if (anchorPoint.x <= halfMenuWidth + menuHorizontalPadding) {
            menuRect.let {
                it.left = menuHorizontalPadding
                it.right = menuHorizontalPadding + menuWidth
            }
        } else if (anchorPoint.x >= canvasWidth - halfMenuWidth - menuHorizontalPadding) {
            menuRect.let {
                it.left = canvasWidth - menuHorizontalPadding - menuWidth
                it.right = canvasWidth - menuHorizontalPadding
            }
        } else {
            menuRect.let {
                it.left = anchorPoint.x - halfMenuWidth
                it.right = anchorPoint.x + halfMenuWidth
            }
        }

        //initialize sub menu item bounds
        val subItemHeight = menuHeight * 1.03f
        // When reversed, the bar sits below the anchor with a gap of 0.3 menuHeight and the sub
        // item strip below the bar; otherwise both are stacked above the anchor, with the strip on
        // top.
        if (reverse) {
            menuRect.let {
                it.top = anchorPoint.y + menuHeight * 0.3f
                it.bottom = anchorPoint.y + menuHeight * 1.3f
            }
            menuSubItemsRect.let {
                it.top = menuRect.bottom.toInt()
                it.bottom = (menuRect.bottom + subItemHeight).toInt()
            }
        } else {
            menuRect.let {
                it.top = anchorPoint.y - menuHeight * 1.3f
                it.bottom = anchorPoint.y - menuHeight * 0.3f
            }
            menuSubItemsRect.let {
                it.top = (menuRect.top - subItemHeight).toInt()
                it.bottom = menuRect.top.toInt()
            }
        }
        menuSubItemsRect.let {
            // The sub item strip spans the full canvas width minus padding, so sub items can
            // extend beyond the bar itself.
            it.left = menuHorizontalPadding.toInt()
            it.right = (canvasWidth - menuHorizontalPadding).toInt()
        }

        //initialize main menu item bounds
        var left = (menuRect.left + menuHeight * menuItemMarginHorizontalRatio).toInt()
        menuItems.forEach {
            it.setItemBounds(
                Rect(
                    left,
                    menuRect.top.toInt(),
                    (left + menuHeight).toInt(),
                    menuRect.bottom.toInt()
                ),
                menuSubItemsRect
            )
            left += menuHeight.toInt()
        }

        //initialize main menu drawPath
        menuBarPath.reset()
        menuBarPath.addRoundRect(menuRect, menuCornerRadius, menuCornerRadius, Path.Direction.CW)

        //initialize anchor drawPath
        val anchorChamferR = menuHeight * 0.16f
        val anchorRound = menuHeight * 0.03f
        // The notch x is passed to adjustBounds together with limits set inward from each bar edge
        // by the corner radius plus the notch half-width, the span where the notch stays clear of
        // the rounded corners; anchorPoint.x itself is overwritten.
        anchorPoint.x = adjustBounds(
            anchorPoint.x,
            menuRect.left + menuCornerRadius + anchorChamferR,
            menuRect.right - menuCornerRadius - anchorChamferR
        )
        // The notch is drawn on the edge facing the anchor, as a triangle anchorChamferR deep
        // whose tip is rounded by a quadratic curve of size anchorRound.
        if (anchorPoint.y > menuRect.bottom) {
            menuBarPath.let {
                it.moveTo(anchorPoint.x - anchorChamferR, menuRect.bottom)
                it.lineTo(
                    anchorPoint.x - anchorRound,
                    menuRect.bottom + anchorChamferR - anchorRound
                )
                it.quadTo(
                    anchorPoint.x,
                    menuRect.bottom + anchorChamferR,
                    anchorPoint.x + anchorRound,
                    menuRect.bottom + anchorChamferR - anchorRound
                )
                it.lineTo(anchorPoint.x + anchorChamferR, menuRect.bottom)
                it.close()
            }
        } else {
            menuBarPath.let {
                it.moveTo(anchorPoint.x - anchorChamferR, menuRect.top)
                it.lineTo(anchorPoint.x - anchorRound, menuRect.top - anchorChamferR + anchorRound)
                it.quadTo(
                    anchorPoint.x,
                    menuRect.top - anchorChamferR,
                    anchorPoint.x + anchorRound,
                    menuRect.top - anchorChamferR + anchorRound
                )
                it.lineTo(anchorPoint.x + anchorChamferR, menuRect.top)
                it.close()
            }
        }

        state = stateAnimating
    }

    val menuTotalHeight: Float get() {
        menuItems.forEach {
            if (it.hasSubItem()) {
                // The height reserved is the bar plus its gap to the anchor, plus the sub item
                // strip when any item has sub items.
                return menuHeight * (1.3f + 1.03f)
            }
        }
        return menuHeight * 1.3f
    }

}
