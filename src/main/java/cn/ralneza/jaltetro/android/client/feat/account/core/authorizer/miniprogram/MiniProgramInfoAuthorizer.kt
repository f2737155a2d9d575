/*
 * Ignores the String input and calls remoteApi.miniProgramInfo inside checkOwnerAndBind. The
 * MiniProgramInfoData result goes to resultSucceed and the error to resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.miniprogram

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramInfoData

/**
 * ## 小程序逻辑
 *
 * ### 获取小程序码登录信息（bizCode 用于轮询登录结果）
 */
class MiniProgramInfoAuthorizer : Authorizer<String, MiniProgramInfoData>(AuthType.MiniProgramInfo) {
    override fun onAuthorize(data: String?) {
        checkOwnerAndBind {
            remoteApi.miniProgramInfo({ resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
