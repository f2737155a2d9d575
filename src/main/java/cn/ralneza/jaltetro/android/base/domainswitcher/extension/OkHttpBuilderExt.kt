/*
 * Extension form of ServiceDomainSwitcher.convertSwitcherBuilder, so it can be chained on a
 * builder.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.extension

import cn.ralneza.jaltetro.android.base.domainswitcher.ServiceDomainSwitcher

import okhttp3.OkHttpClient

/**
 * 给 OkHttpClient.Builder 装上按服务切换域名的拦截器。
 */
fun OkHttpClient.Builder.convertSwitcherBuilder(): OkHttpClient.Builder {
    return ServiceDomainSwitcher.convertSwitcherBuilder(this)
}
