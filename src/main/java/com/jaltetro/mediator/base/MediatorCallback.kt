package com.jaltetro.mediator.base

/** Sends an answer to the game for the request [id]. */
interface MediatorCallback {

    /** The last answer: the request is closed afterwards. */
    fun onResponseAndDisconnect(json: String, id: String)

    /** One answer of several: the request stays open. */
    fun onResponseAndConnecting(json: String, id: String)
}
