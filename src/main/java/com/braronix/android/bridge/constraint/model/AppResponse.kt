/*
 * Wraps a single nullable data string, so callers must handle null.
 */
package com.braronix.android.bridge.constraint.model

data class AppResponse(
    val data: String?
)
