/*
 * Single-method contract; callers read the gray lane settings from grayInfo().
 */
package cn.ralneza.jaltetro.android.common.environment.grayswitcher

import cn.ralneza.jaltetro.android.common.environment.bean.GraySwitchInfo

/**
 * 灰度泳道：请求头 key 及所选泳道，null 表示不走灰度。
 */
interface GrayInfoSwitcher {
    fun grayInfo(): GraySwitchInfo?
}
