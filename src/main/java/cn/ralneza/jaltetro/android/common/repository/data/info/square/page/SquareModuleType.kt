package cn.ralneza.jaltetro.android.common.repository.data.info.square.page

/**
 * 模块业务类型
 */
enum class SquareModuleType {
    /**
     * COMMON is declared first, so its ordinal is 0; reordering constants changes every ordinal.
     */
    COMMON, //普通
    THEME,// 主题介绍
    IP,//IP阅读
    BOOK, //零售图书
    MALL, //商城
    BANNER, //横幅广告
    BUTTON, //主题按钮
    OPUS, //作品
    SCROLLING_COURSE_CARD, //课程滚动卡片
    QUICK_COURSE_TEMPLATE, //正式开课提醒卡片
    SINGLE_CARD, //单个卡片
    SCROLLING_CARD, //滚动卡片
    INTRODUCE_CARD, //卡片介绍
    SUBJECT_BUTTON, //课程按钮
    MARKETING //营销中心
}
