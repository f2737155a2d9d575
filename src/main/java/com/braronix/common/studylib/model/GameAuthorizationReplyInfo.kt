/*
 * Carries a reply's permission status and open-setting flag, and maps permission codes to
 * permission names.
 */
package com.braronix.common.studylib.model

/**
 * Both values are private and read only through the getters; status defaults to the audio code.
 */
data class GameAuthorizationReplyInfo(
    private val status: Int = GAME_PERMISSION_AUDIO,
    private val openSetting: Int = 0
) {
    fun getStatus(): Int {
        return status
    }

    /**
     * 是否打开设置
     */
    fun getOpenSetting(): Int {
        return openSetting
    }

    companion object {
        const val GAME_PERMISSION_AUDIO = 0
        const val GAME_PERMISSION_PHOTO = 1
        const val GAME_PERMISSION_CAMERA = 2

        /**
         * Any code other than 0, 1 or 2 gives null, which callers must handle.
         */
        fun getPermission(type: Int): String? {
            return when (type) {
                GAME_PERMISSION_AUDIO -> "MICROPHONE"
                GAME_PERMISSION_PHOTO -> "STORAGE"
                GAME_PERMISSION_CAMERA -> "CAMERA"
                else -> null
            }
        }
    }
}
