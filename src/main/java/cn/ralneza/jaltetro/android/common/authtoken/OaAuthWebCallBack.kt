/*
 * Receives the cookie found by the web login activity.
 */
package cn.ralneza.jaltetro.android.common.authtoken

import java.net.HttpCookie

interface OaAuthWebCallBack {
    fun getAuthToken (httpCookie:HttpCookie)
}
