package cn.ralneza.jaltetro.android.common.flawless.util

import android.view.View
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener as singleClick

/**
 * Flawless's click helpers, in the two shapes its views call: on the view, or with the view as
 * the first argument. All go to the shared OnSingleClickListener, which drops repeated taps.
 */
fun View.setOnSingleClickListener(l: (View) -> Unit) = singleClick(l)

fun View.setOnSingleClickListener(l: View.OnClickListener) = singleClick(l)
