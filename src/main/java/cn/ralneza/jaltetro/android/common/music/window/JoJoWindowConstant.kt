/*
 * Holds string constants for page ids, each formed as an activity name, SPLIT, then a fragment
 * name, plus the list of ids where the floating audio view is shown. Entries such as
 * "FeatureHomeActivity_null" put COMM_MATCH in the fragment slot, so any id built for lookup must
 * use the same separator and the literal text "null".
 */
package cn.ralneza.jaltetro.android.common.music.window

/**
 * The interface declares no members of its own and only groups the companion constants, which are
 * read as JoJoWindowConstant.COMM_MATCH and the like.
 */
interface JoJoWindowConstant {
    /**
     * COMM_MATCH and SPLIT are compile-time strings, not Kotlin null. FLOAT_AUDIO_PAGES is a
     * read-only List built once, so a membership check scans its entries in order.
     */
    companion object {
        // 通配符id
        const val COMM_MATCH = "null"

        // id连接符
        const val SPLIT = "_"

        // 展示音频float界面的page
        val FLOAT_AUDIO_PAGES = listOf(
            "FeatureHomeActivity_null", // app首页
            "FeatureStoryActivity_FeatureStoryAlbumFragment",  // 故事专辑
            "FeatureStoryActivity_FeatureStoryAlbumListFragment",  // 专辑列表

            "FeatureStoryActivity_FeatureAlbumStoryListFragment", // 专辑详情
            "FeatureStoryActivity_FeatureStoryIntroductionFragment", //故事概述页
            "FeatureStoryActivity_FeatureStoryAllExclusiveFragment", // 独家全部列表页
            "FeatureStoryActivity_FeatureStoryMyCollectFragment", // 我的收藏
            "FeatureStoryActivity_FeatureStoryYearClassAlbumFragment", // 分类专辑
            "FeatureStoryActivity_FeatureStoryMainFragment",  // 故事首页
            "FeatureStoryActivity_FeatureStoryListFragment",  // 单个故事列表页
            "FeatureStoryActivity_FeatureStoryMyCollectAlbumFragment",  // 我的收藏专辑页
            "FeatureStoryActivity_FeatureStoryMyCollectStoryFragment", // 我的收藏故事页
            "FeatureStoryActivity_FeatureStoryRadioMainFragment",  // 电台首页
            "FeatureStoryActivity_FeatureStoryRadioListFragment",  // 电台列表页
            "FeatureStoryActivity_FeatureStoryClassExpandFragment",  // 更多专辑
            "FeatureStoryActivity_FeatureStoryClassExpandListFragment",  // 更多专辑的列表
            "FeatureStoryActivity_FeatureStoryHistoryFragment",  // 历史页面
            "FeatureStoryActivity_FeatureStoryColumnFragment",  // 专栏主页
            "FeatureStoryActivity_FeatureStoryColumnTabContentFragment",
            "FeatureStoryActivity_FeatureStoryColumnContentFragment",
            "FeatureStoryActivity_FeatureStoryColumnInfoFragment",
            "FeatureStoryActivity_FeatureStoryAlbumHistoryFragment",
            // 听音阶
            "FeatureStoryActivity_FeatureStoryLevelOrderFragment",
            "FeatureStoryActivity_FeatureStoryLevelOrderListFragment",
            // 服务类页, 只记录到 Activity 级别
            "FeatureClassServiceHomeActivity_null",
        )
    }
}
