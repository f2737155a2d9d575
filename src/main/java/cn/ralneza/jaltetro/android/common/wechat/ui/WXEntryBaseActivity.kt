/*
 * Base WeChat entry activity that routes SDK callbacks. Each request or response first goes to
 * every forwarder in the shared forwardSet, tagged with the callback's method name. Responses are
 * then sorted by type: a share result posts WeChatShareEvent and goes to WXPlatform, a login
 * result posts OnWeChatAuthEvent with its error code and auth code, and the activity finishes. A
 * show-message request parses the JSON extension of its message and opens either the given route
 * inside this app or the home route.
 */
package cn.ralneza.jaltetro.android.common.wechat.ui

import android.content.Intent
import android.net.Uri
import cn.ralneza.android.code.base.share.platform.WXPlatform
import cn.ralneza.jaltetro.android.common.wechat.bean.ShowMessageFromWxMessageExt
import cn.ralneza.jaltetro.android.common.wechat.event.OnWeChatAuthEvent
import cn.ralneza.jaltetro.android.common.wechat.event.WeChatShareEvent
import cn.ralneza.jaltetro.android.common.wechat.forward.IWeChatForward
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import org.greenrobot.eventbus.EventBus

abstract class WXEntryBaseActivity : WXCallBackActivity() {

    companion object{
        const val METHOD_ON_REQ = "onReq"
        const val METHOD_ON_RESP = "onResp"

        /**
         * Lives in the companion object, so one set serves every instance; forwarders must be
         * added before a callback arrives, and as a HashSet it calls an object added twice only
         * once.
         */
        val forwardSet = HashSet<IWeChatForward>()
    }

    override fun onResp(resp: BaseResp?) {
        forwardSet.forEach {
            // The argument list holds the response when there is one and is empty when resp is
            // null.
            it.forward(METHOD_ON_RESP, mutableListOf<Any>().apply {
                resp?.let { r -> add(r) }
            })
        }
        when (resp?.type) {
            //分享
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                EventBus.getDefault().post(WeChatShareEvent())
                WXPlatform.INSTANCE.shareOnResp(resp)
            }

            //登录
            ConstantsAPI.COMMAND_SENDAUTH ->{
                // The COMMAND_SENDAUTH type code chooses this branch, and the cast to
                // SendAuth.Resp exposes the auth code that the event carries.
                val authResp = resp as SendAuth.Resp
                EventBus.getDefault().post(OnWeChatAuthEvent(authResp.errCode,authResp.code))
            }
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
        // super.onReq calls finish(), which only schedules the close, so the forwarding and the
        // link launch below still run.
        super.onReq(req)
        forwardSet.forEach {
            it.forward(METHOD_ON_REQ, mutableListOf<Any>().apply {
                req?.let { r -> add(r) }
            })
        }

        when (req?.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> showMessageFromWx(req)
        }
    }

    private fun showMessageFromWx(req: BaseReq?) {
        try {
            if (req !is ShowMessageFromWX.Req) return
            val extMessage = req.message.messageExt
            //解析自定义数据
            val messageExt =
                if (extMessage != null) {
                    try {
                        GsonUtils.fromJson(extMessage, ShowMessageFromWxMessageExt::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
            // Stops when the message has no extension or when the extension fails to parse as
            // JSON.
            messageExt ?: return

            // An open_app message with a path opens that path; with no path it returns here. The
            // check below runs for every type: type "open_app" with path "x" opens only "x", a
            // null type opens home, and type "other" with path "y" does nothing.
            if (messageExt.type == "open_app") {
                messageExt.path ?: return
                sendOpenAppEvent(messageExt.path)
            }

            if (messageExt.type == null || messageExt.path == null) { //直接返回应用首页
                startMain()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendOpenAppEvent(routerPath: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(routerPath))
        // setPackage keeps the VIEW intent inside this app's own package, and NEW_TASK is required
        // because the start goes through the Application context.
        intent.setPackage(application.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    private fun startMain() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("ralneza-router://cn.ralneza.jaltetro/course/home")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }
}
