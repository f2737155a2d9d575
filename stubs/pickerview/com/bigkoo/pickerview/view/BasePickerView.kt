// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview), which no registry serves. A picker
// is a panel added on top of the decor view: a title bar (cancel, title, submit) above its content.
// Cancel removes it; submit reports the current choice to the listener, then removes it.
package com.bigkoo.pickerview.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions

abstract class BasePickerView(protected val mPickerOptions: PickerOptions) {
    protected val context: Context = mPickerOptions.context
    private var rootView: FrameLayout? = null

    var isShowing = false
        private set

    /** The panel's body under the title bar, built on each show. */
    protected abstract fun createContent(): View

    /** Reports the current choice to the listener. */
    protected abstract fun returnData(v: View?)

    private fun build(): FrameLayout {
        val root = FrameLayout(context).apply {
            setBackgroundColor(0x60000000)
            isClickable = true
        }
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(mPickerOptions.bgColorTitle)
        }
        val cancel = TextView(context).apply {
            text = mPickerOptions.textContentCancel
            setTextColor(mPickerOptions.textColorCancel)
            setOnClickListener { dismiss() }
        }
        val title = TextView(context).apply {
            text = mPickerOptions.textContentTitle
            setTextColor(mPickerOptions.textColorTitle)
            textSize = mPickerOptions.textSizeTitle.toFloat()
            gravity = Gravity.CENTER
        }
        val submit = TextView(context).apply {
            text = mPickerOptions.textContentConfirm
            setTextColor(mPickerOptions.textColorConfirm)
            setOnClickListener {
                returnData(it)
                dismiss()
            }
        }
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        bar.addView(cancel, LinearLayout.LayoutParams(wrap, wrap))
        bar.addView(title, LinearLayout.LayoutParams(0, wrap, 1f))
        bar.addView(submit, LinearLayout.LayoutParams(wrap, wrap))
        panel.addView(bar)
        panel.addView(createContent())
        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap, Gravity.BOTTOM))
        return root
    }

    open fun show() {
        val decor = mPickerOptions.decorView ?: return
        if (isShowing) return
        val root = build()
        rootView = root
        decor.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        isShowing = true
    }

    open fun dismiss() {
        if (!isShowing) return
        mPickerOptions.decorView?.removeView(rootView)
        rootView = null
        isShowing = false
    }
}
