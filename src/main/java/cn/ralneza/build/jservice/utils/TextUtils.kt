/*
 * Null-safe emptiness check: null and "" both count as empty.
 */
package cn.ralneza.build.jservice.utils

object TextUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
