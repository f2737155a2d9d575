/*
 * Measures each loading step as the gap since the previous mark. init sets the baseline, and every
 * recordTime stores the elapsed milliseconds under that step's key and then moves the baseline
 * forward. When the mother package preload flow is on, two wall-clock instants are also kept so
 * getCompleteLoadingTime can swap the Unity-start gap for the gap between download end and Unity
 * start. All state lives in this singleton, so init must run before each new load.
 */
package cn.ralneza.android.core.common.loading.container_loading

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import org.json.JSONObject

object ContainerLoadingStepTimeRecordUtil {

    /**
     * Holds the clamped mother package gap from the last getCompleteLoadingTime call. It stays 0
     * until that method gets past both early returns.
     */
    private var loadTime = 0L

    /**
     * 真实加载时间
     * 以上一次记录的时间为依据，每次记录时间后，更新上次记录的时间
     */
    private var realLoadingTime: Long = -1L
    /**
     * 记录的完整时间
     */
    private var completeLoadingTime = mutableMapOf<String, Long>()

    /**
     * 是否开启主包预加载流程
     */
    private var isStartMotherPackagePreLoadFlow: Boolean = false

    /**
     * 用于记录通用资源download结束时间
     */
    private var downloadResEndTime: Long = -1L

    /**
     * 用于记录unity 启动时间
     */
    private var unityStartTime: Long = -1L

    /**
     * 记录时间是否正常
     */
    private var isTimeRecordNormal: Boolean = true

    /**
     * Resets every field for a new measurement. The flag chosen here decides whether the mother
     * package timestamps are captured and used.
     */
    fun init(isStartMotherPackagePreLoadFlow: Boolean) {
        realLoadingTime = System.currentTimeMillis()
        completeLoadingTime = mutableMapOf()
        downloadResEndTime = -1L
        unityStartTime = -1L
        loadTime = 0L
        isTimeRecordNormal = true
        this.isStartMotherPackagePreLoadFlow = isStartMotherPackagePreLoadFlow
    }

    fun updateRealLoadingTime() {
        realLoadingTime = System.currentTimeMillis()
    }

    fun recordTime(step: String) {
        // Example: a baseline of 1000 and a call at 1350 store 350. Repeating a step overwrites
        // its value but still advances the baseline.
        completeLoadingTime[step] = System.currentTimeMillis() - realLoadingTime
        realLoadingTime = System.currentTimeMillis()

        if(isStartMotherPackagePreLoadFlow) {
            recordMotherPackageStartTime(step)
        }
    }

    private fun recordMotherPackageStartTime(step: String) {
        // 记录通用资源下载结束与 unity 启动的时间点，用于计算主包加载耗时
        if(step == ContainerLoadingStepConstant.STEP_RES_DOWNLOAD_END) {
            JoJoLogger.setTag("ContainerLoadingStepTimeRecordUtil").d("STEP_RES_DOWNLOAD_END")
            downloadResEndTime = System.currentTimeMillis()
        }

        if (step == ContainerLoadingStepConstant.STEP_ON_UNITY_START) {
            JoJoLogger.setTag("ContainerLoadingStepTimeRecordUtil").d("STEP_ON_UNITY_START")
            unityStartTime = System.currentTimeMillis()
        }
    }

    fun getRecodeTime(step: String): Long {
        // A result of -1 means the step has not been recorded since init.
        return completeLoadingTime[step] ?: -1L
    }

    fun setTimeRecordException() {
        isTimeRecordNormal = false
    }

    fun checkTimeRecordException() = isTimeRecordNormal

    /**
     * 获取步骤耗时和
     */
    fun getCompleteLoadingTime(): Long {
        val sumOfLoadingTime = completeLoadingTime.values.sum()
        // 没开启主包预加载流程 直接返回
        if(!isStartMotherPackagePreLoadFlow) {
            return sumOfLoadingTime
        }
        // 未记录通用资源下载结束时间，无法计算主包加载耗时，直接返回
        if(downloadResEndTime < 0) {
            return sumOfLoadingTime
        }

        // Example: download end at 5000 and Unity start at 5400 give 400. With steps summing to
        // 3000 and a Unity-start gap of 1200, the result is 3000 - 1200 + 400 = 2200. If Unity
        // start was never seen, unityStartTime is still -1 and the gap clamps to 0.
        val motherPackageStartTime = unityStartTime - downloadResEndTime
        loadTime = if(motherPackageStartTime < 0) 0 else motherPackageStartTime
        val returnTime =
            sumOfLoadingTime - getRecodeTime(ContainerLoadingStepConstant.STEP_ON_UNITY_START) + loadTime
        return returnTime
    }

    fun getRecodeTimeJson(): JSONObject {
        // used_time is computed first so that loadTime, read below for question_num, holds this
        // call's value.
        val recordJson = JSONObject()
            .put("used_time", getCompleteLoadingTime())
            .put("video_point", getRecodeTime(ContainerLoadingStepConstant.STEP_RES_REQUEST_END))
            .put("score", getRecodeTime(ContainerLoadingStepConstant.STEP_RES_DOWNLOAD_END))
            .put("correct_wrong_answer_num", getRecodeTime(ContainerLoadingStepConstant.STEP_ON_UNITY_START))
            .put("unlock_level", getRecodeTime(ContainerLoadingStepConstant.STEP_ON_UNITY_LOADED))
            .put("complete_total", getRecodeTime(ContainerLoadingStepConstant.STEP_ON_GAME_RENDERED))
            .put("material_time", getRecodeTime(ContainerLoadingStepConstant.STEP_ON_GAME_LOADING_END))
        // 主包预加载流程为1，否则为0
        recordJson.put("question_step_no", if(isStartMotherPackagePreLoadFlow) 1 else 0)
        // 记录主包加载耗时
        if(isStartMotherPackagePreLoadFlow) {
            recordJson.put("question_num", loadTime)
        }
        return recordJson
    }
}
