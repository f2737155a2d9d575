package com.braronix.commonsdk.utils

import retrofit2.HttpException
import retrofit2.Response

/**
 * An HTTP error that also names the URL of the failed request, so the message shown can carry it.
 */
class HttpUrlException(response: Response<*>, val url: String? = response.raw().request.url.toString()) :
    HttpException(response)
