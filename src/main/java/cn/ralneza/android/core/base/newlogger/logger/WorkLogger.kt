/*
 * Serializes a LogBean to JSON with LogManager's extra data merged in, then routes it by level. In
 * debug builds the raw content also goes to the Android log. INFO, WARN, ERROR and FATAL are
 * written to xlog with a "content:" prefix, while DEBUG stays only in the debug log. ERROR and
 * FATAL are then either sent to LogManager's real-time path or saved through the LoggerRunner
 * built from the constructor arguments.
 */
package cn.ralneza.android.core.base.newlogger.logger

import cn.ralneza.android.core.base.newlogger.api.LogManager
import cn.ralneza.android.core.base.newlogger.entity.LogBean
import cn.ralneza.android.core.base.newlogger.runner.LoggerRunner
import cn.ralneza.android.core.base.util.ktx.single.SingletonThreeArgsHolder

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

class WorkLogger(okHttpClient: OkHttpClient, customBaseUrl: String? = null, strategyUrl: String? = null) {

    companion object : SingletonThreeArgsHolder<WorkLogger, OkHttpClient, String, String>(::WorkLogger)

    internal var loggerRunner: LoggerRunner = LoggerRunner(okHttpClient, customBaseUrl, strategyUrl)

    fun log(logBean: LogBean) {
        val tag = logBean.tag
        val level = logBean.level
        val content = logBean.content

        /**
         * If serialization or merging fails, the bean is dropped before any output, even the debug
         * Android log.
         */
        val finalLog = getFinalLog(logBean) ?: return
        val gzipLog = getGzipLog(finalLog)
        /**
         * Level matching is exact and case-sensitive, and there is no else branch, so a level such
         * as "info" produces no output at all.
         */
        when (level) {
            "INFO" -> {
                if (AppUtils.isAppDebug()) {
                    android.util.Log.i(tag, content)
                }
                com.tencent.mars.xlog.Log.i(tag, gzipLog)
            }
            "WARN" -> {
                if (AppUtils.isAppDebug()) {
                    android.util.Log.w(tag, content)
                }
                com.tencent.mars.xlog.Log.w(tag, gzipLog)
            }
            "DEBUG" -> {
                if (AppUtils.isAppDebug()) {
                    android.util.Log.d(tag, content)
                }
            }
            "ERROR" -> {
                if (AppUtils.isAppDebug()) {
                    android.util.Log.e(tag, content)
                }
                com.tencent.mars.xlog.Log.e(tag, gzipLog)
                // Real-time sending and the runner save are alternatives, so only one of them
                // receives each error.
                if (LogManager.enableNewRealTimeLog()) {
                    LogManager.logRealTimeE(tag, gzipLog)
                } else {
                    save(finalLog)
                }
            }
            "FATAL" -> {
                if (AppUtils.isAppDebug()) {
                    android.util.Log.e(tag, content)
                }
                com.tencent.mars.xlog.Log.f(tag, gzipLog)
                if (LogManager.enableNewRealTimeLog()) {
                    LogManager.logRealTimeF(tag, gzipLog)
                } else {
                    save(finalLog)
                }
            }
        }
    }

    /**
     * Serializes the bean and merges the extra data of [LogManager] into it.
     */
    private fun getFinalLog(logBean: LogBean): String? {
        val log: String? = try {
            GsonUtils.toJson(logBean)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null
        return try {
            val type = object : TypeToken<HashMap<Any?, Any?>>() {}.type
            val map: HashMap<Any?, Any?> = GsonUtils.fromJson(log, type)
            // Extra entries overwrite bean fields with the same key, so an extra "tag" replaces
            // the bean's tag in the output.
            LogManager.extraData.forEach {
                map[it.key] = it.value
            }
            GsonUtils.toJson(map)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only prepends a marker, so {"a":1} becomes content:{"a":1}.
     */
    private fun getGzipLog(log: String): String = "content:" + log

    /**
     * Receives the merged JSON without the "content:" prefix.
     */
    private fun save(log: String) = loggerRunner.loggerSave(log)
}
