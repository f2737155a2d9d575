package com.sysaro.push.core.internal.channel

/**
 * The vendor push channels; the phone's brand picks one (GOOGLE overseas).
 */
enum class PushChannelEnum {
    HUAWEI, HONOR, VIVO, OPPO, XIAOMI, MEIZU, GOOGLE
}
