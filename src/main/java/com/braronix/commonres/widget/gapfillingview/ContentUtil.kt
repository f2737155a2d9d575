package com.braronix.commonres.widget.gapfillingview

/** Splits a GapFillingView's content into its paragraphs. */
object ContentUtil {

    /**
     * Cuts [content] at each [gapTag], [fullLineTag] and [newline], in order. Text between them
     * becomes a plain paragraph (empty pieces are dropped), a gap tag becomes a gap holding
     * [defaultGap], a full-line tag a full-line gap holding [defaultGap], a newline a line break.
     * For example "a<GAP_FILLING_TAG>b\nc" gives text "a", gap, text "b", newline, text "c".
     */
    fun split(
        content: String,
        gapTag: String,
        fullLineTag: String,
        newline: String,
        defaultGap: String,
    ): List<ParagraphInfo> {
        val result = ArrayList<ParagraphInfo>()
        val tags = listOf(gapTag, fullLineTag, newline)
        var start = 0
        while (start < content.length) {
            // The earliest tag from start; at one position the longer tag wins.
            var tagPos = -1
            var tag = ""
            for (t in tags) {
                val pos = content.indexOf(t, start)
                if (pos >= 0 && (tagPos < 0 || pos < tagPos || (pos == tagPos && t.length > tag.length))) {
                    tagPos = pos
                    tag = t
                }
            }
            if (tagPos < 0) {
                result.add(ParagraphInfo(content.substring(start)))
                break
            }
            if (tagPos > start) {
                result.add(ParagraphInfo(content.substring(start, tagPos)))
            }
            result.add(
                when (tag) {
                    gapTag -> ParagraphInfo(defaultGap, isFill = true)
                    fullLineTag -> ParagraphInfo(defaultGap, isFill = true, ISFullLine = true)
                    else -> ParagraphInfo(newline, isNewline = true)
                }
            )
            start = tagPos + tag.length
        }
        return result
    }
}
