/*
 * Holds one process-wide cache proxy of each of two kinds; each init sets its proxy only once, and
 * later calls are ignored while a proxy is already held.
 */
package cn.ralneza.android.core.videoplayer.cache

import android.content.Context

import cn.ralneza.videocache.HttpProxyCacheServer
import com.braronix.videocache.service.JJHttpProxyCacheService

/**
 * 视频缓存管理器
 */
object VideoCacheManager {

    /**
     * 获取HttpProxyCacheServer缓存代理
     */
     var proxy: HttpProxyCacheServer? = null
     private set

    /**
     * 获取jjvideoCache库的缓存代理
     */
     @get:JvmName("getJJProxy")
     var jjProxy: JJHttpProxyCacheService? = null
         private set

    fun init(context: Context, cacheProxy: HttpProxyCacheServer?) {
        if (proxy != null) {
            return
        }
        // A null argument makes it build a default HttpProxyCacheServer from the given context.
        proxy = cacheProxy ?: HttpProxyCacheServer(context)
    }

    fun init(context: Context, cacheProxy: JJHttpProxyCacheService?) {
        if (jjProxy != null) {
             return
        }
        jjProxy = cacheProxy

    }
}
