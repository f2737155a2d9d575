package cn.ralneza.jaltetro.android.common.router.annotation

/**
 * 路由目标（页面类或方法路由）是否需要登录；未标注的目标按需要登录处理。
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouterLoginState(val needLogin: Boolean = true)
