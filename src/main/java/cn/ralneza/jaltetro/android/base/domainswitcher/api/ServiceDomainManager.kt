package cn.ralneza.jaltetro.android.base.domainswitcher.api

import okhttp3.HttpUrl

/**
 * fetchServiceUrl is nullable, so callers must handle a service name that yields no URL.
 */
interface ServiceDomainManager {

    /**
     * 注册服务名-服务URL，用以后续切换
     *
     * @param serviceName 服务名
     * @param serviceUrl 服务唯一链接
     *
     * */
    fun register(serviceName: String, serviceUrl: String)

    /**
     * 移除需要切换的服务
     *
     * @param serviceName 服务名
     * */
    fun unregister(serviceName: String)

    /**
     * 根据Name获取URL
     *
     * @param serviceName 服务名
     * @return 已经被拼接好的 HttpUrl对象
     * */
    fun fetchServiceUrl(serviceName: String): HttpUrl?

    /**
     * 检测对应服务名是否已经注册
     *
     * @param serviceName 服务名
     * @return 为true代表服务名已经注册
     * */
    fun checkServiceName(serviceName: String): Boolean
}
