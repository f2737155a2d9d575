package cn.ralneza.android.core.base.routerfit.annotation

/** The extra name a Routerfit method parameter is passed under. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouterArgName(val name: String)
