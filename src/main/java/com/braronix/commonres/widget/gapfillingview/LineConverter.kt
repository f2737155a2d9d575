package com.braronix.commonres.widget.gapfillingview

import android.graphics.Paint

/**
 * Breaks the paragraphs into the slices GapFillingView draws row by row. It follows the view's
 * layout: a paragraph goes on from where the previous one ended on its row, a slice holds the
 * characters that fit in the rest of the row (at least one, so drawing always moves on), the next
 * slice starts a new row; a line break starts a new row; a full-line gap starts on a new row, may
 * use the whole width, and the paragraph after it starts on a new row.
 */
object LineConverter {

    fun addLineTextRange(paragraphs: List<ParagraphInfo>, viewWidth: Int, paint: Paint) {
        var x = 0f
        for (paragraph in paragraphs) {
            paragraph.lineTextRange.clear()
            if (paragraph.isNewline) {
                x = 0f
                continue
            }
            val text = paragraph.renderText
            if (paragraph.ISFullLine) {
                var start = 0
                do {
                    val end = fit(text, start, viewWidth.toFloat(), paint)
                    paragraph.lineTextRange.put(start, end)
                    start = end
                } while (start < text.length)
                x = 0f
                continue
            }
            var start = 0
            while (start < text.length) {
                val end = fit(text, start, viewWidth - x, paint)
                paragraph.lineTextRange.put(start, end)
                if (end >= text.length) {
                    x += paint.measureText(text, start, end)
                    break
                }
                start = end
                x = 0f
            }
        }
    }

    /** The end of the longest piece of [text] from [start] that is at most [width] wide, one char at least. */
    private fun fit(text: String, start: Int, width: Float, paint: Paint): Int {
        if (start >= text.length) return text.length
        var end = start + 1
        while (end < text.length && paint.measureText(text, start, end + 1) <= width) {
            end++
        }
        return end
    }
}
