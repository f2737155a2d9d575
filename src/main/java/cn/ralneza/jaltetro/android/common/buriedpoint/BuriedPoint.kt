/*
 * Gives app code a single entry point to the analytics marker. Each read of `marker` asks ARouter
 * for the provider at the marker route. If the lookup returns anything other than a
 * BuriedPointMarker, SensorMarkerImpl is used instead.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 神策信息获取 [SensorMarkerImpl]
 */
object BuriedPoint {
    val marker: BuriedPointMarker
        get() {
            val any = ARouter.getInstance().build("/jojo_buried_point/buriedPointMarker").navigation()
            return if (any is BuriedPointMarker) {
                any
            } else {
                SensorMarkerImpl
            }
        }

    fun init(context: Context,
             ignoreAutoTrackActivities:List<Class<*>>? = null,
             ignoreAutoTrackFragments:List<Class<*>>? = null,) {
        marker.initBuriedPoint(context, ignoreAutoTrackActivities, ignoreAutoTrackFragments)
    }

}
