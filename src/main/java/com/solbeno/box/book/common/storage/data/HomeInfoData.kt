package com.solbeno.box.book.common.storage.data

/**
 * 首页数据
 */
data class HomeInfoData(
    //基础信息
    val baseInfo: HomeBaseInfo? = null,
    val extendBar: HomeExtendBar? = null,
    // 卡片
    val cardInfoList: List<HomeCardInfo>? = null,
)
