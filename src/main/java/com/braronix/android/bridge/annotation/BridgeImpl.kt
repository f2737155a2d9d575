package com.braronix.android.bridge.annotation

/**
 * Marks a class that implements a bridge interface (registered in BridgeImplInfo).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
annotation class BridgeImpl
