package cn.ralneza.android.core.base.util

import com.blankj.utilcode.util.Utils

object AppChannelCodeUtils {

    /** The distribution channel of this install (see [AppChannelUtils]). */
    @JvmStatic
    fun getChannelCode(): String = AppChannelUtils.getChannel(Utils.getApp())
}
