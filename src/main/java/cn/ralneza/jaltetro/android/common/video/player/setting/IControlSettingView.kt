/*
 * Contract for a playback control-setting panel, which is initialised from an optional
 * ControlSetting, shown or hidden, collapsed or expanded, and reports to a listener.
 */
package cn.ralneza.jaltetro.android.common.video.player.setting

import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting
import cn.ralneza.jaltetro.android.common.video.listener.OnControlViewListener

interface IControlSettingView {
    fun initSetting(setting: ControlSetting?)
    /**
     * Implementers that do not override this give an empty description.
     */
    fun getSelectDesc(): String = ""
    fun show()
    fun hide()
    fun collapse(withAnimation: Boolean)
    fun expand()
    fun setOnControlViewListener(listener: OnControlViewListener?)
}
