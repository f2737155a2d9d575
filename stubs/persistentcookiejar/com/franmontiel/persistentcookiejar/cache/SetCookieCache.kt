// Stand-in for PersistentCookieJar's SetCookieCache (JitPack only): the in-memory cookie set, one
// cookie per name, domain and path (a newer one replaces the older).
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    internal val cookies = mutableListOf<Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { c ->
            cookies.removeAll { it.name == c.name && it.domain == c.domain && it.path == c.path }
            cookies.add(c)
        }
    }
}
