/*
 * Groups heartbeat entries with a teen-mode version and a batch identifier string.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

data class TeenUsedTimeRequest (
    val heartbeats: List<TeenModeOnlineHeartbeats>,
    val teenModeVersion: Int,
    val batchId: String,
)
