package cn.ralneza.jaltetro.android.common.logger.timing

/**
 * Shared log tag for this package, kept internal to the module.
 */
internal val LOG_TAG = "网络日志采集模块"
