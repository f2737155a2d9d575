package cn.ralneza.jaltetro.android.common.flawless.util

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Focuses the view and opens the soft keyboard for it.
 */
fun View.showSoftKeyBoard() {
    requestFocus()
    KeyboardUtils.showSoftInput(this)
}

/**
 * Closes the soft keyboard opened for this view.
 */
fun View.hideSoftKeyBoard() {
    KeyboardUtils.hideSoftInput(this)
}
