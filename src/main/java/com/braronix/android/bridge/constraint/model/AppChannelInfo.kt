/*
 * Pairs a channel value with its full channel string, both non-null.
 */
package com.braronix.android.bridge.constraint.model

data class AppChannelInfo(
    val value: String,
    val fullChannelValue: String
)
