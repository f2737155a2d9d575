/*
 * Pairs one timestamp with the teen-mode online interval for that entry.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

data class TeenModeOnlineHeartbeats (
    val timestamp: Long,
    val teenModeOnlineInterval: Int,
)
