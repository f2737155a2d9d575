/*
 * OkHttp helpers: flatten headers to a map and decide whether a body can be logged as text.
 */
package cn.ralneza.jaltetro.android.base.network.ktx

import okhttp3.Headers
import okhttp3.MediaType

/**
 * 请求头转为 Map，同名头只保留最后一个值。
 */
fun Headers.toMap(): Map<String, String> {
    // LinkedHashMap keeps the order names first appear in. A repeated name keeps its first
    // position but the last value, e.g. Set-Cookie a then b gives {Set-Cookie=b}.
    val map = LinkedHashMap<String, String>()
    for (i in 0 until size) {
        map[name(i)] = value(i)
    }
    return map
}

/**
 * 内容是否为可读文本（text、json、xml、html、表单、plain）。
 */
fun MediaType?.isParseable(): Boolean {
    if (this == null) return false
    val subtype = subtype.lowercase()
    return type.equals("text", ignoreCase = true) ||
            subtype.contains("json") || subtype.contains("xml") || subtype.contains("html") ||
            subtype.contains("plain") || subtype.contains("x-www-form-urlencoded")
}
