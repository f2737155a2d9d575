package cn.ralneza.build.jservice.inter

import cn.ralneza.build.jservice.interceptor.IInterceptor
import cn.ralneza.build.jservice.interceptor.InterceptData

/** Fills the interceptor table: the paths an interceptor guards. */
interface IInterceptorLoader {
    fun load(map: MutableMap<InterceptData, IInterceptor>)
}
