/*
 * Collects video playback quality metrics for one player and reports them through callback as
 * tracking events. Values that last across videos are kept in global and per-video values in
 * local, both of type QoEVideoBase. onField routes incoming key/value pairs into them by
 * serialized name and also times lag intervals. Start, first-render and trace events are each
 * pushed at most once per video, in that order, and each push merges global and then local into
 * one JSONObject. setCurrentUrl ends the current video with a trace push and then resets all
 * per-video state.
 */
package cn.ralneza.android.core.playerpartner.qoe

import android.util.Log

import cn.ralneza.android.third_party.videoplayer_common.JJVideoCacheManager
import cn.ralneza.videocache.metrics.MetricsSkipSerializationStrategy

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Field
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

import org.json.JSONObject

class QoEDelegate  {
    /**
     * Receives each pushed event; variable is the merged JSON of global and local fields.
     */
    interface Callback {
        fun onTrack(eventId: String, variable: JSONObject? = null)
    }

    /**
     * Maps each serialized name to its reflective Field, filled once in init; global and local
     * share the same class, so one map serves both.
     */
    private val fieldMap = HashMap<String, Field>()

    /**
     * Holds ab, platform, scene, player type and resolution, and is never reset.
     */
    private var global = QoEVideoBase()
    /**
     * Replaced by a fresh instance on every setCurrentUrl.
     */
    private var local = QoEVideoBase()

    private var lagCount = 0
    private var lagDurationMs = 0L
    /**
     * Wall-clock start of the open lag, or 0 when no lag is open.
     */
    private var lagLastStartMs = 0L

    private var step = Step.IDLE

    var callback: Callback? = null

    /**
     * Once set by setDisallow it stays set; onField and push become no-ops.
     */
    private var disallow = false

    /**
     * An empty map is stored as "{}".
     */
    fun setAb(ab: Map<String, String>) {
        val json = JSONObject()
        ab.iterator().forEach {
            json.put(it.key, it.value)
        }
        global.ab = json.toString()
    }

    fun setPlatform(platform: String) {
        global.customPlatform = platform
    }

    fun setSceneType(scene: String) {
        global.sceneType = scene
    }

    fun setPlayerType(name: String) {
        global.playerType = name
    }

    /**
     * Only fields annotated with SerializedName are registered, made accessible so later
     * reflective get and set reach private fields.
     */
    init {
        val global = global.javaClass.declaredFields
        global.forEach {
            val annotation = it.getAnnotation(SerializedName::class.java)
            if (annotation != null) {
                it.isAccessible = true
                fieldMap[annotation.value] = it
            }
        }
    }

    /**
     * The previous video's trace must be pushed before reset discards its values and lag totals;
     * no trace is pushed if that video never reached VIDEO_START.
     */
    fun setCurrentUrl(url: String) {
        pushVideoTrace()
        reset()
        local.videoUrl = url
    }

    private fun reset() {
        local = QoEVideoBase()
        lagCount = 0
        lagDurationMs = 0
        lagLastStartMs = 0
        step = Step.IDLE
    }

    /**
     * Proxy URL, scene type and resolution are handled by key first, then codec and component
     * values are normalized, then serialized fields are set, and lag and release keys are checked
     * last.
     */
    fun onField(key: String, value: Any?) {
        if (disallow) return
        if (QoEConst.KEY_VIDEO_PROXY_URL == key) {
            local.videoUrl = value?.toString() ?: ""
            log("QoE proxy_url: $key: $value")
            return
        }
        if (QoEConst.KEY_SCENE_TYPE == key) {
            setSceneType(value?.toString() ?: "")
            return
        }
        if (QoEConst.KEY_VIDEO_RESOLUTION == key) {
            global.videoResolution = value?.toString() ?: ""
            return
        }
        // "video/avc" becomes "h264" and "video/hevc" becomes "h265"; any other codec keeps its
        // original value.
        var cacheValue = if (QoEConst.KEY_VIDEO_CODEC == key) {
            val codec = value?.toString()?.lowercase() ?: ""
            if (codec.contains("avc")) {
                "h264"
            } else if (codec.contains("hevc")) {
                "h265"
            } else if (codec.contains("av1")) {
                "av1"
            } else {
                value
            }
        } else {
            value
        }
        // Compares string forms, so both Boolean true and "true" give "hardware", while null gives
        // "".
        if (QoEConst.KEY_COMPONET_TYPE == key) {
            when {
                "true" == value.toString() -> cacheValue = "hardware"
                "false" == value.toString() -> cacheValue = "software"
                else -> cacheValue = ""
            }
        }

        if (fieldMap.containsKey(key)) {
            // Field.set throws if cacheValue does not fit the field's type.
            fieldMap[key]?.set(local, cacheValue)
            return
        }

        if (key == QoEConst.KEY_LAG_START) {
            lagLastStartMs = System.currentTimeMillis()
            return
        }

        // A start at 1000 ms and an end at 1600 ms add one lag and 600 ms; an end with no open
        // start counts nothing.
        if (key == QoEConst.KEY_LAG_END) {
            if (lagLastStartMs > 0) {
                lagCount += 1
                lagDurationMs += System.currentTimeMillis() - lagLastStartMs
            }
            lagLastStartMs = 0
            return
        }

        if (key == QoEConst.KEY_ON_RELEASE) {
            onRelease()
            return
        }
    }

