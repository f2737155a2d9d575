/*
 * Forwards tracking events to one registered ISensor while itself implementing ISensor, so callers
 * can use it directly. setClick and setElementView only fix the event name. Events sent before
 * registration are dropped.
 */
package com.braronix.JalteTro.jojo_teenage_plug.utils

import com.braronix.JalteTro.jojo_teenage_plug.callback.ISensor
import org.json.JSONObject

object SensorUtil:ISensor {

    private var sensor:ISensor? = null

    //点击事件
    const val APP_CLICK="\$AppClick"
    const val ELEMENTVIEW = "ElementView"

    /**
     * 注册传感器
     * @param  jojoSensor 接口回调-埋点事件管理器
     */
    fun registerSensor(jojoSensor: ISensor) {
        // A later registration replaces the earlier sensor.
        this.sensor = jojoSensor
    }

    /** 透传埋点接口 */
    override fun event(eventName: String, jsonObject: JSONObject) {
        sensor?.event(eventName,jsonObject)
    }


    fun setClick(jsonObject: JSONObject){
        event(APP_CLICK,jsonObject)
    }

    fun setElementView(
        jsonObject: JSONObject
    ){
        event(ELEMENTVIEW,jsonObject)
    }
}
