/*
 * Wraps a PopupWindow made by a nested builder, which holds view, focus, outside touch, clipping
 * and size until create. The wrapper shows the window below an anchor and closes it only while it
 * is showing. It can also drop the content view when the page goes away.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.view.View
import android.widget.PopupWindow

/**
 * A popup window set up by [JoJoPopupWindowBuilder]: a content view shown below an anchor.
 */
class JoJoPopupWindow private constructor(private val popupWindow: PopupWindow) {

    fun getPopupWindow(): PopupWindow = popupWindow

    fun showAsDropDown(anchor: View, xOff: Int, yOff: Int): JoJoPopupWindow {
        popupWindow.showAsDropDown(anchor, xOff, yOff)
        // Returns itself so that the show call can be chained.
        return this
    }

    /** Closes the window. */
    fun onDismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /** Closes the window and lets go of its content (when the page goes). */
    fun onDismissPop() {
        onDismiss()
        // After this, the window has no content left to show.
        popupWindow.contentView = null
    }

    class JoJoPopupWindowBuilder {
        private var view: View? = null
        private var focusable = false
        private var outsideTouchable = false
        private var clippingEnable = true
        /**
         * Width and height start at 0, so without a call to size the window is created with no
         * room.
         */
        private var width = 0
        private var height = 0

        fun setView(view: View) = apply { this.view = view }

        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }

        fun setOutsideTouchable(touchable: Boolean) = apply { this.outsideTouchable = touchable }

        fun setClippingEnable(enable: Boolean) = apply { this.clippingEnable = enable }

        fun size(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun create(): JoJoPopupWindow {
            // The focusable flag goes into the constructor; outside touch and clipping are set
            // afterwards on the built window.
            val window = PopupWindow(view, width, height, focusable)
            window.isOutsideTouchable = outsideTouchable
            window.isClippingEnabled = clippingEnable
            return JoJoPopupWindow(window)
        }
    }
}
