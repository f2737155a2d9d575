/*
 * Wraps a network check outcome as code, message and result text, made by two static factories.
 */
package com.braronix.common.studylib.model

data class GameCheckNetworkResult(var code: String, var msg: String, var checkResult: String) {
    companion object {

        @JvmStatic
        fun successResult(checkResult: String): GameCheckNetworkResult {
            // Success puts SUCCESS in both code and msg.
            return GameCheckNetworkResult("SUCCESS",
                "SUCCESS", checkResult)
        }

        @JvmStatic
        fun failResult(msg: String): GameCheckNetworkResult {
            // Failure keeps the given message but sets checkResult to one fixed text.
            return GameCheckNetworkResult("FAILURE", msg,
                "检查异常")
        }
    }
}
