/*
 * Holds the header names that the account endpoints attach to requests.
 */
@file:JvmName("AccountServiceKt")

package cn.ralneza.jaltetro.android.client.feat.account.core.network.api

/**
 * 屏蔽服务端返回的登录验证失败 & 其他统一弹框提示
 */
private const val HEADER_SKIP_STD_TOAST_DIALOG = "TM-UserAgent-skipStdToast"

/**
 * Login calls send the device token under this name, per call.
 */
const val headerDeviceToken = "TM-UserAgent-TSecTuringDeviceToken"

const val headerSkipRefresh = "TM-UserAgent-SkipTokenRefresh"

const val iPKey = "tm-useragent-internetip"

const val model = "tm-useragent-model"

const val brand = "tm-useragent-brand"
