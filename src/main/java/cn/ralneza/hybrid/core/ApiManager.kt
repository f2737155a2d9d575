/*
 * Routes each incoming Uri to an AbsApi handler chosen by the Uri's scheme and host, from a pool
 * filled by registerApi.
 */
package cn.ralneza.hybrid.core

import android.net.Uri
import android.util.ArrayMap
import cn.ralneza.hybrid.Hybrid
import cn.ralneza.hybrid.annotation.ApiPath
import cn.ralneza.hybrid.api.AbsApi

internal class ApiManager(val hybrid: Hybrid): UriHandler, ApiRegister {

    private val apiPool = ArrayMap<String, AbsApi>()

    override fun handleUri(uri: Uri) {
        val api = getApi(uri)
        // A Uri with no registered handler is dropped without any effect.
        api?.handleUri(uri)
    }

    override fun registerApi(absApi: AbsApi) {
        // Classes without ApiPath are ignored; a second registration under the same path replaces
        // the first.
        if (absApi.javaClass.isAnnotationPresent(ApiPath::class.java)) {
            val annotation = absApi.javaClass.getAnnotation(ApiPath::class.java) ?: return
            absApi.setHybrid(hybrid)
            apiPool[annotation.path] = absApi
        }
    }

    private fun getApi(url: Uri): AbsApi? {
        // Path, query and fragment are ignored, so every Uri sharing a scheme and host reaches the
        // same handler.
        return apiPool["${url.scheme}://${url.host}"]
    }
}
