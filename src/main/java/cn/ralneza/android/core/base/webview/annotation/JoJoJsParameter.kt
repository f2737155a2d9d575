package cn.ralneza.android.core.base.webview.annotation

/** The request parameter a method parameter takes its value from. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JoJoJsParameter(val value: String)
