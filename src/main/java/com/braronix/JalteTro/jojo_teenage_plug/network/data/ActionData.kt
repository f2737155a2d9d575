/*
 * Defines action, button-action and toast-level constants, plus a holder for an optional toast
 * level and message.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

const val ACTION_DIALOG = "dialog"
const val ACTION_TOAST = "toast"

const val BTN_ACTION_CLOSE = "closeDialog"
const val BTN_ACTION_JUMP = "jump"

const val TOAST_LEVEL_SUCCESS = 1
const val TOAST_LEVEL_WARN = 2
const val TOAST_LEVEL_ERROR = 3

data class ActionData(
    var toastType: Int? = null,
    var toastMessage: String? = null,
)
