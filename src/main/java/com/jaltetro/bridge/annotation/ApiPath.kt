package com.jaltetro.bridge.annotation

/**
 * The "scheme://host" that a game URI names to reach this API class, e.g.
 * "jojo://cn.ralneza.hybrid.api.GameHttpApi".
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiPath(val path: String)
