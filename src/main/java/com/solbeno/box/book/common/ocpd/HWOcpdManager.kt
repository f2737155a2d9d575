/*
 * Reads Huawei-channel attribution data off the main thread and hands it back as JSON through
 * callbacks. One RxJava chain gets the app context, requires the channel to be "huawei", fetches
 * track data for this package and copies it into an UploadAdvBehaviorReq. It then rejects track
 * IDs over 2048 characters and serializes the request with Gson. The work runs on the io
 * scheduler, and whichever callback fires runs on the main thread.
 */
package com.solbeno.box.book.common.ocpd

import android.widget.Toast
import cn.ralneza.android.core.base.util.AppChannelUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.ocpd.info.UploadAdvBehaviorReq
import com.solbeno.box.book.common.ocpd.utils.TrackIdUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 获取华为渠道的ocpd归因信息，以json形式回调
 */

object HWOcpdManager {
    fun getAttributionInfo(
        successCallBack: (String) -> Unit,
        errorCallBack: () -> Unit
    ) {
        // The emitted 1 is ignored; any exception thrown in a later map skips the remaining steps
        // and goes to the error branch.
        Observable.just(1)
            .map {
                val  context = Utils.getApp()
                context
                    ?: throw RuntimeException("context is null")
            }
            .map {
                if (AppChannelUtils.getChannel(it) != "huawei") {
                    throw RuntimeException("not a huawei channel")
                }
                it
            }
            .map {
                val trackId = TrackIdUtils.getOcpdInfo(
                    it, AppUtils.getAppPackageName()
                ) ?: throw RuntimeException("track id is null")
                // actionTime is left at its default, so it records the current time when this map
                // runs.
                UploadAdvBehaviorReq(
                    trackId = trackId.trackId,
                    clickTime = trackId.clickTime,
                    downloadTime = trackId.downloadTime,
                    installTime = trackId.installTime
                )
            }
            .map {
                // A 2048-character ID passes; one of 2049 characters throws.
                if (it.trackId.length > 2048) {
                    throw RuntimeException("track id length is abnormal")
                }
                it
            }
            .map {
                return@map GsonUtils.toJson(it)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    successCallBack(it)
                },
                { err ->
                    errorCallBack()
                    // errorCallBack has already run by this point; the toast is extra and appears
                    // only in debug builds.
                    if (AppUtils.isAppDebug()) {
                        Toast.makeText(
                            Utils.getApp(),
                            genDebugToastMessage(
                                err.message ?: err.javaClass.name
                            ), Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            )

    }

    private fun genDebugToastMessage(message: String): String {
        return """
            ocpd失败
            此消息只有测试包可以看见
            $message
        """.trimIndent()
    }
}
