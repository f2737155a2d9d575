/*
 * Holds the default playback speeds and maps any speed value to a localized slow, normal or fast
 * label.
 */
package cn.ralneza.jaltetro.android.common.video.player.setting

import cn.ralneza.jaltetro.android.common.video.R
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting

import com.blankj.utilcode.util.Utils

class Speed : ControlSetting() {
    companion object {
        /**
         * One slower choice, normal speed and one faster choice.
         */
        val DEFAULT_SPEEDS: List<Float> = listOf(0.7F, 1.0F, 1.3F)

        /**
         * 根据播放速度返回文字
         */
        fun getSpeedDesc(currSpeed: Float): String {
            // Only exactly 1F is labelled normal, so 1.3F reads as fast and 0.7F as slow.
            return when {
                currSpeed > 1F -> Utils.getApp().getString(R.string.video_speed_fast)
                currSpeed < 1F -> Utils.getApp().getString(R.string.video_speed_slow)
                else -> Utils.getApp().getString(R.string.video_speed_normal)
            }
        }
    }
}
