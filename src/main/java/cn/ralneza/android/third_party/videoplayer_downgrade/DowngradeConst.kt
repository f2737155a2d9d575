/*
 * Holds the storage keys, downgrade type names, status codes, status labels and tracking field
 * names used by the video downgrade code. The storage keys go through DowngradeData to the host's
 * DowngradeCallback.
 */
package cn.ralneza.android.third_party.videoplayer_downgrade

/**
 * Video降级配置常量
 */
internal object DowngradeConst {

    /**
     * 降级 Key 值
     */
    internal const val DOWNGRADE_BUSINESS_KEY = "downgrade_cache_business_key"

    /**
     * 降级类型
     */
    internal const val DOWNGRADE_TYPE_CACHE = "VideoCache"

    /**
     * Second downgrade type, used alongside DOWNGRADE_TYPE_CACHE.
     */
    internal const val DOWNGRADE_TYPE_CICADA = "CicadaPlayer"

    /**
     * 降级状态
     */
    internal const val DOWNGRADE_STATUS_KEY = "downgrade_status"

    /**
     * 降级操作埋点
     */
    internal const val DOWNGRADE_TRACK_EVENT = "\$AppViewScreen"

    /**
     * The backslash escapes the dollar sign, so the value starts with a literal dollar rather than
     * a string template.
     */
    internal const val DOWNGRADE_TRACK_SCREEN_KEY = "\$screen_name"

    internal const val DOWNGRADE_TRACK_TITLE_KEY = "\$title"

    /**
     * Property name used in tracking data, next to the screen and title properties.
     */
    internal const val DOWNGRADE_TRACK_CUSTOM_STATE_KEY = "custom_state"

    internal const val DOWNGRADE_TRACK_SCREEN = "播放降级阈值触发"

    internal const val DOWNGRADE_TRACK_TITLE = "播放降级"

    /**
     * 降级阈值
     */
    internal const val DOWNGRADE_MAX_CICADA_COUNT_KEY = "downgrade_max_cicada_count"

    /**
     * Threshold key for the cache type, paired with DOWNGRADE_MAX_CICADA_COUNT_KEY.
     */
    internal const val DOWNGRADE_MAX_CACHE_COUNT_KEY = "downgrade_max_cache_count"

    /**
     * Storage key for the chosen downgrade strategy.
     */
    internal const val DOWNGRADE_STRATEGY_KEY = "downgrade_strategy"

    /**
     * 上报时间戳
     */
    internal const val DOWNGRADE_CICADA_TIMESTAMP_KEY = "downgrade_cicada_timestamp_key"

    /**
     * Cache counterpart of DOWNGRADE_CICADA_TIMESTAMP_KEY.
     */
    internal const val DOWNGRADE_CACHE_TIMESTAMP_KEY = "downgrade_cache_timestamp_key"

    /**
     * 上报次数
     */
    internal const val DOWNGRADE_CICADA_COUNT_KEY = "downgrade_cicada_count"
    /**
     * Cache counterpart of DOWNGRADE_CICADA_COUNT_KEY.
     */
    internal const val DOWNGRADE_CACHE_COUNT_KEY = "downgrade_cache_count"

    /**
     * 是否已完成降级
     */
    internal const val DOWNGRADE_CICADA_STATUS_EKY = "downgrade_cicada_status"
    /**
     * Storage key for the cache proxy URL, kept in the same store as the other downgrade values.
     */
    internal const val DOWNGRADE_CACHE_PROXY_URL = "downgrade_cache_proxy_url"

    /**
     * 降级状态
     */
    const val DOWNGRADE_STATUS_CACHE = 0

    /**
     * The numeric statuses run 0 to 2: cache, domain, then IP.
     */
    const val DOWNGRADE_STATUS_DOMAIN = 1

    const val DOWNGRADE_STATUS_IP = 2

    /**
     * These string statuses are readable labels for combinations of gray release, caching and IP
     * or domain routing.
     */
    const val DOWNGRADE_STATUS_CLOUD_NO_CACHE = "灰度不走缓存"

    const val DOWNGRADE_STATUS_CLOUD_NO_CACHE_IP = "未启用缓存降级走IP直连"

    const val DOWNGRADE_STATUS_CLOUD_CACHE = "启用缓存未降级"

    const val DOWNGRADE_STATUS_CLOUD_IP = "灰度走IP直连"

    const val DOWNGRADE_STATUS_CLOUD_CACHE_DOMAIN = "启用缓存降级走域名"

    const val DOWNGRADE_STATUS_CLOUD_CACHE_IP = "启用缓存降级走IP直连"

}
