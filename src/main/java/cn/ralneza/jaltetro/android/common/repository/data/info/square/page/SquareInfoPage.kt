/*
 * One page of square list items and its gray list; hasNext defaults to false but may still be
 * null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square.page

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo
import java.util.ArrayList

data class SquareInfoPage(
    val hasNext: Boolean? = false,

    /**
     * 列表
     */
    val squareMaterialMatchList: List<SquareListInfo>? = null,

    /**
     * 灰度列表
     */
    val grayList: ArrayList<GrayInfo>? = null
)
