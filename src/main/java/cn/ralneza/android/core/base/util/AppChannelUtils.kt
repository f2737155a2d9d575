/*
 * Resolves the app's distribution channel by trying sources in a fixed order: a per-package text
 * file on the device, then the Walle channel block, then HumeSDK. If every source is blank, it
 * returns the constant "APP".
 */
package cn.ralneza.android.core.base.util

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.hume.readapk.HumeSDK
import com.meituan.android.walle.WalleChannelReader

object AppChannelUtils {

    //获取渠道
    fun getChannel(context: Context): String {
        //优先获取内部渠道
        var channel = getInternalChannel()

        if (channel.isNotBlank()) {
            return channel
        }
        //商店渠道
        channel = WalleChannelReader.getChannelInfo(context)?.channel ?: ""
        if (channel.isNotBlank()) {
            return channel
        }
        //头条渠道
        channel = HumeSDK.getChannel(context) ?: ""
        if (channel.isNotBlank()) {
            return channel
        }
        return "APP"
    }

    //关于内部获取渠道 咱们对于还是谨慎使用
    private fun getInternalChannel(): String {
        try {
            // Dots are stripped from the package name, so "a.b.c" reads
            // /data/etc/appchannel/abc.txt. Any Throwable, including a missing file, yields an
            // empty string, and the file's content is returned untrimmed.
            val path =
                "/data/etc/appchannel/${AppUtils.getAppPackageName().replace(".", "")}.txt"
            LogUtils.d(path)
            return FileIOUtils.readFile2String(path) ?: ""
        } catch (e: Throwable) {
            return ""
        }
    }
}
