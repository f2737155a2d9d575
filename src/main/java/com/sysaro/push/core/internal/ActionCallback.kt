package com.sysaro.push.core.internal

/**
 * The outcome of a push action such as turning push on.
 */
interface ActionCallback {
    fun onActionSuccess()

    fun onActionError(e: Exception)
}
