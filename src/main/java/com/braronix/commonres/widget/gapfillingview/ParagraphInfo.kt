package com.braronix.commonres.widget.gapfillingview

import java.util.TreeMap

/**
 * One piece of a GapFillingView's content, in reading order: plain text, a gap the child fills
 * (isFill), a gap that takes a whole line (ISFullLine) or a line break (isNewline).
 */
class ParagraphInfo(
    var text: String,
    val isFill: Boolean = false,
    val ISFullLine: Boolean = false,
    val isNewline: Boolean = false,
) {
    /** 2 right, 3 wrong; any other value means not graded yet. */
    var answerState: Int = 0

    /** The text the view lays out and draws. */
    val renderText: String
        get() = text

    /** Row number -> the gap's rect and text on that row, filled while drawing, rows in order. */
    val posInfo: TreeMap<Int, EditPosInfo> = TreeMap()

    /** The first row this paragraph was drawn on, -1 before it is drawn. */
    val firstRow: Int
        get() = if (posInfo.isEmpty()) -1 else posInfo.firstKey()

    /** Where each drawn slice of renderText ends, by the index it starts at (see LineConverter). */
    val lineTextRange = LineTextRange()

    inner class LineTextRange {
        private val ends = HashMap<Int, Int>()

        /** The end of the slice starting at [start]; an unknown start runs to the end of the text. */
        operator fun get(start: Int): Int = (ends[start] ?: renderText.length).coerceIn(start, renderText.length)

        fun put(start: Int, end: Int) {
            ends[start] = end
        }

        fun clear() = ends.clear()
    }
}
