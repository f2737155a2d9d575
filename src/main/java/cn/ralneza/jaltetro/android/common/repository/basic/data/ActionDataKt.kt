package cn.ralneza.jaltetro.android.common.repository.basic.data

/**
 * 请求成功
 */
const val TOAST_LEVEL_SUCCESS = 1

/**
 * 请求成功 业务不合法
 */
const val TOAST_LEVEL_WARN = 2

/**
 * 请求错误
 */
const val TOAST_LEVEL_ERROR = 3

/**
 * 跳转
 */
const val BTN_ACTION_JUMP = "jump"

/**
 * 关闭弹框
 */
const val BTN_ACTION_CLOSE = "closeDialog"

/**
 * 弹窗
 */
const val ACTION_DIALOG = "dialog"

/**
 * toast
 */
const val ACTION_TOAST = "toast"
