/*
 * Wraps a single teen-mode password string in a one-field object.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

data class VerifyPassword (
    val teenModePwd : String,
)
