/*
 * Holds a string status code and a message; with no arguments it reports CODE_SUCCESS and an empty
 * message.
 */
package com.braronix.common.studylib.model

/**
 * 音频合成结果
 */
data class GamePcmCombineResult(val code: String = CODE_SUCCESS, val msg: String = "") {
    companion object {
        const val CODE_SUCCESS = "SUCCESS"
        const val CODE_FAIL = "FAILURE"
    }
}
