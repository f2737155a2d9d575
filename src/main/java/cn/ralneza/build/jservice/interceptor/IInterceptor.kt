package cn.ralneza.build.jservice.interceptor

/** Returns true to stop the call it guards. */
interface IInterceptor {
    fun intercept(): Boolean
}
