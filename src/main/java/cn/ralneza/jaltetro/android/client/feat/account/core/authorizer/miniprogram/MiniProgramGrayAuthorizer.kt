/*
 * Fetches the CMS gray configuration for the mini program by sending the given string to
 * remoteApi.getCmsGray, or an empty string when it is null.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.miniprogram

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer

/**
 * ## 小程序逻辑
 *
 * ### 拉取cms的灰度配置
 *
**/
class MiniProgramGrayAuthorizer : Authorizer<String, Int>(AuthType.MiniProgramGray) {
    override fun onAuthorize(data: String?) {
        checkOwnerAndBind {
            remoteApi.getCmsGray(data.orEmpty(),
                onGrayCmsSucceed(this),
                onGrayCmsFailed(this))
        }
    }
}
