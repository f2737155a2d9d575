package cn.ralneza.build.jservice.loader

import cn.ralneza.build.jservice.inter.IInterceptorLoader
import cn.ralneza.build.jservice.interceptor.IInterceptor
import cn.ralneza.build.jservice.interceptor.InterceptData

/**
 * The interceptor table. No component of this app declares route interceptors, so it stays
 * empty; plugins bring their own (InterceptorLoader<plugin>).
 */
class InterceptorLoader : IInterceptorLoader {
    override fun load(map: MutableMap<InterceptData, IInterceptor>) {}
}
