/*
 * Callback through which a packed CDNSensorData record reaches a listener.
 */
package cn.ralneza.android.cdn.detector

import cn.ralneza.android.cdn.detector.data.CDNSensorData

interface OnDataPackedListener {
    fun onDataPacked(data: CDNSensorData)
}
