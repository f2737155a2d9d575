/*
 * Compresses a JSON body with zstd, using the zstdDict asset as the dictionary, and checks that
 * NetworkEncodeUtil.getDecodeBodyString restores the exact text. It also checks that null decodes
 * to an empty string. checkResponseNeedEncode is then tested on bodiless responses that differ
 * only in their Content-Encoding header.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import cn.ralneza.jaltetro.android.common.repository.network.obfuscation.NetworkEncodeUtil
import com.blankj.utilcode.util.Utils
import com.github.luben.zstd.ZstdOutputStream
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** Responses sent zstd-encoded with the shared dictionary (content-encoding: jz) decode back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkEncodeUtilTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
    }

    @Test
    fun encodedBodyDecodesWithTheAssetDictionary() {
        val json = """{"status":200,"code":"SUCCESS","message":"success","data":{"storyId":1001,"audioUrl":"http://127.0.0.1:18765/media/story-1001.mp3"}}"""
        // The dictionary bytes are read whole from the app's assets.
        val dict = app.assets.open("zstdDict").use { it.readBytes() }
        val out = ByteArrayOutputStream()
        // setDict comes before the first write, so the frame is compressed against the dictionary.
        // Closing the stream through use finishes the frame in out before its bytes are read.
        ZstdOutputStream(out).use { z ->
            z.setDict(dict)
            z.write(json.toByteArray(Charsets.UTF_8))
        }
        assertEquals(json, NetworkEncodeUtil.getDecodeBodyString(out.toByteArray()))
        // A null input gives an empty string rather than an exception.
        assertEquals("", NetworkEncodeUtil.getDecodeBodyString(null))
    }

    @Test
    fun onlyJzResponsesAreDecoded() {
        // Builds a bodiless response; the Content-Encoding header is added only when encoding is
        // non-null.
        fun response(encoding: String?) = Response.Builder()
            .request(Request.Builder().url("http://127.0.0.1:18765/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .apply { encoding?.let { header("Content-Encoding", it) } }
            .build()
        // Only jz calls for decoding; gzip and a missing header do not.
        assertTrue(NetworkEncodeUtil.checkResponseNeedEncode(response("jz")))
        assertFalse(NetworkEncodeUtil.checkResponseNeedEncode(response("gzip")))
        assertFalse(NetworkEncodeUtil.checkResponseNeedEncode(response(null)))
    }
}
