/*
 * Receives the WeChat SDK's callback intents. Each instance builds one AuthApi with a key read
 * from manifest metadata, and every intent that arrives through onCreate or onNewIntent goes to
 * that API with this activity as the event handler. The API then calls back onReq or onResp, and
 * both close the activity here; subclasses override them to act before finishing.
 */
package cn.ralneza.jaltetro.android.common.wechat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.wechat.api.AuthApi
import com.blankj.utilcode.util.Utils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class WXCallBackActivity : Activity(), IWXAPIEventHandler {

    /**
     * The key is picked once, at construction: environment "RELEASE" reads WECHAT_KEY, any other
     * value reads WECHAT_KEY_FAT, and a missing entry becomes an empty string.
     */
    val _weChatAuthApi = AuthApi(
        Utils.getApp(),
        when (EnvironmentStorage.me.environment) {
            "RELEASE" -> ManifestDataTool.getMetadataValue("WECHAT_KEY") ?: ""
            else -> ManifestDataTool.getMetadataValue("WECHAT_KEY_FAT") ?: ""
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _weChatAuthApi.handleIntent(intent, this)

    }

    override fun onNewIntent(intent: Intent?) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent rather than the one that
        // first created the activity.
        setIntent(intent)
        intent?.run {
            _weChatAuthApi.handleIntent(this, this@WXCallBackActivity)
        }
    }

    override fun onReq(req: BaseReq?) {

        finish()
    }

    override fun onResp(resp: BaseResp?) {
        finish()
    }
}
