package com.braronix.JalteTro.jojo_teenage_plug.callback

import org.json.JSONObject

/**
 * Events reach the host as a name plus a JSONObject payload; neither may be null.
 */
interface ISensor {

    /**
     * 事件回调
     *
     * @param eventName 事件名称
     * @param jsonObject 事件内容
     */
    fun event(eventName: String, jsonObject: JSONObject)
}
