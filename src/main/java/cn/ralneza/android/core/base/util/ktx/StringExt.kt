package cn.ralneza.android.core.base.util.ktx

/** True when the text is a non-empty run of digits. */
fun String.isNumber(): Boolean = isNotEmpty() && all { it in '0'..'9' }

/** True when both collections hold the same elements, order aside. */
fun <T> contentSame(first: Collection<T>?, second: Collection<T>?): Boolean {
    if (first === second) return true
    if (first == null || second == null) return false
    if (first.size != second.size) return false
    return first.groupingBy { it }.eachCount() == second.groupingBy { it }.eachCount()
}
