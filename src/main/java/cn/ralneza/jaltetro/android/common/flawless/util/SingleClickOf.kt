package cn.ralneza.jaltetro.android.common.flawless.util

import android.view.View

/**
 * The forms that take the view as the first argument (CaptureEditActivity, AccountActivity).
 * Kept apart from the extensions, whose JVM signatures are the same.
 */
fun setOnSingleClickListener(view: View, l: (View) -> Unit) = view.setOnSingleClickListener(l)

fun setOnSingleClickListener(view: View, l: View.OnClickListener) = view.setOnSingleClickListener(l)

fun showSoftKeyBoard(view: View) = view.showSoftKeyBoard()
