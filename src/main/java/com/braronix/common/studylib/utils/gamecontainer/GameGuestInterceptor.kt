/*
 * Hook for answering a game's request, passed as nullable strings, and for supplying Unity data.
 */
package com.braronix.common.studylib.utils.gamecontainer

interface GameGuestInterceptor {
    fun interceptRequest(
        url: String?,
        method: String?,
        body: String?,
        header: String?,
        service: String?
    ): String?
    fun getUnityData(): String?
}
