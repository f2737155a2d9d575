package com.jaltetro.lib.net.utils

/** Device facts the shared network library sends in its headers. */
object DeviceInfoUtils {

    /** The system's default HTTP user agent ("http.agent"), or "" where it is unset. */
    @JvmStatic
    fun getDefaultUA(): String = System.getProperty("http.agent") ?: ""
}