    private val metricsGson = GsonBuilder()
        .setExclusionStrategies(MetricsSkipSerializationStrategy)
        .create()

    private fun getJSONObject(): JSONObject {
        val json = JSONObject()

        // Lag totals are copied in here, so pushed events include them.
        local.lagCount = lagCount
        local.lagDuration = lagDurationMs

        getValueToJson(global, json)
        // Local is written second, so its non-empty text replaces global's for the same key.
        getValueToJson(local, json)
        json.putIfEmpty(QoEConst.KEY_AB, "{}")
        json.putIfEmpty(QoEConst.KEY_SCENE_TYPE, "Course-0")
        json.putIfEmpty(QoEConst.KEY_VIDEO_RESOLUTION, "高清")
        return json
    }

    private fun getValueToJson(obj: Any, json: JSONObject) {
        fieldMap.entries.forEach {
            val value = it.value[obj]
            val valueText = if (it.value.type == Double::class.javaPrimitiveType) {
                (value as Double).toTwoDecimalString()
            } else if (it.value.type == Float::class.javaPrimitiveType) {
                (value as Float).toTwoDecimalString()
            } else {
                it.value.get(obj)?.toString() ?: ""
            }
            // Null fields produce empty text and are left out.
            if (valueText.isNotEmpty()) {
                json.put(it.key, valueText)
            }
        }
    }

    private fun JSONObject.putIfEmpty(name: String, value: Any) {
        if (!has(name)) {
            put(name, value)
        }
    }

    /**
     * 3.456 gives "3.46" and 2.0 gives "2", while toPlainString turns 100.0 into "100" rather than
     * "1E+2".
     */
    private fun Double.toTwoDecimalString(): String {
        return BigDecimal(toDouble())
            .setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }

    private fun Float.toTwoDecimalString(): String {
        return BigDecimal(toDouble())
            .setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }

    private fun push(eventName: String) {
        if (disallow) return
        val json = getJSONObject()
        log("QoE push[$eventName]: $json")
        callback?.onTrack(eventName, json)
    }

    /**
     * From IDLE only VIDEO_START is accepted, and after that only a higher ordinal is accepted;
     * after VIDEO_TRACE, pushFirstRender returns false and sends nothing.
     */
    private fun moveToNextStep(newStep: Step): Boolean {
        if (step == Step.IDLE && newStep != Step.VIDEO_START) {
            return false
        }
        if (step.ordinal < newStep.ordinal) {
            step = newStep
            return true
        }
        return false
    }

    private fun pushVideoMetrics() {
        // Returns silently when there is no URL or the cache manager has no metrics for it.
        if (local.videoUrl.isEmpty()) return
        val proxyMetrics = JJVideoCacheManager.getInstance().getProxyMetrics(local.videoUrl)
        val metricsText = proxyMetrics?.let {
            // The CACHE source is serialized with the exclusion strategy, and all other sources
            // with GsonUtils.
            if (it.proxy.source == "CACHE") {
                metricsGson.toJson(it)
            } else {
                GsonUtils.toJson(it)
            }
        }
        if (metricsText.isNullOrEmpty()) {
            return
        }
        // Logs at INFO only for the CACHE_PROXY_OK stage, and otherwise at ERROR.
        val isSuccess = proxyMetrics?.error?.stage == "CACHE_PROXY_OK"
        JJVideoCacheManager.getInstance()
            .log(if (isSuccess) Log.INFO else Log.ERROR, "AndroidVideoTiming", "%s", metricsText)
    }

    fun pushVideoStart() {
        if (moveToNextStep(Step.VIDEO_START)) {
            push(QoEConst.EVENT_VIDEO_PLAY_START)
        }
    }

    fun pushFirstRender() {
        if (moveToNextStep(Step.VIDEO_FIRST_RENDER)) {
            push(QoEConst.EVENT_VIDEO_FIRST_RENDER)
            pushVideoMetrics()
        }
    }

    fun pushVideoTrace() {
        if (moveToNextStep(Step.VIDEO_TRACE)) {
            push(QoEConst.EVENT_VIDEO_TRACE)
            pushVideoMetrics()
        }
    }

    enum class Step {
        IDLE, VIDEO_START, VIDEO_FIRST_RENDER, VIDEO_TRACE
    }

    fun onStateChanged(state: QoEPlayState) {
        when (state) {
            // An error still tries the first-render push, so a failed video is reported, with
            // complete set to false.
            QoEPlayState.ERROR -> {
                onField(QoEConst.KEY_COMPLETE_VIDEO, false)
                pushFirstRender()
            }

            QoEPlayState.COMPLETION -> {
                onField(QoEConst.KEY_COMPLETE_VIDEO, true)
                pushVideoTrace()
            }

            QoEPlayState.RENDERING_START -> {
                onField(QoEConst.KEY_IS_SUCCESS, true)
                pushFirstRender()
            }

            else -> {}
        }
    }

    /**
     * The step still advances on later pushes, and proxy metrics are still logged.
     */
    fun setDisallow() {
        disallow = true
    }

    fun onRelease() {
        pushVideoTrace()
    }

    private fun log(msg: String) {
        Log.i("Avery", "[${hashCode()}] $msg")
    }
}
