/*
 * Shows and hides the soft keyboard through InputMethodManager and sets the resize input mode;
 * hide and show are top-level functions, with a View extension that forwards to show.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers of the account pages.
 */
object KeyboardUtils {
    /** Lets a full-screen web page resize above the keyboard. */
    fun fixAndroidBug5497(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

fun hideSoftKeyBoard(activity: Activity) {
    // With no focused view the decor view's window token is used, so the keyboard is still hidden
    // for the whole window.
    val view = activity.currentFocus ?: activity.window.decorView
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showSoftKeyBoard(view: View) {
    // The view takes focus first so the keyboard opens for it.
    view.requestFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function that has the
 * same signature.
 */
@JvmName("showSoftKeyBoardExt")
fun View.showSoftKeyBoard() = showSoftKeyBoard(this)
