/*
 * Holds one process-wide proxy cache service, built by the first init call. Later init calls keep
 * that instance, and getJJProxy returns null until init has run.
 */
package com.braronix.cicadaplayer.cache

import com.braronix.videocache.config.JJProxyConfig
import com.braronix.videocache.service.JJHttpProxyCacheService
import com.braronix.videocache.watch.IJJCacheWatch

object JJUnityPlayerCacheManager {
    private var jjproxy: JJHttpProxyCacheService? = null
    @Synchronized
    fun init(proxyConfig: JJProxyConfig, cacheWatch: IJJCacheWatch) {
        if (jjproxy == null){
            jjproxy = JJHttpProxyCacheService(proxyConfig,cacheWatch)
        }
    }
    @Synchronized
    fun getJJProxy():JJHttpProxyCacheService? {
        return jjproxy
    }
}
