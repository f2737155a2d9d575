package cn.ralneza.jaltetro.android.common.router.annotation

/**
 * Fragment 路由所在的承载页面路由，Fragment 路由以 NAV_ID 参数传给 [Path]。
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentActivityPath(val Path: String)
