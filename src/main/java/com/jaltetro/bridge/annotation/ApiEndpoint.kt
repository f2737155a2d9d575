package com.jaltetro.bridge.annotation

/** Marks a public method of a BridgeApi that a game may call by its name (the URI's last path segment). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiEndpoint
