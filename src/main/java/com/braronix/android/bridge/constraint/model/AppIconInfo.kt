/*
 * Wraps one non-null icon type, held as a plain String.
 */
package com.braronix.android.bridge.constraint.model

data class AppIconInfo(
    val iconType: String
)
