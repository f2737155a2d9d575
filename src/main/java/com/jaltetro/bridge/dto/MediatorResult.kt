package com.jaltetro.bridge.dto

/**
 * A result an endpoint hands back to the game. [recycleCallback] true closes the request after
 * this answer; false keeps it open for more answers (progress, for example).
 */
open class MediatorResult(
    val code: Int = 200,
    val message: String = "success",
    val data: Any? = null,
    @Transient val recycleCallback: Boolean = true
)
