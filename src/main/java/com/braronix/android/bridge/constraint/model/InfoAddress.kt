/*
 * Holds country, province and city, each nullable, so any of them may be absent.
 */
package com.braronix.android.bridge.constraint.model

data class InfoAddress(
    val country: String?,
    val province: String?,
    val city: String?,
)
