/*
 * Holds the square home page id and its gray list, both mutable and null until set.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square.page

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo
import java.util.ArrayList

data class SquareHomePageInfo(
    var grayscaleList: ArrayList<GrayInfo>? = null,
    var pageId: String? = null
)
