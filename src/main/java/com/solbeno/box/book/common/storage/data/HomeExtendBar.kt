package com.solbeno.box.book.common.storage.data

/**
 * 首页拓展区
 */
data class HomeExtendBar(
    //右侧小工具（加号、签到、搜索）
    val rightToolList: List<HomeRightToolInfo>? = null
)
