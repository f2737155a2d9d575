/*
 * Holds one right-side toolbar tool's label, icon and route, all nullable.
 */
package com.solbeno.box.book.common.storage.data

data class HomeRightToolInfo(
    val text: String? = null,// 文案(更多、签到、搜索)
    val icon: String? = null,
    val route: String? = null,
)
