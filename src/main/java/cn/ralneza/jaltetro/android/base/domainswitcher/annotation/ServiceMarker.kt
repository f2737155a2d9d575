package cn.ralneza.jaltetro.android.base.domainswitcher.annotation

/**
 * 标注 Retrofit 接口方法所属的服务，请求发往该服务当前注册的域名（ServiceDomainSwitcher.register）。
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceMarker(val serviceName: String)
