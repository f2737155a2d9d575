package com.solbeno.box.book.features.home.pkg.model.bean

import com.solbeno.box.book.common.model.data.IRecyclerItem

interface BaseHomeCard : IRecyclerItem {

    /**
     * Card types, course types, button types and card statuses are separate sets of codes that
     * reuse the same numbers, so compare a value only within its own set.
     */
    companion object {
        // 课程或活动卡片
        const val CARD_TYPE_COURSE = 1

        // 首页活动卡片
        const val CARD_TYPE_ACTIVITY = 2

        // 首页关于卡片
        const val CARD_TYPE_ABOUT = 3

        // 首页免费课卡片
        const val CARD_TYPE_FREE_COURSE_LIST = 6


        // 首页课程 - 订阅制
        const val COURSE_TYPE_TRAIN = 1
        // 首页课程 - 单次制
        const val COURSE_TYPE_SINGLE = 2
        // 首页课程 - 年度班
        const val COURSE_TYPE_YEAR = 3
        // 首页课程 - 体验课
        const val COURSE_TYPE_EXP = 4

        // 首页课程按钮类型 - 前往激活
        const val BTN_TYPE_GO_ACTIVE = 1
        // 首页课程按钮类型 - 添加老师
        const val BTN_TYPE_ADD_TEACHER = 2
        // 首页课程按钮类型 - 开始学习
        const val BTN_TYPE_START = 3
        // 首页课程按钮类型 - 前往复习
        const val BTN_TYPE_GO_REVIEW = 4
        // 首页课程按钮类型 - 游戏主播间
        const val BTN_TYPE_GAME_KING = 5
        // 首页课程按钮类型 - 关于我们
        const val BTN_TYPE_ABOUT_US = 6

        // 首页课程按钮类型 - 挑选课程
        const val BIN_TYPE_PICK_COURSE = 8

        // 首页课程按钮类型 - 零元试听
        const val BTN_TYPE_FREE_COURSE = 10

        /**
         * The default status is 0; statuses 1 to 5 are the named states.
         */
        const val CARD_STATUS_DEFAULT = 0
        const val CARD_STATUS_WAIT_ACTIVE = 1 // 等待激活
        const val CARD_STATUS_WAIT_BEGIN = 2 // 等待开课
        const val CARD_STATUS_STUDYING = 3 // 课程学习中
        const val CARD_STATUS_FINISH = 4 // 课程结束
        const val CARD_STATUS_PRE_ACTIVE = 5 // 课程预激活前展示
    }
}
