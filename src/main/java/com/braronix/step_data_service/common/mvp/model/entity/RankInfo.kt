package com.braronix.step_data_service.common.mvp.model.entity

//S5 PK 排行的数据 明星实体类
data class RankInfo(
        val id: Long,//明星id
        val name: String? = null,//明星名字
        val avatarUrl: String? = null,//明星头像
        var svgaUrl: String? = null,//SVGA 背景动画
        var svgaUrlKey: String? = null,//SVGA 背景动画
        var svgaStarKey: String? = null,//SVGA 背景动画
        var svgaNameKey: String? = null,//SVGA 背景动画
        var lastSortIndex: Int = 0,//上一次排名
        var sortIndex: Int = 0,//排名 从 0 开始
        var newStarCount: Int = 0,//新增加的星星数
        var totalStarCount: Int = 0,//总星数
        val isUser: Boolean = false,//是否为用户
        var isInitialiedState: Boolean = true,//是否是初始化的状态
        val gender: Int = 1) {
    /**
     * Ranks are shown starting from 1: sortIndex 0 gives rank 1, and sortIndex 4 gives rank 5.
     */
    val rank: Int
        get() = sortIndex + 1
}
