/*
 * Builds the URL to open for a free-course jump, choosing its form by which tokens are present.
 */
package cn.ralneza.jaltetro.android.client.feat.account.util

import android.net.Uri
import android.text.TextUtils
import cn.ralneza.jaltetro.android.client.feat.account.manager.ProgressTokenHelper

object WebTokenUtils {

    /**
     * 免费导流课音甜跳转地址
     */
    fun freeCourseURL(
        targetUrl: String?,
        token: String?,
        baseUrl: String?,
        packageName: String?,
        authVersion: String? = ProgressTokenHelper.getAuthVersion(),
    ): String {
        // 如果为空的话，直接跳转公域，不携带token
        val refreshToken =  ProgressTokenHelper.getRefreshToken()
        // 增加校验，必须有值
        if (TextUtils.isEmpty(token)) {
            // A null or empty token sends the user straight to the target URL, or to an empty
            // string when that is null too.
            return targetUrl ?: ""
        }
        // 音甜支持使用token登录，也支持使用refreshToken跳转
         else if (refreshToken.isEmpty() == true) {
            // With a token but no refresh token, the login-portal URL carries the token as
            // authToken along with the URL-encoded target.
            return "$baseUrl/page/appWeb/portal/appWebLogin?authToken=${token}&packageName=$packageName&targetUrl=${Uri.encode(targetUrl)}"
        } else {
            // With a refresh token, the redirect endpoint takes it as sourceToken. embedEnv is
            // fixed to appEmbed, and authVersion defaults to ProgressTokenHelper's value.
            return "$baseUrl/api/user-center/tokens/redirect?sourceToken=${refreshToken}&packageName=$packageName&targetUrl=${Uri.encode(targetUrl)}&embedEnv=appEmbed&authVersion=${authVersion}"
        }
    }
}
