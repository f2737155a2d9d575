package cn.ralneza.android.core.base.util

import android.content.res.Resources

/** Same as [Resources.constraintFontDisplay], for a resources object passed in. */
fun constraintFontDisplay(resources: Resources?) {
    resources?.constraintFontDisplay()
}
