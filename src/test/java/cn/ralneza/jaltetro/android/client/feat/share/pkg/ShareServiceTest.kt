/*
 * setUp brings up the common services, the network layer and the share SDK, and gives each test a
 * bare AppCompatActivity as the host. Services are reached through ARouter: IFeatureShareService
 * by interface and OldBridgeService by its path. The game-share cases subscribe to onGameShare,
 * idle the main looper so the answer is delivered, and read the code from its JSON. The last case
 * installs a package named com.tencent.mm, then reads the pending share's transaction out of
 * WXPlatform. It sends a success reply with that transaction through WXEntryActivity, which
 * completes the waiting share.
 */
package cn.ralneza.jaltetro.android.client.feat.share.pkg

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.share.board.ShareChannelDialog
import cn.ralneza.jaltetro.client.feat.share.export.IFeatureShareService
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import cn.ralneza.android.code.base.share.platform.WXPlatform
import com.solbeno.box.book.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * Sharing by business id (the share info comes from the backend stand-in, then the
 * share board offers WeChat and Moments), and the game share as the old bridge hands it on
 * (GameShareManager): bad input answers its code, a share to WeChat without WeChat answers "not
 * installed"; with WeChat installed, WeChat's success reply through WXEntryActivity answers the game
 * share with 200.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareServiceTest {

    private lateinit var app: Application
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        // As AppApplication does after consent.
        ShareManager.initShareSDK(app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun shareByBusinessIdFetchesTheInfoAndShowsTheBoard() {
        // Business id 12 and type 3 reappear in the request line expected below.
        ARouter.getInstance().navigation(IFeatureShareService::class.java).share(activity, 12, 3, "My story")
        // The board appears only after the share info has come back, so the looper runs until it
        // is the latest dialog.
        idleUntil { ShadowDialog.getLatestDialog() is ShareChannelDialog }
        assertTrue(BackendStandIn.received.any { it.first == "GET /api/jaguar/material/getShareInfo?businessId=12&businessType=3" })
        val board = ShadowDialog.getLatestDialog() as ShareChannelDialog
        assertTrue(board.isShowing)
        val list = board.findViewById<RecyclerView>(cn.ralneza.jaltetro.android.common.share.R.id.list)
        // One adapter item per channel: WeChat and Moments.
        assertEquals(2, list!!.adapter?.itemCount)
    }

    @Test
    fun gameShareAnswersItsCodes() {
        val bridge = ARouter.getInstance().build(OldBridgeService.SERVICE_PATH).navigation() as OldBridgeService
        // Makes one share call and runs the main looper so the answer is delivered; answer!!
        // throws if nothing was emitted by then.
        fun share(event: String, channel: String, web: String): JSONObject {
            var answer: String? = null
            bridge.onGameShare(activity, event, channel, "", web, "").subscribe { answer = it }
            shadowOf(Looper.getMainLooper()).idle()
            return JSONObject(answer!!)
        }
        // An empty channel with an empty object answers 4002, and a web argument that is not JSON
        // answers 4004.
        assertEquals(4002, share("shareWeb", "", "{}").getInt("code"))
        assertEquals(4004, share("shareWeb", "weixin", "not json").getInt("code"))
        val page = """{"url":"http://127.0.0.1:18765/h5/share.html","title":"Story","desc":"A story"}"""
        // Valid input to the WeChat channel with no com.tencent.mm package answers 2004 with the
        // "not installed" text.
        val notInstalled = share("shareWeb", "weixin", page)
        assertEquals(2004, notInstalled.getInt("code"))
        assertEquals(app.getString(cn.ralneza.android.code.base.share.R.string.not_download_WX), notInstalled.getString("msg"))
    }

    @Test
    fun weChatSuccessReplyThroughWxEntryAnswersTheShare() {
        // A package with WeChat's package name makes the share go on to the WeChat SDK instead of
        // answering 2004.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("00"))
        })
        val bridge = ARouter.getInstance().build(OldBridgeService.SERVICE_PATH).navigation() as OldBridgeService
        var answer: String? = null
        val page = """{"url":"http://127.0.0.1:18765/h5/share.html","title":"Story","desc":"A story"}"""
        bridge.onGameShare(activity, "shareWeb", "weixin", "", page, "").subscribe { answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        // The share went to the WeChat SDK, registered with the manifest's app id (whose own signature
        // check turns the stand-in down quietly).
        assertTrue(WXPlatform.INSTANCE.checkIsRegisterAPP())
        // WeChat echoes the request's transaction (the share's ext, under which the callback waits).
        val pending = WXPlatform::class.java.getDeclaredField("callbackMap\$delegate").apply { isAccessible = true }
            .get(WXPlatform.INSTANCE) as Lazy<*>
        // The callback map sits behind a Kotlin lazy delegate field and is read by reflection. It
        // must hold exactly one pending share, whose key is the transaction the reply has to
        // carry.
        val transaction = (pending.value as Map<*, *>).keys.single() as String
        // The reply goes in through the entry activity, the way WeChat delivers it, not straight
        // to WXPlatform.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendMessageToWX.Resp().apply { errCode = 0; this.transaction = transaction })
        // errCode 0 with the matching transaction completes the waiting callback, so the game
        // share answers 200.
        assertEquals(200, JSONObject(answer!!).getInt("code"))
    }
}
