package cn.ralneza.videocache

/**
 * STANDARD proxies any URL; VIDEO_THIRD proxies only MP4 URLs, under the "video-third/" path.
 */
enum class ProxyCacheServerType {
    STANDARD,
    VIDEO_THIRD
}
