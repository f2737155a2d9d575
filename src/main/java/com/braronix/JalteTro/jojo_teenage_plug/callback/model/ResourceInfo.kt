/*
 * Immutable holder of the mode's display texts, icon and loading URL. Every field is nullable, so
 * callers must handle any that are missing.
 */
package com.braronix.JalteTro.jojo_teenage_plug.callback.model

data class ResourceInfo(
    val modeDes: String?,
    val modeOverIcon: String?,
    val modeOverMessage: String?,
    val modeMaxMessage: String?,
    val modeLoadingUrl: String?,
    val modeLoadingText: String?,
    val modeAddTimeSuccessText: String?
)
