package com.braronix.android.bridge.constraint.model

/**
 * A value the app keeps for Flutter under a key (operationNativeValueGet); null when none is kept.
 */
data class NativeValue(
    val value: String? = null
)
