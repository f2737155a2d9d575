/*
 * Carries a teen-mode status string and an optional, nullable mobile value.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

data class TeenModeSetting (
    val teenModeStatus: String,
    val teenModeMobile: String?,
)
