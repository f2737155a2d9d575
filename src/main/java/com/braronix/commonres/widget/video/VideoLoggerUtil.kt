/*
 * Builds and logs a message for a failed playback. generalLogger joins the url and type with the
 * device's network type, IPv4 address, SDK version name and model. videoLogger turns the same
 * message into a stream.
 */
package com.braronix.commonres.widget.video

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils

import io.reactivex.Observable

object VideoLoggerUtil {
    const val JOJO_VOD_HOSTS = "vod.example"
    const val JOJO_APP_FILES_HOSTS = "appfiles.example"

    @JvmStatic
    fun generalLogger(url: String, type: String): String {
        return "播放失败: Url=${url};NetWork=${NetworkUtils.getNetworkType()};Type=${type};Ip=${NetworkUtils.getIPAddress(
            true
        )};DeviceVersion=${DeviceUtils.getSDKVersionName()};DeviceModel=${DeviceUtils.getModel()}"
    }

    @JvmStatic
    fun videoLogger(url: String, type: String): Observable<String> {
        // scan emits the first item unchanged, so subscribers get the url and then the message
        // built from (url, type); the message is logged only when the second item is reduced.
        return Observable.just(url, type).scan { url: String, type: String ->
            generalLogger(
                url,
                type
            ).also { LogUtils.e(it) }
        }
    }
}
