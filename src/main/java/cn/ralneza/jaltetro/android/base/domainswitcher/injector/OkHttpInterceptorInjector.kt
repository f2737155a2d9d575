/*
 * Rewrites an OkHttp builder's private interceptor list through reflection so two domain-switching
 * interceptors run before any already added. The list is read, rebuilt with the new pair first,
 * and written back into the same builder; if the read fails, the builder comes back unchanged.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.injector

import cn.ralneza.jaltetro.android.base.domainswitcher.api.OkHttpClientInjector
import cn.ralneza.jaltetro.android.base.domainswitcher.interceptor.ChangeDomainWhenNetworkErrInterceptor
import cn.ralneza.jaltetro.android.base.domainswitcher.interceptor.DomainSwitcherInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.OkHttpClient.Builder

internal object OkHttpInterceptorInjector : OkHttpClientInjector {

    /**
     * Must match the field name declared in OkHttpClient.Builder, or both the read and the write
     * fail silently.
     */
    private const val INTERCEPTORS_NAME = "interceptors"

    override fun convertSwitcherBuilder(okHttpBuilder: Builder): Builder {
        getOkHttpInterceptor(okHttpBuilder)?.run {
            setOkHttpInterceptor(generateInjectedInterceptors(this), okHttpBuilder)
        }
        return okHttpBuilder
    }

    private fun generateInjectedInterceptors(originInterceptors: List<Interceptor>): List<Interceptor> {
        val list = mutableListOf<Interceptor>()

        // For a builder holding [A, B], the result is [DomainSwitcherInterceptor,
        // ChangeDomainWhenNetworkErrInterceptor, A, B]; converting the same builder twice adds the
        // pair again.
        list += DomainSwitcherInterceptor()
        list += ChangeDomainWhenNetworkErrInterceptor()
        list += originInterceptors

        return list
    }

    @Suppress("UNCHECKED_CAST")
    fun getOkHttpInterceptor(okHttpBuilder: Builder): List<Interceptor>? {
        var interceptors: List<Interceptor>? = null
        // Any reflection or cast failure is swallowed, leaving the result null.
        runCatching {
            OkHttpClient.Builder::class.java.getDeclaredField(INTERCEPTORS_NAME).apply {
                isAccessible = true
                interceptors = get(okHttpBuilder) as List<Interceptor>
            }
        }
        return interceptors
    }

    fun setOkHttpInterceptor(
        interceptors: List<Interceptor>,
        builder: Builder
    ): Boolean {
        runCatching {
            OkHttpClient.Builder::class.java.getDeclaredField(INTERCEPTORS_NAME).apply {
                isAccessible = true
                set(builder, interceptors)
            }
        }.onFailure {
            // This is a non-local return out of the inline onFailure lambda;
            // convertSwitcherBuilder ignores the result.
            return false
        }
        return true
    }
}
