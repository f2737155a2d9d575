/*
 * Collects the story module's router paths. Most of them append a segment to STORY, so changing
 * STORY moves all of those at once. ROUTER_PATH, FEATURE_STORY_ACTIVITY and FEATURE_LEVEL_ORDER
 * stand apart from that prefix. tabLandscapeRouterMap keys fragments by class names written as
 * plain strings, so renaming a fragment class does not update its key.
 */
package cn.ralneza.jaltetro.client.feat.story.export

object FeatureStoryRouterPathConstant {

    /**
     * Scheme and host prefix. None of the paths below includes it.
     */
    const val ROUTER_PATH = "ralneza-router://cn.ralneza.jaltetro"

    /**
     * Not under STORY: it starts with /featureStory, a separate group from the /story paths.
     */
    const val FEATURE_STORY_ACTIVITY = "/featureStory/story"

    /**
     * Shared prefix. For example, FEATURE_STORY_COLUMN_INFO builds on FEATURE_STORY_COLUMN and so
     * expands to /story/radioColumn/info. It is private, so only the joined constants are visible
     * outside.
     */
    private const val STORY = "/story"

    /**
     * 主页
     */
    const val FEATURE_STORY_HOME = "$STORY/home"

    /**
     * 专栏页面
     */
    const val FEATURE_STORY_COLUMN = "$STORY/radioColumn"

    /**
     * 专栏信息
     */
    const val FEATURE_STORY_COLUMN_INFO = "$FEATURE_STORY_COLUMN/info"

    /**
     * 专辑解锁记录
     */
    const val FEATURE_STORY_HISTORY = "$STORY/history"

    /**
     * 音频播放
     */
    const val FEATURE_STORY_PLAY = "$STORY/play"

    /**
     * 陪学听读榜小程序路由
     */
    const val FEATURE_LEVEL_ORDER = "/accompany/rankList"

    /**
     * 课程延展
     */
    const val FEATURE_STORY_CLASS_EXPAND = "$STORY/courseExtensionList"

    /**
     * 听读看读（推荐）
     */
    const val FEATURE_READ = "$STORY/read_tool/recommend"

    /**
     * 听读看读（榜单）
     */
    const val FEATURE_READ_INFO = "$STORY/read_tool/themelist"

    /**
     * 听读看读（挑战）
     */
    const val FEATURE_READ_LANDSCAPE = "$STORY/read_tool/challenge"

    /**
     * 年级专辑列表
     */
    const val FEATURE_STORY_ALBUM_LIST = "${STORY}/albumlist"

    /**
     * 专辑详情列表页
     */
    const val FEATURE_STORY_ALBUM_CONTENT_LIST = "${STORY}/albumcontent"

    /**
     * 我的收藏页面
     */
    const val FEATURE_STORY_MY_COLLECT = "${STORY}/myCollection"

    /**
     * 通用专辑列表页面
     */
    const val FEATURE_STORY_RADIO_LIST = "${STORY}/radiolist"

    /**
     * 独播专辑专辑内容
     */
    const val FEATURE_STORY_ALL_EXCLUSIVE = "${STORY}/allexclusive"

    /**
     * 新的专辑详情列表页
     */
    const val FEATURE_STORY_ALBUM_NEW_LIST = "${STORY}/albuminfocontent"

    /**
     * 新的专辑历史列表页
     */
    const val FEATURE_ALBUM_HISTORY = "$STORY/album/history"


    /**
     * 横向tab切换跳转
     */
    val tabLandscapeRouterMap = mapOf(
        "FeatureReadLandscapeFragment" to FEATURE_READ_LANDSCAPE,
        "FeatureStoryAlbumFragment" to FEATURE_STORY_ALBUM_CONTENT_LIST,
        "FeatureStoryYearClassAlbumFragment" to FEATURE_STORY_ALBUM_LIST,
        "FeatureAlbumStoryListFragment" to FEATURE_STORY_ALBUM_NEW_LIST,
        "FeatureStoryMediaPlayFragment" to FEATURE_STORY_PLAY
    )

}
