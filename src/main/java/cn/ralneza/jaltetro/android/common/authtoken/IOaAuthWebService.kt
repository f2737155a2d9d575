/*
 * Declares a login entry point that returns a cookie through authToken once it has one.
 */
package cn.ralneza.jaltetro.android.common.authtoken

import android.content.Context
import java.net.HttpCookie

interface IOaAuthWebService {
    fun startAuthLogin(
        context: Context,
        dingtalkUrl: String,
        cookiesName: ArrayList<String>? = null,
        authToken: (HttpCookie) -> Unit
    )
}
