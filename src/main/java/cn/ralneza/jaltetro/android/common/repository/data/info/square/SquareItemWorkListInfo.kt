/*
 * One named work collection with its works and gray entries; the text fields default to empty
 * strings, opusId to 0, and the lists to null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo
import java.util.ArrayList

data class SquareItemWorkListInfo(

    /**
     * 描述
     */
    val description: String = "",

    /**
     * 作品集名称
     */
    val name: String = "",

    /**
     * 集合id
     */
    val opusId: Int = 0,

    val userOpusList: List<SquareItemWorkInfo>? = null,

    /**
     * 灰度
     */
    val grayscaleList: ArrayList<GrayInfo>? = null,

)
