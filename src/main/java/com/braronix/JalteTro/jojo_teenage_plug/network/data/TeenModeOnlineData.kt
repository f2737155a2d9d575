/*
 * Immutable teen-mode usage state with remaining, online and limit durations, an unavailable time
 * window with flags, a version and a reporting interval.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

data class TeenModeOnlineData(
    val teenModeStatus: String,
    val leftDuration: Int,
    val timestamp: Long,
    val onlineDuration: Int,
    val limitDuration: Int,
    val exceededLimitDuration: Boolean,
    val unavailableStartTime: String,
    val unavailableEndTime: String,
    val withinUnavailableTime: Boolean,
    val teenModeVersion: Int,
    val teenModeOnlineInterval: Int,
)
