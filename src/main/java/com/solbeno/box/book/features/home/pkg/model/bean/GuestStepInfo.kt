package com.solbeno.box.book.features.home.pkg.model.bean

/**
 * 首页 - 公益课卡片 - 引导步骤信息
 */
data class GuestStepInfo(
    /**
     * 左右位置
     * 1 左
     * 2 右
     */
    var config: String? = null,
    /**
     * 背景图
     */
    var icon: String? = null,
    /**
     * 多语言url
     */
    var url: String? = null
)
