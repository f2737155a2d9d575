package com.braronix.JalteTro.jojo_teenage_plug.callback

/**
 * Events of the teen-mode requests that the host app handles, set through TeenageModelConfig.
 */
interface IEventHandler {

    /**
     * 请求返回 token 异常
     *
     * @param isTickOff true when the account was signed in elsewhere (code 1005)
     */
    fun onTokenError(isTickOff: Boolean)

}
