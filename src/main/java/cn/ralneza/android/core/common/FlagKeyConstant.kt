package cn.ralneza.android.core.common

/**
 * FlagKeyConstant
 *
 * 用于管理游戏/服务相关开关 key 的静态常量
 */
object FlagKeyConstant {

    /** 统一异常处理启用开关 key **/
    const val UNIFIED_EXCEPTION_HANDLING_ENABLED = "jojoup_client_unified_exception_handling"
    /**
     * 游戏网络处理最大并发数 key
     */
    const val JOJO_GAME_NETWORK_CONCURRENCY = "jojo_game_network_concurrency"

    /**
     * 课程 JSON WebP 处理开关 key
     */
    const val COURSE_JSON_WEBP_CLEAN_ENABLED = "jojo_client_course_json_webp_clean"
}
