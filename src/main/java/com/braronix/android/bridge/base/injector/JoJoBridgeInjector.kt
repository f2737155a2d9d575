package com.braronix.android.bridge.base.injector

/**
 * Connects a caller (a Flutter engine, a web view, ...) to JoJoBridge, so that its requests reach
 * the registered bridges.
 */
abstract class JoJoBridgeInjector<T> {

    abstract fun inject(target: T)
}
