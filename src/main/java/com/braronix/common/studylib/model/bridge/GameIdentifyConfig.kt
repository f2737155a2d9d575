/*
 * Carries an in-game recognition switch with lesson info and builds small JSON reply strings. The
 * success and failure helpers pass codes 200 and 201 to createResponse, which puts the escaped
 * message under tipsInfo; createEmotionResponse wraps an escaped emotion code.
 */
package com.braronix.common.studylib.model.bridge

/**
 * 游戏过程中识别配置(包括关卡通关后识别配置)
 */
data class GameIdentifyConfig(val enabled:Int?,val lessonInfo: LessonInfo?){

    /**
     * Only exactly 1 turns recognition on; null or any other value gives false.
     */
    fun enableIdentify() = enabled == 1

    companion object{
        private const val RES_CODE_SUCCESS = 200
        private const val RES_CODE_FAILURE = 201

        fun createSuccessResponse(msg:String?):String{
            return createResponse(RES_CODE_SUCCESS,msg)
        }

        fun createFailureResponse(msg:String?):String{
            return createResponse(RES_CODE_FAILURE,msg)
        }

        /**
         * A null msg is written as the text null, because calling toString on null yields that
         * string.
         */
        fun createResponse(code:Int,msg:String?):String{
            return """
                {"code":$code,"tipsInfo":"${escapeJson(msg.toString())}"}
            """.trimIndent()
        }

        private fun escapeJson(s:String):String{
            val sb = StringBuilder()
            for (c in s) {
                when (c) {
                    '"' -> sb.append("\\\"")
                    '\\' -> sb.append("\\\\")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\t' -> sb.append("\\t")
                    else -> if (c < ' ') sb.append(String.format("\\u%04x", c - '\u0000')) else sb.append(c)
                }
            }
            return sb.toString()
        }

        fun createEmotionResponse(emotion:String):String{
            return """
                {"emotionCode":"${escapeJson(emotion)}"}
            """.trimIndent()
        }
    }
}
