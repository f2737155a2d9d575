package cn.ralneza.jaltetro.android.common.repository.data.info.miniapp

/**
 * 小程序相关配置
 */
class MiniAppConfig {

        /* 启动后离开小程序缓存时间 */
        var cacheTime: Long? = 0L

        /* APP页面是否可以最小化 */
        var canMin: Boolean? = false
}
