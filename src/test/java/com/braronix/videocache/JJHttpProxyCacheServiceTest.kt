/*
 * The first two tests start a proxy on a fresh folder under the app's cache dir and wait until it
 * hands out a loopback address. They fetch through that address with OkHttp and compare the bytes
 * with what the origin sent. The last three tests call formatProxyUrl, JJGetRequest and
 * JJSourceInfo directly, with no server. The origin answers through a dispatcher rather than a
 * queue, so it can serve any number of requests, whole or ranged.
 */
package com.braronix.videocache

import android.app.Application
import com.braronix.videocache.config.JJProxyConfig
import com.braronix.videocache.http.JJGetRequest
import com.braronix.videocache.http.JJSourceInfo
import com.braronix.videocache.service.JJHttpProxyCacheService
import com.solbeno.box.book.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The local video cache proxy: a player asks the proxy's address, the proxy downloads from the
 * source through JJCacheClient and keeps the bytes on disk (JJLruDiskUsage), and a later request
 * is served from the disk, even with the source gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJHttpProxyCacheServiceTest {

    /**
     * 100,000 bytes of (i * 31) % 251, for example 0, 31, 62, ... and 28 at index 9. The pattern
     * changes from byte to byte, so a shifted or cut copy will not compare equal.
     */
    private val video = ByteArray(100_000) { (it * 31 % 251).toByte() }

    private fun origin(): MockWebServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val range = request.getHeader("Range")
                // "bytes=500-" gives 500. A missing or unreadable start gives 0. Any end in the
                // range is ignored, and the body always runs to the last byte.
                val from = range?.substringAfter("bytes=")?.substringBefore("-")?.toIntOrNull() ?: 0
                val body = Buffer().write(video, from, video.size - from)
                // A ranged request gets 206 with, for example, "bytes 500-99999/100000"; any other
                // request gets 200 with the whole video.
                return MockResponse().setResponseCode(if (range != null) 206 else 200)
                    .setHeader("Content-Type", "video/mp4")
                    .apply { if (range != null) setHeader("Content-Range", "bytes $from-${video.size - 1}/${video.size}") }
                    .setBody(body)
            }
        }
        start()
    }

    private fun get(url: String): ByteArray {
        // A new client for each fetch, with a 20 s read timeout, so a slow proxy fails the fetch
        // rather than the test hanging forever.
        val client = OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS).build()
        client.newCall(Request.Builder().url(url).build()).execute().use { return it.body!!.bytes() }
    }

    @Test
    fun mp4IsServedThroughTheProxyThenFromTheDisk() {
        val server = origin()
        // Leftovers from an earlier run are removed, so the first fetch has to go to the origin.
        val cacheDir = File(RuntimeEnvironment.getApplication().cacheDir, "jjcache-test").apply { deleteRecursively() }
        // The device's free space: the cache is trimmed to fit it (Robolectric reports none by default).
        ShadowStatFs.registerStats(cacheDir, 1_000_000, 500_000, 500_000)
        val config = JJProxyConfig(cacheDir.path, cacheDir.path, 512L * 1024 * 1024, 24 * 3600 * 1000L, 10_000, 10_000, null)
        val proxy = JJHttpProxyCacheService(config, null)
        val source = server.url("/course/lesson1.mp4?auth=abc").toString()
        // The accept loop marks the proxy started once it runs; until then addresses pass unchanged.
        var proxyUrl = proxy.getProxyUrl(source)
        // Keeps the last address seen. waitUntil does not fail on time-out, so the assertion below
        // is what reports a proxy that never started.
        waitUntil(3_000) { proxy.getProxyUrl(source).also { proxyUrl = it } != source }
        assertNotEquals(source, proxyUrl)
        assertTrue(proxyUrl, proxyUrl.startsWith("http://127.0.0.1:"))

        assertArrayEquals(video, get(proxyUrl))
        // The folder is named from the whole source address, query included. An .info file appears
        // there once the first fetch has gone through.
        val folder = File(cacheDir, JJSourceInfo(source).dirName)
        assertTrue(folder.list()!!.any { it.endsWith(".info") })

        // With the origin down, the same fetch can only be served from the disk.
        server.shutdown()
        assertArrayEquals(video, get(proxyUrl))
    }

    @Test
    fun playlistWithNonAsciiTitlesIsServedWhole() {
        val server = MockWebServer().apply {
            enqueue(MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl")
                .setBody("#EXTM3U\n#EXTINF:10.0,第一节\nseg1.ts\n#EXT-X-ENDLIST\n"))
            start()
        }
        val cacheDir = File(RuntimeEnvironment.getApplication().cacheDir, "jjcache-m3u8").apply { deleteRecursively() }
        val config = JJProxyConfig(cacheDir.path, cacheDir.path, 512L * 1024 * 1024, 24 * 3600 * 1000L, 10_000, 10_000, null)
        val proxy = JJHttpProxyCacheService(config, null)
        val source = server.url("/v/index.m3u8").toString()
        var proxyUrl = source
        // Same start-up wait as the first test, but it has no assertion of its own; a proxy that
        // never started shows up in the checks below.
        waitUntil(3_000) { proxy.getProxyUrl(source).also { proxyUrl = it } != source }

        // The length sent must count UTF-8 bytes, or the player stops before the playlist's end.
        val playlist = String(get(proxyUrl), Charsets.UTF_8)
        assertTrue(playlist, playlist.contains("#EXTINF:10.0,第一节\n"))
        // "第一节" is 3 characters but 9 UTF-8 bytes. A length counted in characters would be 6 bytes
        // short, and the last line would be lost.
        assertTrue(playlist, playlist.endsWith("#EXT-X-ENDLIST\n"))
        server.shutdown()
    }

    @Test
    fun otherAddressesAreNotProxied() {
        // No proxy is running here: the port is only written into the address. A png address comes
        // back unchanged, while an m3u8 is rewritten.
        assertEquals("https://h/a.png", JJHttpProxyCacheService.formatProxyUrl(1234, "https://h/a.png"))
        assertNotEquals("https://h/a.m3u8", JJHttpProxyCacheService.formatProxyUrl(1234, "https://h/a.m3u8"))
    }

    @Test
    fun requestHeadReadsRangeAndPlayerHeaders() {
        // Head lines are split on "\n". The uri drops its leading slash. "bytes=500-" gives offset
        // 500 and marks the request partial. The JJ headers are read as given.
        val request = JJGetRequest("GET /abc HTTP/1.1\nRange: bytes=500-\nJJUSECACHE:false\nJJUNIKEY:k1\nJJCHECKCDN:true\n")
        assertEquals("abc", request.uri)
        assertEquals(500L, request.rangeOffset)
        assertTrue(request.partial)
        assertFalse(request.useCache)
        assertEquals("k1", request.uniKey)
        assertTrue(request.checkCDN)
    }

    @Test
    fun playlistLinesKeepThePlaylistFolder() {
        val top = JJSourceInfo("https://cdn/v/index.m3u8?t=1")
        assertTrue(top.isM3u8)
        assertEquals("https://cdn/v", top.m3u8BaseUrl)
        val segment = JJSourceInfo(top.md5Name + "-jj-cache-" + top.m3u8BaseUrl + "/seg1.ts")
        assertTrue(segment.isTs)
        assertEquals(top.dirName, segment.dirName)
        assertEquals("seg1.ts", segment.childName)
        assertEquals("https://cdn/v/seg1.ts", segment.url)
    }
}
