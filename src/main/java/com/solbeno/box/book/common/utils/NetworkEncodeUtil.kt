/*
 * Rewrites requests for API hosts: checkNeedEncode tests a host against a fixed pattern,
 * getNewPath appends a suffix from a fixed list to one path segment chosen by the host's CRC32,
 * and headerUAKey gives a header name with a random tail.
 */
package com.solbeno.box.book.common.utils

import com.blankj.utilcode.util.EncodeUtils
import java.util.zip.CRC32

object NetworkEncodeUtil {
    private val pathEncodeStringList = listOf(
        "qFu78j2m",
        "DTLTYw",
        "FYtsRT",
        "iUQ",
        "uWnNB75K",
        "yD7F7CYIS",
        "22Gkxc",
        "he9",
        "oDJ",
        "z6Z2q9m6z",
        "TaK5TjsJ",
        "yzL8",
        "YrD",
        "egCmSNM8",
        "wy37ISa",
        "aJ9Gh8"
    )

    val headerUAKey: String
        get() {
            return "x-ua-${generateRandomAscii(2, 6)}"
        }

    var isNetworkEncode = true

    fun generateRandomAscii(minLength: Int, maxLength: Int): String {
        val asciiChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val length = (minLength..maxLength).random()
        return (1..length).map { asciiChars.random() }.joinToString("")
    }

    fun getNewPath(host: String, originPath: String): String {
        val pathList = originPath.split("/").filter { it.isNotEmpty() }.toMutableList()
        if (pathList.size <= 2) return originPath
        val minIndex = 2
        val maxIndex = pathList.size
        // The segment to tag is picked deterministically from the host's CRC32
        val hash =
            (getCrc32Value(host) % (maxIndex - minIndex)).toInt()
        // Segments 0 and 1 are never tagged. Example: "/v1/book/list/detail" splits into four
        // segments, so the index is 2 + CRC32(host) mod 2, which picks "list" or "detail".
        val randomIndex = hash + minIndex
        val pathName = pathList.removeAt(randomIndex)
        // The suffix is random on each call, so one path can map to several results.
        val encodeString = pathEncodeStringList.random()
        pathList.add(randomIndex, "${pathName}_$encodeString")
        return pathList.joinToString("/")
    }

    fun String?.toBase64(): String? {
        // Null and empty input both return null.
        if (this.isNullOrEmpty()) return null
        return EncodeUtils.base64Encode2String(this.toByteArray())
    }


    fun checkNeedEncode(host: String): Boolean {
        return "^api(.*?).sample-books.example\$".toRegex().matches(host)
    }

    private fun getCrc32Value(input: String): Long {
        val crc32 = CRC32()
        crc32.update(input.toByteArray())
        return crc32.value
    }
}
