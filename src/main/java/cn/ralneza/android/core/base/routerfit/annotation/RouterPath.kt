package cn.ralneza.android.core.base.routerfit.annotation

/** The route (ARouter path or URI) a Routerfit interface method opens. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouterPath(val path: String)
