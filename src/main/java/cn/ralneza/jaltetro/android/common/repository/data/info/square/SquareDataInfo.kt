/*
 * Generic square response whose sectionList items are of type T; every field is nullable and
 * defaults to null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo
import java.util.ArrayList

data class SquareDataInfo<T>(

    val businessType: Int? = null,

    /**
     * 自动刷新时间，单位秒
     */
    val nextRefreshSeconds: Long? = null,

    val sectionList: ArrayList<T>? = null,

    /**
     * 灰度
     */
    val grayscaleList: ArrayList<GrayInfo>? = null,

    )
