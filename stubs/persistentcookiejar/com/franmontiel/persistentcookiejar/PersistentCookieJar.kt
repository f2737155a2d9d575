// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar, JitPack only, no registry
// serves it): an OkHttp CookieJar that keeps cookies in a memory cache and hands the persistent ones
// to a persistor. Only the constructor the app calls.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.cookies.filter { it.expiresAt < now }
        cache.cookies.removeAll(expired)
        persistor.removeAll(expired)
        return cache.cookies.filter { it.matches(url) }
    }
}
