/*
 * Carries a code, text, optional download progress and exception data; the companion turns a fixed
 * not-implemented message into a JSON string.
 */
package com.braronix.common.studylib.model

import cn.ralneza.android.core.base.appcompact.data.UnifiedExceptionData
import com.alibaba.fastjson.JSON

data class GameMessage @JvmOverloads constructor(
    var code: Int,
    var msg: String,
    var progress: GameHttpDownloadProgress? = null,
    var unifiedException: UnifiedExceptionData? = null
) {
    companion object {
        const val ERROR_UN_IMPLEMENT = 5001

        /**
         * 生成未实现接口错误消息
         */
        fun generaUnImplementMessage(): String {
            val message = GameMessage(ERROR_UN_IMPLEMENT, "接口未实现")
            return JSON.toJSONString(message)
        }
    }
}
