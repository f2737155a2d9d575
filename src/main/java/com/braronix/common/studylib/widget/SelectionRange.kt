package com.braronix.common.studylib.widget

// Written from its users (MarkingTextView, ReadSeniorAnswerView): one marked range of characters
// (indexes into the view's character rects, both ends included).
// state: 0 marked, 1 judged right, -1 judged wrong, -2 a missed right range.
data class SelectionRange(
    val id: String,
    var startIndex: Int,
    var endIndex: Int,
    var state: Int = 0
) {
    /** A range that covers no character. */
    fun isVoid() = startIndex < 0 || endIndex < startIndex
}
