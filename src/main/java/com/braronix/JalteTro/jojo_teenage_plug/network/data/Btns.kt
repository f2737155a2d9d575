/*
 * Pairs a button label with the action string it triggers.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

data class Btns(
    var text: String? = null,
    var action: String? = null
)
