/*
 * Groups one page of companion-study list items with a more-pages flag, gray info, check-in,
 * full-sign and top-resource flags that default to false, and optional pinned assets.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo

class CompanionStudyBean(
    val hasNext: Boolean?,
    val companionStudyListInfo: List<ICompanionStudyBean>,
    val grayInfo: List<GrayInfo>?,
    val checkedIn: Boolean? = false,
    val fullSign: Boolean? = false,
    val hasTopResources: Boolean? = false,
    val pinnedAssetsInfo: List<PinnedAssetsInfo>? = null
)
