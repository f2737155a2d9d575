package com.braronix.common.studylib.widget

import android.view.ViewParent
import com.braronix.commonres.widget.read.readTextSelector.ReadTextSelector

// Written from its users (MarkingTextView): the nearest ReadTextSelector above a view, or null.
internal fun findSelectorParent(parent: ViewParent?): ReadTextSelector? = when (parent) {
    null -> null
    is ReadTextSelector -> parent
    else -> findSelectorParent(parent.parent)
}
