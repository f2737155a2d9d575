package cn.ralneza.android.core.base.webview.annotation

/** The (last) parameter that receives the async callback; such a method answers later. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JoJoJsCallBack(val value: String = "")
