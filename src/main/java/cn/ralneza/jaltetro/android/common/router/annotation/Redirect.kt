package cn.ralneza.jaltetro.android.common.router.annotation

/**
 * Fragment 路由重定向：当前应用包名等于 [packageName] 时，路由改到 [Path]。
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Redirect(val Path: String, val packageName: String)
