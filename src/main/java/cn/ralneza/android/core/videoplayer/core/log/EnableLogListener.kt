/*
 * Contract through which a caller reports whether logging is on.
 */
package cn.ralneza.android.core.videoplayer.core.log

interface EnableLogListener {

    fun isEnableLog(): Boolean
}
