/*
 * Shared keys: toast and dialog action kinds, toast levels 1 to 3, and the close and jump button
 * actions.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.data

const val ACTION_TOAST = "toast"
const val ACTION_DIALOG = "dialog"
const val TOAST_LEVEL_SUCCESS = 1
const val TOAST_LEVEL_WARN = 2
const val TOAST_LEVEL_ERROR = 3
const val BTN_ACTION_CLOSE = "closeDialog"
const val BTN_ACTION_JUMP = "jump"
