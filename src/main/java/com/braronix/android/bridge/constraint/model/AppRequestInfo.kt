/*
 * Immutable value pairing a header string with a path, both required non-null.
 */
package com.braronix.android.bridge.constraint.model

data class AppRequestInfo(
    val headerStr: String,
    val newPath: String
)
