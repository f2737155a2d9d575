package com.solbeno.box.book.features.login.pkg.manager

//日志相关-开始

/**
 * debug日志
 */
const val ACCOUNT_SDK_LOG_LEVEL_DEBUG = "Debug"

/**
 * info日志
 */
const val ACCOUNT_SDK_LOG_LEVEL_INFO = "Info"

/**
 * error日志
 */
const val ACCOUNT_SDK_LOG_LEVEL_ERROR = "Error"

//日志相关-结束

//通告信息类型相关-开始

/**
 * 成功
 */
const val ACCOUNT_SDK_NOTICE_LEVEL_SUCCESS = "Succeed"

/**
 * 警告
 */
const val ACCOUNT_SDK_NOTICE_LEVEL_WARN = "Warning"

/**
 * 错误
 */
const val ACCOUNT_SDK_NOTICE_LEVEL_ERROR = "Error"

//通告信息类型相关-结束

//Web相关-开始

/**
 * 变更微信页
 */
const val ACCOUNT_WEB_PAGE_CHANGE_WECHAT = "jojoUpChangeWX"

/**
 * 变更手机页
 */
const val ACCOUNT_WEB_PAGE_CHANGE_PHONE = "jojoUpChangePhone"

/**
 * 解绑微信页
 */
const val ACCOUNT_WEB_PAGE_UNBIND_WECHAT = "jojoUpUnbindWX"

/**
 * 解绑手机页
 */
const val ACCOUNT_WEB_PAGE_UNBIND_PHONE = "jojoUpUnbindPhone"

/**
 * 注销页
 */
const val ACCOUNT_WEB_PAGE_LOGOUT = "jojoUpLogout"

//Web相关-结束
