/*
 * An EditText that reports a back-key release to an optional callback before the input method
 * consumes it, so owners can react when the keyboard is closed with back.
 */
package com.braronix.common.studylib.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

/**
 * 提供监听键盘隐藏事件的EditText
 */
class PrintTextEditTextView : androidx.appcompat.widget.AppCompatEditText {

    /**
     * Stays null until set, in which case back releases are not reported.
     */
    private var mOnKeyBoardHideListener: ((keyCode: Int, event: KeyEvent) -> Unit)? = null

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    constructor(context: Context) : this(context, null)
    /**
     * Passes the standard editTextStyle attribute so XML-inflated instances get normal EditText
     * styling.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        androidx.appcompat.R.attr.editTextStyle
    )

    fun setOnKeyBoardHideListener(onKeyBoardHideListener: (keyCode: Int, event: KeyEvent) -> Unit) {
        mOnKeyBoardHideListener = onKeyBoardHideListener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            // The result of super is ignored. Returning false afterwards lets the input method
            // still handle back and hide the keyboard.
            super.onKeyPreIme(keyCode, event)
            mOnKeyBoardHideListener?.invoke(keyCode, event)
            return false
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
