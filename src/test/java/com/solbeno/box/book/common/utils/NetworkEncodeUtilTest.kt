/*
 * Calls NetworkEncodeUtil's checkNeedEncode and getNewPath directly, with no Android runtime. It
 * recomputes the index of the segment that getNewPath is expected to salt. That index comes from a
 * CRC32 of the host's bytes, so the expected result is fixed for each host and needs no stored
 * state.
 */
package com.solbeno.box.book.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.zip.CRC32

/**
 * Path encoding of the app's HTTP stack: which hosts are encoded, and which path
 * segment gets the salt.
 */
class NetworkEncodeUtilTest {

    @Test
    fun onlyTheApiHostsAreEncoded() {
        assertTrue(NetworkEncodeUtil.checkNeedEncode("api.sample-books.example"))
        assertTrue(NetworkEncodeUtil.checkNeedEncode("api-fat.sample-books.example"))
        assertFalse(NetworkEncodeUtil.checkNeedEncode("pages.example"))
        assertFalse(NetworkEncodeUtil.checkNeedEncode("127.0.0.1"))
    }

    @Test
    fun shortPathsStayAsTheyAre() {
        assertEquals("/api/user", NetworkEncodeUtil.getNewPath("api.sample-books.example", "/api/user"))
    }

    @Test
    fun theSegmentChosenByTheHostGetsASalt() {
        val host = "api.sample-books.example"
        val segments = listOf("api", "pagani", "popup", "emotion", "v1")
        val crc = CRC32().apply { update(host.toByteArray()) }.value
        // The first two positions are never chosen. With 5 segments the CRC is taken mod 3, so the
        // index is 2, 3 or 4; for example, a remainder of 1 gives index 3.
        val index = (crc % (segments.size - 2)).toInt() + 2

        val result = NetworkEncodeUtil.getNewPath(host, "/" + segments.joinToString("/")).split("/")

        assertEquals(segments.size, result.size)
        segments.forEachIndexed { i, segment ->
            if (i == index) {
                // The salted segment keeps its name and gains an underscore and an alphanumeric
                // suffix; the message argument shows the actual segment on failure.
                assertTrue(result[i], result[i].matches(Regex("${segment}_[A-Za-z0-9]+")))
            } else {
                assertEquals(segment, result[i])
            }
        }
        // The same host always tags the same segment.
        assertEquals(result.map { it.substringBefore('_') }, NetworkEncodeUtil.getNewPath(host, "/" + segments.joinToString("/")).split("/").map { it.substringBefore('_') })
    }
}
