/*
 * Reads one query value from a url by plain string splitting, with no decoding.
 */
package com.solbeno.box.book.common.course_sdk

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

object PathUtil {

    fun getValueFromUrl(
        url: String?,
        key: String,
    ): String? {
        if (url == null) {
            return null
        }
        try {
            var paramUrl = url
            // With no '?', indexOf gives -1 and substring throws. The exception is caught below,
            // so null is returned.
            val paramIndex = paramUrl.indexOf("?")
            paramUrl = paramUrl.substring(paramIndex)

            for (param: String in paramUrl.split("&")) {
                if (param.split("=")[0].removePrefix("?") == key) {
                    // For 'a?x=1&y=2' and key 'y', this returns '2'. A matching parameter with no
                    // '=' throws and yields null.
                    return param.split("=")[1]
                }
            }
        } catch (e: Exception) {
            JoJoLogger.d(e.message.toString())
        }
        return null
    }
}
