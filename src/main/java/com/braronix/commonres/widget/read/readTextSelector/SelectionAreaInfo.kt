package com.braronix.commonres.widget.read.readTextSelector

import android.graphics.Rect

// Written from its users (ReadTextSelector, MarkingTextView): the area a selection covers on a page.
class SelectionAreaInfo {
    val selectedArea: MutableList<Rect> = ArrayList()
    var currentPageIndex = 0
    var startIndex = -1
    var endIndex = -1
    var lastCharSelected = false
    var firstCharSelected = false
    var shouldTurnToEditMode = false
    val isLastCharSelected get() = lastCharSelected
    val isFirstCharSelected get() = firstCharSelected
}
