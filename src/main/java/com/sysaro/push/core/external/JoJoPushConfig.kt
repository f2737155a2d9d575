package com.sysaro.push.core.external

import com.sysaro.push.core.internal.data.HostAppInfo
import com.sysaro.push.core.internal.data.JoJoPushRequester
import com.sysaro.push.core.internal.log.LogLevel

/**
 * What the host gives the push SDK: who it is, how it talks to the push server, the device type
 * sent with the token, whether Honor phones use the HONOR channel, and the lowest log level.
 */
class JoJoPushConfig(
    val hostAppInfo: HostAppInfo,
    val requester: JoJoPushRequester?,
    val deviceType: String = "phone",
    val enableHonor: Boolean = true,
    val logLevel: LogLevel = LogLevel.DEBUG
)
