package com.braronix.commonres.widget.read.readTextSelector

import java.util.UUID

// Written from its users (ReadTextSelector, MarkingTextView): the selection being made, by page
// and character position; done() gives a new selection its id.
class SelectionResult {
    var id: String = ""
    var startPage = -1
    var endPage = -1
    var startPos = -1
    var endPos = -1
    var action: String? = null

    /** A selection starts on the first page it is made on and ends on the latest. */
    fun setPageInfo(page: Int, start: Int, end: Int) {
        if (startPage == -1 || startPage == page) {
            startPage = page
            startPos = start
        }
        endPage = page
        endPos = end
    }

    fun done(): SelectionResult {
        if (id.isEmpty()) id = UUID.randomUUID().toString()
        return this
    }
}
