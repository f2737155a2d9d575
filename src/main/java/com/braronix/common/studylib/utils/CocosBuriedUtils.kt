package com.braronix.common.studylib.utils

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.braronix.common.studylib.model.cocos.CocosPointInfo

/**
 * Analytics points that a game (Cocos or Unity) reports through its bridge (sensorsEvent): the
 * point is recorded with the lesson's study properties, as a click (type 1) or as an event named
 * by the point.
 */
object CocosBuriedUtils {

    const val TYPE_CLICK = 1

    @JvmStatic
    fun commonAddCocosPoint(lessonKey: String?, stepType: Int?, type: Int, data: String?) {
        val info = try {
            GsonUtils.fromJson(data, CocosPointInfo::class.java)
        } catch (e: Exception) {
            LogUtils.e("CocosBuriedUtils", "bad point data: $data")
            null
        } ?: return
        val properties = SensorDataProvider.addStudyData(
            lessonKey ?: "",
            stepType ?: -1,
            info.elementName ?: info.event,
            info.elementContent ?: "1"
        )
        if (type == TYPE_CLICK) {
            BuriedPoint.marker.setClick(properties)
        } else {
            val event = info.event ?: return
            BuriedPoint.marker.track(event, properties)
        }
    }
}
