/*
 * Compares two lists of ISameInterface items position by position with isSame, so an area can tell
 * whether its nested list changed.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

internal fun isListEqual(old: List<ISameInterface>?, list: List<ISameInterface>?): Boolean {
    when {
        old == null && list == null -> {
            return true
        }
        old != null && list != null && old.size == list.size -> {
            // 逐项比较
            (0 until old.size).forEach {
                if (!old[it].isSame(list[it])) {
                    return false
                }
            }
            return true
        }
    }
    // One list null, or sizes differ: not equal. Both null: equal.
    return false
}
