/*
 * Starts the web login screen and passes back the cookie it reports. A one-shot callback is put in
 * OaAuthWebActivity's static callBack slot before the activity is launched, so the slot is filled
 * before the screen can use it.
 */
package cn.ralneza.jaltetro.android.common.authtoken

import android.content.Context
import java.net.HttpCookie

class OaAuthWebServiceImpl : IOaAuthWebService {
    override fun startAuthLogin(
        context: Context,
        dingtalkUrl: String,
        cookiesName: ArrayList<String>?,
        authToken: (httpCookie: HttpCookie) -> Unit
    ) {
        OaAuthWebActivity.callBack = (object: OaAuthWebCallBack {
                override fun getAuthToken(httpCookie: HttpCookie) {
                    // Empties the shared static slot before forwarding, so the slot no longer
                    // holds this callback once it has run.
                    OaAuthWebActivity.callBack = null
                    authToken.invoke(httpCookie)
                }
            })
        OaAuthWebActivity.startActivity(context, dingtalkUrl, cookiesName)
    }
}
