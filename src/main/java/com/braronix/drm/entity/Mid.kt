/*
 * Immutable holder of client info, mid group strings and a pull-unencrypted flag.
 */
package com.braronix.drm.entity

data class Mid(
    val clientExtInfo: String,
    val midGroup: List<String>,
    val pullUnencryptedSource: Boolean
)
