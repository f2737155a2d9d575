/*
 * Null and argument checks that throw NullPointerException or IllegalArgumentException, with or
 * without a message, at the first failed condition.
 */
package cn.ralneza.videocache

object Preconditions {

    @JvmStatic
    fun <T> checkNotNull(reference: T?): T {
        if (reference == null) throw NullPointerException()
        return reference
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: String): T {
        if (reference == null) throw NullPointerException(errorMessage)
        return reference
    }

    @JvmStatic
    fun checkAllNotNull(vararg references: Any?) {
        references.forEach { if (it == null) throw NullPointerException() }
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: String) {
        if (!expression) throw IllegalArgumentException(errorMessage)
    }
}
