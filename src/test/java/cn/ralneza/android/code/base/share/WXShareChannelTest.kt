/*
 * Checks two routes to the WeChat channel, ShareApi.shareWeb with a thumbnail address and the
 * SocialModule builder with an ImageMedia, each fetching its picture from a local MockWebServer
 * that serves a 600x300 PNG. installWeChat makes the package manager report the WeChat package,
 * registers the module and the platform, and then replaces WXPlatform.INSTANCE.wxApi with a
 * dynamic proxy that records each sendReq argument. Each test waits until either a request is
 * recorded or an error code arrives, shuts the server down, and then asserts on the single
 * recorded request.
 */
package cn.ralneza.android.code.base.share

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.android.code.base.share.platform.WXPlatform
import cn.ralneza.android.code.base.share.share_channel.ShareChannelType
import cn.ralneza.android.code.base.share.share_channel.callback.ShareCallback
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException
import cn.ralneza.android.code.base.share.share_channel.media.ImageMedia
import cn.ralneza.jaltetro.android.common.share.ShareAPIChannelType
import cn.ralneza.jaltetro.android.common.share.ShareApi
import cn.ralneza.jaltetro.android.common.share.ShareApiCallback
import cn.ralneza.jaltetro.android.common.share.ShareWebInfo
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.idleUntil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web page shared to WeChat as the share API hands it on (a game's or page's share with a
 * thumbnail address): the thumbnail is fetched through Titian and the page goes to the WeChat
 * SDK with its title, link and the thumbnail scaled to 150 on its longer side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WXShareChannelTest {

    @Test
    fun webPageGoesToWeChatWithItsThumbnail() {
        // Must run before the share, because it installs the recording proxy whose list the
        // assertions read.
        val sent = installWeChat()
        val server = pngServer()
        val errors = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // The asserts below check that the second argument becomes the message title and the third
        // its link.
        ShareApi.shareWeb(activity, ShareAPIChannelType.WEIXIN,
            ShareWebInfo("A bedtime story", "Story", "https://share.example/story/1", server.url("/thumb.png").toString()),
            object : ShareApiCallback() {
                override fun shareSuccess() {}
                // Only error codes are kept; success is judged from the recorded request, not from
                // this callback.
                override fun shareError(code: Int, msg: String) { errors += code }
                override fun shareEnd() {}
            })
        // Stops waiting on either outcome, so a failed fetch ends the wait instead of running on;
        // the error list is checked first so a failure shows its code.
        idleUntil { sent.isNotEmpty() || errors.isNotEmpty() }
        server.shutdown()

        assertEquals(emptyList<Int>(), errors)
        // single() also fails if more than one request went out.
        val req = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals("Story", req.message.title)
        assertEquals("https://share.example/story/1", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        val thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.size)
        // The 600x300 source is scaled so its longer side is 150: 150 / 600 = 0.25, and 300 * 0.25
        // = 75.
        assertEquals(150 to 75, thumb.width to thumb.height)
    }

    /** An image given only by its address is fetched off the main thread and sent as an image. */
    @Test
    fun imageGivenByUrlGoesToWeChat() {
        val sent = installWeChat()
        val server = pngServer()
        val errors = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        SocialModule.getShareBuilder(activity)
            .setShareMedia(ImageMedia().apply { imgUrl = server.url("/picture.png").toString() })
            .setShareCallback(object : ShareCallback {
                override fun onSuccess() {}
                // Both error paths feed one list, so a not-installed code also fails the
                // empty-list check.
                override fun onError(e: ShareException) { errors += e.code }
                override fun onNotInstalled(code: Int, msg: String) { errors += code }
            })
            .share(ShareChannelType.WEIXIN)
        idleUntil { sent.isNotEmpty() || errors.isNotEmpty() }
        server.shutdown()

        assertEquals(emptyList<Int>(), errors)
        val req = sent.single() as SendMessageToWX.Req
        // The full image goes in imageData and a 150x75 thumbnail in thumbData; only one response
        // is queued, so both come from a single fetch.
        assertTrue((req.message.mediaObject as WXImageObject).imageData.isNotEmpty())
        val thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.size)
        assertEquals(150 to 75, thumb.width to thumb.height)
    }

    /** WeChat installed and registered; what the share module hands to WeChat's SDK is returned. */
    private fun installWeChat(): CopyOnWriteArrayList<BaseReq> {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION") signatures = arrayOf(Signature(byteArrayOf(1)))
        })
        SocialModule.init(app).registerWX("wx0123456789abcdef")
        WXPlatform.INSTANCE.registerAPP()
        // A thread-safe list, because the proxy may be called from a worker thread while the test
        // reads the list on the main thread.
        val sent = CopyOnWriteArrayList<BaseReq>()
        // The proxy is set after registerAPP and covers the whole IWXAPI interface; sendReq
        // arguments are recorded and every call still gets a return value.
        WXPlatform.INSTANCE.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            // Primitive return types need a non-null value, since a proxy returning null for them
            // throws on unboxing; boolean queries answer true and int queries 0.
            when (m.returnType) { java.lang.Boolean.TYPE -> true; Integer.TYPE -> 0; else -> null }
        } as IWXAPI
        return sent
    }

    /** A server that answers one request with a 600x300 PNG. */
    private fun pngServer(): MockWebServer {
        // Encodes a blank RGB image into PNG bytes in memory with ImageIO.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB), "png", it) }
        val server = MockWebServer()
        // A single queued response, so a second request to this server finds nothing enqueued.
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png.toByteArray())))
        server.start()
        return server
    }
}
