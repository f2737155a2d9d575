/*
 * Rebuilds a request URL onto a new service domain, keeping only the trailing path segments that
 * the Retrofit method's annotated path accounts for. Each result is memoized in a 100-entry LRU
 * cache, keyed by the new domain plus the full original URL.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.processor

import android.net.Uri
import android.util.LruCache

import cn.ralneza.jaltetro.android.base.domainswitcher.util.ParseServiceNameUtil

import okhttp3.HttpUrl
import okhttp3.Request

internal object DomainProcessor {

    // 防止生成多次
    private val cache = LruCache<String,HttpUrl>(100)

    fun parseUrl(newServiceDomain: HttpUrl, request: Request): HttpUrl {
        val parseKey = generateParseKey(newServiceDomain, request.url)
        // A cache hit returns the earlier result without reading the request's Retrofit
        // annotations again.
        cache.get(parseKey)?.let {
            return it
        }
        return realParseUr(newServiceDomain, request)
    }

    private fun realParseUr(newServiceDomain: HttpUrl, request: Request): HttpUrl {
        val originDomain = request.url
        val path = ParseServiceNameUtil.getPath(request)
        // Requests without a GET, POST, DELETE or PUT path are returned unchanged and are not
        // cached.
        if (path.isNullOrEmpty()) return originDomain
        val pathSegments = originDomain.encodedPathSegments.takeLast(Uri.parse(path).pathSegments.size)

        val builder = originDomain.newBuilder()
        // Clears every existing segment. The builder came from the original URL, so its query and
        // fragment carry over.
        repeat(originDomain.pathSize) { builder.removePathSegment(0) }

        val newPath = mutableListOf<String>()
        newPath.addAll(newServiceDomain.encodedPathSegments)
        newPath.addAll(pathSegments)
        newPath.map { builder.addEncodedPathSegment(it) }

        val newUrl = builder.scheme(newServiceDomain.scheme).host(newServiceDomain.host).port(newServiceDomain.port).build()

        val parseKey = generateParseKey(newServiceDomain, originDomain)
        cache.put(parseKey, newUrl)
        return newUrl
    }

    private fun generateParseKey(newServiceDomain: HttpUrl, originDomain: HttpUrl): String {
        // Concatenating both full URL strings makes the key differ for each domain and URL pair.
        return "$newServiceDomain" + originDomain
    }

}
