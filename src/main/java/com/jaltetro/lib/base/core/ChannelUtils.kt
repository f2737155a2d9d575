/*
 * Resolves the app's distribution channel name, falling back to "Ralneza" when none is found.
 * getAppChannel reads only the walle channel. The deprecated getChannel tries a per-package
 * channel file, then the UMENG_CHANNEL meta-data.
 */
package com.jaltetro.lib.base.core

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.Utils
import com.meituan.android.walle.WalleChannelReader

object ChannelUtils {



    /**
     * 获取应用中配置的 WalleChannel
     * @return 通过 walle 方式没有找到渠道数据时返回 "Ralneza"
     */
    @JvmStatic
    fun getAppChannel(): String {
        // Falls back to "Ralneza" when the package carries no walle channel.
        return WalleChannelReader.getChannel(Utils.getApp()) ?: "Ralneza"
    }

    /**
     * 优先使用内部渠道文件中的渠道，否则使用友盟渠道
     */
    @Deprecated("use getAppChannel instead")
    @JvmStatic
    fun getChannel(): String {
        val internalChannel = getInternalChannel()
        return if (internalChannel.isNotEmpty()) {
            internalChannel
        } else {
            getUmRuleChannel()
        }
    }

    /**
     * 友盟规则匹配
     */
    private fun getUmRuleChannel(): String {
        val umengChannel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
        // A literal "null" value counts as missing.
        return if(umengChannel.isNullOrEmpty()||umengChannel =="null") "Ralneza" else umengChannel
    }

    /**
     * 从系统渠道文件读取渠道，失败时返回空字符串
     */
    private fun getInternalChannel(): String {
        // Any error while reading gives an empty string, so getChannel falls through to the
        // meta-data.
        return try {
            val appPackageName = AppUtils.getAppPackageName()
            // Dots are removed, so package "a.b.c" reads "/data/etc/appchannel/abc.txt".
            val channelFile =
                "/data/etc/appchannel/" + appPackageName.replace(".", "") + ".txt"
            LogUtils.d(channelFile)
            FileIOUtils.readFile2String(channelFile)
        } catch (e: Throwable) {
            ""
        }
    }
}
