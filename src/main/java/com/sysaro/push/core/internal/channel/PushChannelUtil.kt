/*
 * Picks which installed push provider should serve this device. getInstalledPushManager discovers
 * JoJoPushManager implementations through ServiceLoader and throws if none are registered.
 * getTargetPushManager then maps the region flag or the device brand to a PushChannelEnum and
 * returns the matching installed provider, paired with a flag that marks a misconfiguration. Honor
 * devices fall back to the Huawei provider when the Honor provider reports the device as
 * unsupported.
 */
package com.sysaro.push.core.internal.channel

import android.content.Context

import com.sysaro.push.core.internal.JoJoPushConstant
import com.sysaro.push.core.internal.JoJoPushCore
import com.sysaro.push.core.internal.JoJoPushManager
import com.sysaro.push.core.internal.log.LogLevel

import java.util.ServiceLoader

import kotlin.Pair

object PushChannelUtil {

    fun getInstalledPushManager(): ArrayList<JoJoPushManager>{
        // ServiceLoader reads provider declarations under META-INF/services, so a channel is found
        // only if its module registers a JoJoPushManager implementation there.
        val serviceLoader = ServiceLoader.load(JoJoPushManager::class.java)
        val installedPushInit = ArrayList<JoJoPushManager>()
        serviceLoader.forEach {
            JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "installed channel ${it.getChannelTag()}")
            installedPushInit.add(it)
        }

        // An empty list would leave nothing to select, so this throws instead of returning it.
        if (installedPushInit.isEmpty()) {
            throw RuntimeException("serviceLoader load fail. Please check dependencies")
        }
        return installedPushInit
    }

    fun getTargetPushManager(oversea: Boolean, context: Context, installedPushInit: ArrayList<JoJoPushManager>): Pair<JoJoPushManager?, Boolean> {

        JoJoPushCore.me.log(LogLevel.INFO, JoJoPushConstant.TAG, "getTargetPushManager")
        val targetPushChannelEnum = getTargetPushChannelEnum(oversea)
        var errorConfig = false

        var targetPushManager: JoJoPushManager? = null
        // Every element is checked with no early exit, so if several installed managers share the
        // target tag, the last one wins.
        installedPushInit.forEach {
            if (it.getChannelTag() == targetPushChannelEnum) {
                if (targetPushChannelEnum == PushChannelEnum.HONOR) {
                    JoJoPushCore.me.log(LogLevel.INFO, JoJoPushConstant.TAG, "targetPushManager = HONOR")
                    // 如果是荣耀，需要判断下是不是当前版本支持荣耀推送
                    val enableHonor = it.checkCurrentDeviceEnable(context)
                    JoJoPushCore.me.log(LogLevel.INFO, JoJoPushConstant.TAG, "enableHonor = $enableHonor")
                    // If the Huawei provider is not installed either, find returns null and the
                    // null check below handles it.
                    if (enableHonor) {
                        targetPushManager = it
                    } else {
                        // 当前机型不支持荣耀推送，所以返回华为推送
                        targetPushManager = installedPushInit.find { init -> init.getChannelTag() == PushChannelEnum.HUAWEI }
                    }
                } else {
                    targetPushManager = it
                }
            }
        }
        // Null comes from an unrecognised brand (target null) or from no installed manager having
        // the target tag. Overseas this is fatal. Otherwise it returns Pair(null, true); for
        // example, brand SAMSUNG with oversea false gives a null target and errorConfig true.
        if (targetPushManager == null) {
            if (oversea) {
                // 不支持 google fmc，抛出异常
                throw RuntimeException("google fmc not install!")
            } else {
                errorConfig = true
                JoJoPushCore.me.log(LogLevel.ERROR, JoJoPushConstant.TAG, "find target channel fail. Please check config")
            }
        }
        return Pair(targetPushManager, errorConfig)
    }

    /**
     * Overseas always maps to GOOGLE whatever the brand. Otherwise Build.BRAND is compared
     * ignoring case, so "Redmi" yields XIAOMI and "OnePlus" yields OPPO, while unknown brands give
     * null.
     */
    private fun getTargetPushChannelEnum(oversea: Boolean): PushChannelEnum? {
        if (oversea) {
            return PushChannelEnum.GOOGLE
        } else {
            val brand = android.os.Build.BRAND
            JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "android.os.Build.BRAND = $brand")
            return when {
                brand.equals("HUAWEI", true) -> PushChannelEnum.HUAWEI
                brand.equals("HONOR", true) -> PushChannelEnum.HONOR
                brand.equals("VIVO", true) -> PushChannelEnum.VIVO
                brand.equals("MEIZU", true) -> PushChannelEnum.MEIZU
                // Kotlin's infix or evaluates every comparison without short-circuiting; the
                // result is the same as with ||.
                brand.equals("REALME", true) or
                brand.equals("OPPO", true) or
                brand.equals("oneplus", true) or
                brand.equals("oplus", true) -> PushChannelEnum.OPPO
                brand.equals("XIAOMI", true) or
                brand.equals("REDMI", true) or
                brand.equals("BLACKSHARK", true)
                -> PushChannelEnum.XIAOMI
                else -> null
            }
        }
    }
}
