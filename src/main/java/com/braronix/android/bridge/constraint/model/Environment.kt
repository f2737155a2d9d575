/*
 * Wraps one non-null environment string in a value-compared data class.
 */
package com.braronix.android.bridge.constraint.model

data class Environment(
    val environment: String
)
