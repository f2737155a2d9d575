package cn.ralneza.videocache

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * A GET request to the proxy: the path (without the leading "/"), and the Range start when the
 * player asked for part of the content.
 */
class GetRequest(request: String) {

    val uri: String
    val rangeOffset: Long
    val partial: Boolean

    init {
        val offset = findRangeOffset(request)
        rangeOffset = maxOf(0L, offset)
        partial = offset >= 0
        uri = findUri(request)
    }

    private fun findRangeOffset(request: String): Long {
        val match = RANGE_HEADER_PATTERN.find(request) ?: return -1
        return match.groupValues[1].toLongOrNull() ?: -1
    }

    private fun findUri(request: String): String {
        val match = URL_PATTERN.find(request)
            ?: throw IllegalArgumentException("Invalid request `$request`: url not found!")
        return match.groupValues[1]
    }

    override fun toString(): String = "GetRequest{rangeOffset=$rangeOffset, partial=$partial, uri='$uri'}"

    companion object {
        private val RANGE_HEADER_PATTERN = Regex("[R,r]ange:[ ]?bytes=(\\d*)-")
        private val URL_PATTERN = Regex("GET /(.*) HTTP")

        /** Reads the request head (up to the blank line) from the player's socket. */
        @JvmStatic
        @Throws(IOException::class)
        fun read(inputStream: InputStream, serverType: ProxyCacheServerType? = null): GetRequest {
            val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            val builder = StringBuilder()
            while (true) {
                val line = reader.readLine()
                if (line.isNullOrEmpty()) break
                builder.append(line).append('\n')
            }
            return GetRequest(builder.toString())
        }
    }
}
