package com.solbeno.box.book.common.utils

import cn.ralneza.android.core.base.util.AppChannelCodeUtils

object AppBoxChannelCodeUtils {

    /**
     * Only the channel code "ralneza" is replaced; every other code is returned unchanged.
     */
    fun getChannelCode():String{
        return AppChannelCodeUtils.getChannelCode().let {
            if (it == "ralneza"){
                "mohezi"
            }else{
                it
            }
        }
    }

}
