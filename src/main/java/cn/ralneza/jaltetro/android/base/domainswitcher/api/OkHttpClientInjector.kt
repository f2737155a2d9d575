/*
 * Contract for taking an OkHttp builder, adding domain-switching behavior to it, and returning a
 * builder ready to build a client.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.api

import okhttp3.OkHttpClient.Builder

interface OkHttpClientInjector {

    /**
     * @param okHttpBuilder 传递OkHttpBuilder对象进来
     * @return OkHttpBuilder拼装完成后可直接创建OkHttpClient对象
     * */
    fun convertSwitcherBuilder(okHttpBuilder: Builder): Builder

}
