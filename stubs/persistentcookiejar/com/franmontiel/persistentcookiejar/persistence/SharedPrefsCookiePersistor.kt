// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (JitPack only): keeps persistent
// cookies in the SharedPreferences file "CookiePersistence", one entry per cookie, as Set-Cookie text.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    private fun key(c: Cookie) = (if (c.secure) "https" else "http") + "://" + c.domain + c.path + "|" + c.name

    /**
     * Each value is parsed against the URL rebuilt from its key, where the library decodes a
     * serialized cookie. An entry whose key gives no valid URL is dropped.
     */
    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (k, v) ->
        val url = k.substringBefore('|').toHttpUrlOrNullSafe() ?: return@mapNotNull null
        (v as? String)?.let { Cookie.parse(url, it) }
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val e = prefs.edit()
        cookies.forEach { e.putString(key(it), it.toString()) }
        e.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val e = prefs.edit()
        cookies.forEach { e.remove(key(it)) }
        e.apply()
    }

    private fun String.toHttpUrlOrNullSafe() = try { toHttpUrl() } catch (e: IllegalArgumentException) { null }
}
