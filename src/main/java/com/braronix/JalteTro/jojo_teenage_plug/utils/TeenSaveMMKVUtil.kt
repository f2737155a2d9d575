/*
 * Persists timer data per session in one MMKV store. Pending heartbeat batches and buffered
 * seconds are saved as JSON under a fixed prefix plus the session ID, and the last user ID is
 * saved under a single key. Objects go through GsonUtil on write and read, so a missing or
 * unparsable entry loads as null. Most calls swallow storage exceptions, so failures show up as
 * absent data rather than thrown errors.
 */
package com.braronix.JalteTro.jojo_teenage_plug.utils

import com.example.plugin_children_module.logger.Logger
import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager
import com.braronix.JalteTro.jojo_teenage_plug.timer.BufferSecondsData
import com.braronix.JalteTro.jojo_teenage_plug.timer.UsgeSaveData
import com.tencent.mmkv.MMKV

/**
 * 处理计时器存储的工具类
 */
object TeenSaveMMKVUtil {

    // 懒加载的 MMKV 实例
    private val mmkv: MMKV by lazy {
        // The store is opened on first use, so MMKV must already be initialised by then.
        MMKV.mmkvWithID(STORAGE_NAME)
    }

    // 存储键名
    private const val STORAGE_NAME = "cumulative_timer_storage"
    /**
     * Keys are formed by appending the session ID, e.g. session "a1" gives
     * "accumulated_heartbeata1".
     */
    private const val KEY_ACCUMULATED_HEART_BEAT = "accumulated_heartbeat"
    private const val KEY_ACCUMULATED_TIME = "accumulated_time"

    // 用户相关
    private const val KEY_LAST_USER_ID = "last_user_id"

    /**
     * 保存计时器状态
     */
    fun saveUnUploadTimerData(sessionId:String,data: UsgeSaveData) {
        debug("$sessionId 保存计时器状态: ${GsonUtil.toJson(data)}")
        // Overwrites any earlier batch for this session, and unlike the buffered-seconds path,
        // exceptions here are not caught.
        mmkv.putString(KEY_ACCUMULATED_HEART_BEAT+sessionId, GsonUtil.toJson(data))
    }

    /**
     * 读取计时器存储数据
     */
    fun loadUnUploadTimerData(sessionId:String):UsgeSaveData?{
        return try {
            val result = mmkv.getString(KEY_ACCUMULATED_HEART_BEAT+sessionId, null)
            // Logs only when nothing is stored, and fromJson then returns null for the empty
            // result.
            if (result.isNullOrEmpty()){
                Logger.i("$sessionId 读取计时器状态: $result")
            }
            GsonUtil.fromJson(result, UsgeSaveData::class.java)
        }catch (e:Exception){
            null
        }
    }

    /**
     * 保存临时累计时间
     * @param sessionId 会话 ID
     * @param accumulatedTime 临时累计时间
     */
    fun saveTempAccumulatedTime(sessionId: String, accumulatedTime: BufferSecondsData) {
        debug("$sessionId 保存临时累计时间: ${GsonUtil.toJson(accumulatedTime)}")
        setOperationNativeValue(KEY_ACCUMULATED_TIME+sessionId, GsonUtil.toJson(accumulatedTime))
    }

    /**
     * 获取临时累计时间
     * @param sessionId 会话 ID
     */
    fun loadTempAccumulatedTime(sessionId: String):BufferSecondsData? {
        // Missing keys come back as an empty string, which fromJson maps to null.
        val result  = getOperationNativeValue(KEY_ACCUMULATED_TIME+sessionId)
        debug("$sessionId 获取临时累计时间: $result")
        return GsonUtil.fromJson(result, BufferSecondsData::class.java)
    }

    /**
     * 清除临时累计时间
     * @param sessionId 会话 ID
     */
    fun clearTempAccumulatedTime(sessionId: String) {
        try {
            debug("$sessionId 清除临时累计时间: $sessionId")
            mmkv.removeValuesForKeys(arrayOf(KEY_ACCUMULATED_TIME+sessionId))
        } catch (e: Exception) {
        }
    }

    /**
     * 清除未上报数据
     * @param sessionId 会话 ID
     */
    fun clearUnUploadTimerData(sessionId: String) {
        try {
            mmkv.removeValuesForKeys(arrayOf(KEY_ACCUMULATED_HEART_BEAT+sessionId))
        } catch (e: Exception) {
        }
    }

    /**
     * 设置本地数值
     */
    fun setOperationNativeValue(key: String, value: String?) {
        runCatching {
            mmkv.putString(key, value)
        }
    }

    /**
     * 获取本地数值
     */
    fun getOperationNativeValue(key: String): String {
        // Falls back to an empty string when the key is missing or the read throws.
        return runCatching {
            "${mmkv.getString(key, "")}"
        }.getOrDefault("")
    }

    /**
     * 获取最后的用户 ID
     */
    fun getLastUserId(): String? {
        return try {
            mmkv.getString(KEY_LAST_USER_ID, null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 保存最后的用户 ID
     * @param userId 用户 ID
     */
    fun saveLastUserId(userId: String) {
        runCatching {
            mmkv.putString(KEY_LAST_USER_ID, userId)
        }
    }

    /**
     * 检查是否是用户切换
     */
    fun cheekUserChange(userId: String): Boolean {
        val lastUserId = getLastUserId()
        // True when no user was saved or the saved one differs, e.g. saved "u1" against "u2" gives
        // true.
        return  lastUserId == null || lastUserId != userId
    }

    fun debug(msg:String){
        // Logs only when the manager's debug flag is set.
        if (JoJoTeenageModelManager.showDebugLog){
            Logger.d("MMKV: $msg")
        }
    }
}
