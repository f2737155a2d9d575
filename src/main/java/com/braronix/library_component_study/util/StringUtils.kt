package com.braronix.library_component_study.util

/**
 * Text helpers of the question board. Written from its caller (ReadAnswerView2, which finds
 * paragraph starts by their marker).
 */
object StringUtils {

    /**
     * The index of the [ordinal]-th occurrence of [searchStr] in [str], counted from the start, or
     * from the end when [lastIndex] is true; -1 when there are fewer occurrences, for a null text
     * and for an ordinal below 1.
     */
    @JvmStatic
    fun ordinalIndexOf(str: CharSequence?, searchStr: CharSequence?, ordinal: Int, lastIndex: Boolean): Int {
        if (str == null || searchStr == null || ordinal <= 0) {
            return -1
        }
        if (searchStr.isEmpty()) {
            return if (lastIndex) str.length else 0
        }
        val text = str.toString()
        val search = searchStr.toString()
        var found = 0
        var index = if (lastIndex) text.length else -1
        do {
            index = if (lastIndex) text.lastIndexOf(search, index - 1) else text.indexOf(search, index + 1)
            if (index < 0) {
                return index
            }
            found++
        } while (found < ordinal)
        return index
    }
}
