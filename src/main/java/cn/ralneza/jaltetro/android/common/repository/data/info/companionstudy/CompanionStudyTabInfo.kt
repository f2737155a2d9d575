/*
 * Carries the list of tab pages and their gray info, both of which may be null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo

data class CompanionStudyTabInfo(
    val pageList: List<TabInfo>?,
    val grayList: List<GrayInfo>?
)
