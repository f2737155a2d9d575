/*
 * Starts the tracking module and enables its marker, but only once the privacy policy has been
 * shown.
 */
package com.solbeno.box.book.app.utils

import android.content.Context

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository

object BuriedPointUtils {

    fun init(context: Context) {
        if (!PrivacyPolicyRepository.getInstance(context).privacyPolicyShown) {
            JoJoLogger.setTag("埋点模块").i("埋点模块 初始化失败,异常原因:未同意隐私协议")
            return
        }
        // BuriedPoint.init runs before tryEnableMarker, so the marker is switched on only after
        // the module is initialised.
        BuriedPoint.init(context)
        BuriedPoint.marker.tryEnableMarker()
    }
}
