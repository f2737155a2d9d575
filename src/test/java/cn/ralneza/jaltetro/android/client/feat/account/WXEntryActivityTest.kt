/*
 * Puts a recording IWeChatForward into WXEntryBaseActivity's static forwardSet and starts
 * WXEntryActivity under Robolectric. It then feeds the activity a successful SendAuth reply and
 * checks the single forward and that the page finishes. The forwarder is taken out again at the
 * end because the set outlives the test.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import cn.ralneza.jaltetro.android.common.wechat.forward.IWeChatForward
import cn.ralneza.jaltetro.android.common.wechat.ui.WXEntryBaseActivity
import com.solbeno.box.book.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's WXEntryActivity hands WeChat's authorisation reply on to the
 * registered forwarders (the account SDK is one) and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WXEntryActivityTest {

    @Test
    fun authReplyIsHandedOnAndThePageCloses() {
        // Each call is stored as its method name and a copy of the argument list.
        val got = ArrayList<Pair<String, List<Any>>>()
        val forward = object : IWeChatForward {
            override fun forward(method: String, args: MutableList<Any>) {
                got.add(method to args.toList())
            }
        }
        WXEntryBaseActivity.forwardSet.add(forward)
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()

        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-code"; state = "login" }
        activity.onResp(resp)

        assertEquals(1, got.size)
        assertEquals(WXEntryBaseActivity.METHOD_ON_RESP, got[0].first)
        // The only argument must be the same reply object that was passed in.
        assertSame(resp, got[0].second.single())
        assertTrue(activity.isFinishing)
        WXEntryBaseActivity.forwardSet.remove(forward)
    }
}
