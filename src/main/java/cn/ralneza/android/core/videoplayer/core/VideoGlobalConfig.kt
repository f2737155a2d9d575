/*
 * Process-wide settings read by the rest of the player: the application context and player factory
 * set by init, the render surface type, the position-callback frequency, a default cache config
 * and logging switches. init must run before playerFactory or applicationContext is read, since
 * both are lateinit and reading them earlier throws.
 */
package cn.ralneza.android.core.videoplayer.core

import android.app.Application
import android.content.Context

import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.log.EnableLogListener
import cn.ralneza.android.core.videoplayer.core.log.LogLevel
import cn.ralneza.android.core.videoplayer.core.log.LogListener
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.render.SurfaceType

/**
 * 整个播放器的全局配置，必须在使用之前进行一次初始化才可以
 */
object VideoGlobalConfig {


    /**
     * 全局上下文，init时会转换为Application的上下文
     */
    lateinit var applicationContext: Context

    /**
     * 外部提供的日志开关监听
     */
    private var enableLogListener: EnableLogListener? = null

    /**
     * 是否打印播放器内核的debug日志
     */
    var isKernelDebug: Boolean = false

    /**
     * 初始化日志级别和日志监听器
     */
    fun initLog(level: LogLevel, listener: LogListener) {
        // Delegates level and sink to Logger; this object keeps neither.
        Logger.init(level, listener);
    }

    fun setEnableLogListener(enableLogListener: EnableLogListener?) {
        this.enableLogListener = enableLogListener
    }

    fun isEnableLog(): Boolean {
        // With no listener set, logging counts as disabled.
        return enableLogListener?.isEnableLog() ?: false
    }

    /**
     * 外部提供的播放器工厂，用于创建播放器适配器
     */
    lateinit var playerFactory: IPlayerFactory


    /**
     * 是否使用JJ视频缓存
     */
    var useJJVideoCache: Boolean = false

    /**
     *  初始化播放器方法
     */
    fun init(context: Context?, factory: IPlayerFactory) {
        //不处理空值，提前中断
        if (context == null) {
            // A null context returns before anything is assigned, so both lateinit fields stay
            // unset, even the factory passed in.
            return
        }
        //已经是Application则不用进行转换
        var resultContext: Context = context
        if (context !is Application) {
            resultContext = context.applicationContext
        }
        applicationContext = resultContext
        playerFactory = factory
    }

    var surfaceType: SurfaceType = SurfaceType.Surface


    /**
     * 播放器的每个时间回调的时长，default-200
     */
    var positionCallbackFreq: Int = 200


    val defaultCacheConfig = CacheConfig()
}
