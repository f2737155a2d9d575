package cn.ralneza.jaltetro.android.common.router.annotation

/**
 * 方法路由：标注在 [cn.ralneza.jaltetro.android.common.router.interceptor.ReplaceInterceptor] 的公开方法上，
 * 路由路径为 [path] 的 uri 由该方法处理（方法只接收一个 Uri 参数）。
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReplacePath(val path: String)
