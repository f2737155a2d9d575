package com.braronix.common.studylib.model

/**
 * The reply a game bridge handler sends back to the game: a code (200 for success, 4xxx for the
 * handler's errors), a message and, on success, the handler's data.
 */
data class GameResponseInfo<T> @JvmOverloads constructor(
    var code: Int,
    var msg: String?,
    var data: T? = null
)
