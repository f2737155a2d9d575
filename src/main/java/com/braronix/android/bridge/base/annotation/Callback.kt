package com.braronix.android.bridge.base.annotation

/**
 * Marks the argument of a bridge method that receives the JoJoBridgeCallback answering the caller.
 * Read by reflection at run time, like [Parameter].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class Callback
