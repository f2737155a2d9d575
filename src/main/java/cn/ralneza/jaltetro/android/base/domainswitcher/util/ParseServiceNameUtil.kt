/*
 * Reads a request's service name and endpoint path from the Retrofit Invocation tag that Retrofit
 * attaches to the requests it builds. A ServiceMarker annotation on the invoked method comes
 * first, and the "Domain-Name" header is the fallback.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.util

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker

import okhttp3.Request

import retrofit2.Invocation
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

internal object ParseServiceNameUtil {

    fun parseServiceName(request: Request): String? {
        // Without an Invocation tag, as for requests not built by Retrofit, the lookup goes
        // straight to the header.
        val serviceNameList = request.tag(Invocation::class.java)
            ?.method()
            ?.annotations
            ?.filterIsInstance(ServiceMarker::class.java)
            ?: return parseServiceNameFormHeader(request)

        return serviceNameList.let {
            if (it.isEmpty()) {
                parseServiceNameFormHeader(request)
            } else if (it.size == 1) {
                it.first().serviceName
            } else {
                // More than one ServiceMarker on the method throws instead of picking one.
                throw IllegalArgumentException("only one serviceMarkers can define at interface")
            }
        }
    }

    fun getPath(request: Request): String? {
        return request.tag(Invocation::class.java)
            ?.method()
            ?.annotations
            ?.map {
                // Only these four verbs are recognized, so a method annotated with any other HTTP
                // annotation yields null and is treated as having no path.
                when (it) {
                    is GET -> it.value
                    is POST -> it.value
                    is DELETE -> it.value
                    is PUT -> it.value
                    else -> null
                }
            }?.filterNotNull()?.firstOrNull()
    }

    private const val DOMAIN_NAME = "Domain-Name"
    private fun parseServiceNameFormHeader(request: Request): String? {
        return request.headers(DOMAIN_NAME).let {
            // No header gives null, one value is returned, and repeated "Domain-Name" headers
            // throw.
            return if (it.isEmpty()) null
            else if (it.size == 1) {
                it.firstOrNull()
            } else {
                throw IllegalArgumentException("only one $DOMAIN_NAME can define at interface")
            }
        }
    }
}
