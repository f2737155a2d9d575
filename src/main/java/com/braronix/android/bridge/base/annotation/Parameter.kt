package com.braronix.android.bridge.base.annotation

/**
 * Names the request parameter that fills this argument of a bridge method. The implementation's
 * own method must carry it: JoJoBridgeApiInvokeHelper reads it by reflection at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class Parameter(val name: String)
