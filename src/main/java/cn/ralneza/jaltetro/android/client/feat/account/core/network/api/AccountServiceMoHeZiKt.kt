@file:JvmName("AccountServiceMoHeZiKt")

package cn.ralneza.jaltetro.android.client.feat.account.core.network.api

// Path prefix of the user-center service
internal const val UC_PRE = "/uc/r"

/**
 * Prefix of a second service, used only by getMiniProgramGray.
 */
internal const val CMS_PRE = "/fb/jaguar"
