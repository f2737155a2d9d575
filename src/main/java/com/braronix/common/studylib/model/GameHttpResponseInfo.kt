/*
 * Records an HTTP response's status code, body, headers, time, error text and whether to jump to
 * the login page.
 */
package com.braronix.common.studylib.model

data class GameHttpResponseInfo(

    var responseError: String
) {

    /**
     * -1 is left when only the primary constructor runs; the secondary constructor defaults it to
     * 0.
     */
    var responseStatusCode: Int = -1

    var responseBody: String? = ""

    var responseHeaders: String? = ""

    var responseTime: Long? = 0L

    var needJumpLoginPage: Boolean? = false

    /**
     * Runs the primary constructor first, then overwrites every property with the given values.
     */
    constructor(
        responseStatusCode: Int = 0, responseBody: String, responseHeaders: String, responseTime: Long,
        responseError: String, needJumpLoginPage: Boolean?
    ) : this(responseError) {
        this.responseStatusCode = responseStatusCode
        this.responseBody = responseBody
        this.responseHeaders = responseHeaders
        this.responseTime = responseTime
        this.responseError = responseError
        this.needJumpLoginPage = needJumpLoginPage
    }
}
