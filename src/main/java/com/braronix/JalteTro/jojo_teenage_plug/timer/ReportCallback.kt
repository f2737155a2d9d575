package com.braronix.JalteTro.jojo_teenage_plug.timer

import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineData
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenUsedTimeRequest

/**
 * 上报回调接口
 */
interface ReportCallback {
    //成功回调-携带服务端返回的最新数据
    fun onSuccess(reportedTime: TeenUsedTimeRequest, serviceNewData: TeenModeOnlineData?)

    //失败回调-携带失败原因
    fun onFailure(reportedTime: TeenUsedTimeRequest, error: Throwable)
}
