/*
 * Singleton front for a native DRM library. It loads the library, passes configuration and key
 * lookups to JNI calls, and runs media requests through JJDrm objects that report results through
 * listener callbacks. getMedias and getBatchMedias first call crateInstanceDrm, which installs a
 * logging and decryption-error listener on the shared drm. Every request then takes a per-key
 * JJDrm from midDrmMap, attaches a result listener, and removes the entry once a result or error
 * arrives. getMediaObservable and getPlayUrlByMid wrap those callbacks as single-value RxJava
 * Observables. State shared across calls includes host and headers, the step info used in log
 * lines, the notUseDrm flag, and the app's JJDrmManagerListener, which receives logs, tracking
 * events, HTTP requests and storage calls.
 */
package com.braronix.drm

import com.braronix.drm.entity.JJBatchMediaParamsEntity
import com.braronix.drm.entity.JJBatchVideoInfoEntity
import com.braronix.drm.entity.JJDrmLogType
import com.braronix.drm.entity.JJDrmMsgEntity
import com.braronix.drm.entity.JJMediaInfoEntity
import com.braronix.drm.entity.JJMediaInfoType
import com.braronix.drm.entity.JJMediaParamEntity
import com.braronix.drm.entity.JJMidCurseEntity
import com.braronix.drm.entity.JJMidUrlEntity
import com.braronix.drm.entity.JJVideoInfoEntity
import com.braronix.drm.listener.JJDrmDataListener
import com.braronix.drm.listener.JJDrmListener
import com.braronix.drm.listener.JJDrmManagerListener
import com.braronix.drm.log.JJDrmLog
import com.braronix.drm.util.JJJsonUtils
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class JJDrmManager private constructor() {
    companion object {
        init {
            // The companion's initializer runs the first time the companion is touched, which is
            // before instance builds the manager, so the library is already loaded when the
            // constructor calls nativeInit.
            System.loadLibrary("jjdrm")
        }

        /**
         * Renaming the getter stops it from clashing with getInstance() on the JVM. lazy is
         * synchronized by default, so concurrent first calls still share one manager.
         */
        @get:JvmName("lazyInstance")
        val instance: JJDrmManager by lazy { JJDrmManager() }

        fun getInstance(): JJDrmManager = instance
    }

    init {
        nativeInit()
    }

    /**
     * Each lookup here and below passes its argument straight to native and returns native's
     * answer, null included. The plain form is keyed by mid and the WithUrl form by play URL.
     */
    fun getCourseKey(mid: String): String? {
        return nativeGetCourseKey(mid)
    }

    fun getCourseKeyWithUrl(playUrl: String): String? {
        return nativeGetCourseKeyWithUrl(playUrl)
    }

    fun getClassKey(mid: String): String? {
        return nativeGetClassKey(mid)
    }

    fun getClassKeyWithUrl(playUrl: String): String? {
        return nativeGetClassKeyWithUrl(playUrl)
    }

    fun getLessonKey(mid: String): String? {
        return nativeGetLessonKey(mid)
    }

    fun getLessonKeyWithUrl(playUrl: String): String? {
        return nativeGetLessonKeyWithUrl(playUrl)
    }

    fun getStepType(mid: String): String? {
        return nativeGetStepType(mid)
    }

    fun getStepTypeWithUrl(playUrl: String): String? {
        return nativeGetStepTypeWithUrl(playUrl)
    }

    fun getPlatform(mid: String): String? {
        return nativeGetPlatform(mid)
    }

    fun getPlatformWithUrl(playUrl: String): String? {
        return nativeGetPlatformWithUrl(playUrl)
    }

    fun getSceneKey(mid: String): String? {
        return nativeGetSceneKey(mid)
    }

    fun getSceneKeyWithUrl(playUrl: String): String? {
        return nativeGetSceneKeyWithUrl(playUrl)
    }

    fun getPlayerType(mid: String): String? {
        return nativeGetPlayerType(mid)
    }

    fun getPlayerTypeWithUrl(playUrl: String): String? {
        return nativeGetPlayerTypeWithUrl(playUrl)
    }

    /**
     * Unlike the other mid lookups, resolution also needs the source id.
     */
    fun getResolution(mid: String, sourceId: String): String? {
        return nativeGetResolution(mid, sourceId)
    }

    fun getResolutionWithUrl(playUrl: String): String? {
        return nativeGetResolutionWithUrl(playUrl)
    }

    fun setCurrentUserId(userId: String) {
        JJDrmLog.d("setCurrentUserId, userId=$userId")
        nativeSetCurrentUserId(userId)
    }

    val currentUserId: String? get() {
        return nativeGetCurrentUserId()
    }

    // 清除用户id
    fun clearCurrentUserId() {
        nativeClearCurrentUserId()
    }

    fun clearMediaCache() {
        nativeClearMediaCache()
    }

    /**
     * Only stores the value. host reaches native only inside setHeaders, so setHost must be called
     * before setHeaders or native gets the old host ("" at first).
     */
    fun setHost(value: String) { host = value }
    var host: String = ""
        /**
         * Renames the generated property setter so it does not collide with the explicit
         * setHost(String) above. cerPath, isRelease and playerVersion use the same pattern.
         */
        @JvmName("assignHost") set(value) {
            field = value
        }

    /**
     * Nullable but starts as an empty map. getHttpHeaders turns null into an empty map either way.
     */
    private var headers: Map<String, String>? = mapOf()

    fun setHeaders(headers: Map<String, String>) {
        this.headers = headers
        // Reads host as it is now. Changing host later does not re-send the headers to native.
        val host = this.host
        nativeSetDrmHeaders(host, headers)
        JJDrmLog.d("setDrmHeaders, host=$host, headers=$headers")
    }

    fun getHttpHeaders(): Map<String, String> {
        return headers ?: emptyMap()
    }

    fun setDrmNetworkConfig(configJson: String) {
        JJDrmLog.d("setDrmNetworkConfig, configJson=$configJson")
        // Makes sure the shared drm exists before the native network config is applied.
        if (drm == null) {
            drm = JJDrm()
        }
        nativeSetDrmNetworkConfig(configJson)
    }

    fun configStorageCallback() {
        JJDrmLog.d("configStorageCallback")
        nativeConfigStorageCallback()
    }

    fun setClarityABConfig(configJson: String) {
        JJDrmLog.d("setClarityABConfig, configJson=$configJson")
        nativeSetClarityABConfig(configJson)
    }

    fun setLowDevice(isLowDevice: Boolean) {
        JJDrmLog.d("setLowDevice, isLowDevice=$isLowDevice")
        nativeSetLowDevice(isLowDevice)
    }

    fun setDeviceModel(deviceModel: String) {
        JJDrmLog.d("setDeviceModel, deviceModel=$deviceModel")
        nativeSetDeviceModel(deviceModel)
    }

    fun setCerPath(value: String) { cerPath = value }
    var cerPath: String = ""
        @JvmName("assignCerPath") set(value) {
            field = value
            // Every assignment, including through setCerPath, is pushed to native right away.
            nativeSetCertPath(value)
        }
    fun setRelease(value: Boolean) { isRelease = value }
    var isRelease: Boolean = true
        @JvmName("assignRelease") set(value) {
            field = value
            nativeSetCertEnvironment(value)
        }
    fun setPlayerVersion(value: String) { playerVersion = value }
    var playerVersion: String = ""
        @JvmName("assignPlayerVersion") set(value) {
            field = value
            // An empty version is sent to native as "1.0.0", but the field keeps "", and getMedias
            // passes that raw field into JJMediaParamEntity.
            nativeSetPlayerVersion(value.ifEmpty { "1.0.0" })
        }


    /**
     * Reset to false when each getMedias or getBatchMedias call starts. Set to true when the
     * shared drm reports a decryption error other than -1007.
     */
    private val notUseDrm: AtomicBoolean = AtomicBoolean(false)
    /**
     * Set to true on decryption error -1007.
     */
    private val needUpgrade: AtomicBoolean = AtomicBoolean(false)

    fun isNotUseDrm(): Boolean {
        return notUseDrm.get()
    }
    private var drm: JJDrm? = null
    private var useNativeNetwork: Boolean = false

    fun isUseNativeNetwork(): Boolean {
        return useNativeNetwork
    }
    /**
     * Used only to build error log text, except senseKey, which getMedias also sends as part of
     * the media params (null becomes "").
     */
    private var stepType:String? = ""
    private var courseKey:String? = ""
    private var lessonKey:String? = ""
    private var classKey:String? = ""
    private var senseKey:String? = ""

    private var listener: JJDrmManagerListener? = null;

    fun setListener(l: JJDrmManagerListener) {
        listener = l
    }

    /**
     * Stores the values as given. A null shows up as "null" in the log strings built in
     * crateInstanceDrm.
     */
    fun setStepInfo(
        stepType:String?,
        courseKey:String?,
        lessonKey:String?,
        classKey:String?,
        senseKey:String?,
    ) {
        this.stepType = stepType
        this.courseKey = courseKey
        this.lessonKey = lessonKey
        this.classKey = classKey
        this.senseKey = senseKey
    }

    /**
     * Creates the shared drm on first use, then gives it a listener that captures this call's mid
     * and data listener. It handles logging and decryption errors but ignores result callbacks,
     * which go to the per-key JJDrm instead.
     */
    fun crateInstanceDrm(mid: String, l: JJDrmDataListener) {
        // 日志回调
        if (drm == null) {
            drm = JJDrm()
        }
        drm?.setDrmListener(
            object : JJDrmListener {

                override fun onInfoLogListener(msg: JJDrmMsgEntity) {
                    // The message code picks the route: event codes go to tracking, info codes and
                    // error codes to the app log at levels 3 and 5, and anything else only to the
                    // local debug log.
                    if (msg.code == JJDrmLogType.DRM_LOG_EVENT.code) {
                        // 埋点打点
                        buriedPoint(msg.msg)
                    }else if(msg.code == JJDrmLogType.DRM_LOG_INFO.code) {
                        // 日志
                        onLogInfo(msg.msg)
                    }else if(msg.code == JJDrmLogType.DRM_LOG_ERROR.code) {
                        // 错误日志打印
                        onLogError(msg.msg)
                    } else {
                        JJDrmLog.d(msg.msg)
                    }
                }

                override fun onGetVideoPlayListSuccess(videoInfo: JJVideoInfoEntity?) {
                }

                override fun onGetVideoPlayListError(error: JJDrmMsgEntity) {
                }

                override fun onGetBatchVideoPlayListSuccess(videoInfo: JJBatchVideoInfoEntity?) {
                }

                override fun onGetUrlByMidFinish(midUrlEntity: List<JJMidUrlEntity>?) {
                }

                override fun onDeEncryptError(code: Int) {
                    // -1007 marks needUpgrade and tells the caller to upgrade. Every other code
                    // switches to non-DRM playback, notifies the caller and records a fallback
                    // tracking event with the code as text.
                    if (code == -1007) {
                        needUpgrade.set(true)
                        l.onNeedUpGradeApp()
                        // 需要升级APP
                        onLogError("APP需要升级 type:${stepType} courseKey:${courseKey} classKey:${classKey} lessonKey:${lessonKey}")
                    } else {
                        notUseDrm.set(true)
                        l.onNotNeedDrm()
                        // 降级情况
                        buriedPointLowLevel(mid, code.toString())
                        // Only -1009, -1010 and -1008 add an error log line. Any other code gets
                        // just the tracking event.
                        when (code) {
                            -1009 -> {
                                onLogError("播放降级：[不支持的解密模式] type:${stepType} courseKey:${courseKey} classKey:${classKey} lessonKey:${lessonKey}")
                            }

                            -1010 -> {
                                onLogError("播放降级：[解密错误] type:${stepType} courseKey:${courseKey} classKey:${classKey} lessonKey:${lessonKey}")
                            }

                            -1008 -> {
                                onLogError("播放降级：[不支持的 codec] type:${stepType} courseKey:${courseKey} classKey:${classKey} lessonKey:${lessonKey}")
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Holds one JJDrm per request key: a single mid, the comma list from formatMids, or the
     * bracketed list from getPlayUrlByMid. Result callbacks remove the entry.
     */
    private val midDrmMap: MutableMap<String, JJDrm> = mutableMapOf()
    fun getTempDrm(mid: String): JJDrm {
        // A second request with the same key, made before the first one's callback, gets the same
        // JJDrm back.
        var drm = midDrmMap[mid]
        if (drm == null) {
            drm = JJDrm()
        }
        midDrmMap[mid] = drm
        return drm
    }

    /**
     * Joins every mid of every group in order. For example, groups [a, b] and [c] give "a,b,c".
     */
    fun formatMids(params: JJBatchMediaParamsEntity): String {
        var mids = ""
        for(midCourse in params.midList)  {
            for (mid in midCourse.midGroup) {
                mids += mid
                mids += ","
            }
        }
        // Drops the trailing comma. With no mids the result is "".
        if (mids.isNotEmpty()) {
            mids = mids.substring(0, mids.length - 1)
        }
        return mids
    }

    fun getBatchMedias(params: JJBatchMediaParamsEntity, l: JJDrmDataListener) {
        // The joined string serves both as the map key and as the mid captured by
        // crateInstanceDrm, so a fallback event for a batch names the whole list.
        var mids = formatMids(params)
        crateInstanceDrm(mids, l)
        val tempDrm = getTempDrm(mids)
        // Cleared before the new request so that a fallback left over from a previous request does
        // not carry over.
        notUseDrm.set(false)
        // Only error and batch success are forwarded. The map entry is removed after the caller is
        // notified, so the next call with the same key builds a fresh JJDrm.
        tempDrm.setDrmListener(object : JJDrmListener{
            override fun onInfoLogListener(msg: JJDrmMsgEntity) {
            }

            override fun onGetVideoPlayListSuccess(videoInfo: JJVideoInfoEntity?) {
            }

            override fun onGetVideoPlayListError(error: JJDrmMsgEntity) {
                l.onGetVideoPlayListError(error)
                midDrmMap.remove(mids)
            }

            override fun onGetBatchVideoPlayListSuccess(videoInfo: JJBatchVideoInfoEntity?) {
                l.onGetBatchVideoPlayListSuccess(videoInfo)
                midDrmMap.remove(mids)
            }

            override fun onGetUrlByMidFinish(midUrlEntity: List<JJMidUrlEntity>?) {
            }

            override fun onDeEncryptError(code: Int) {
            }

        })
        // The request is issued only after the listener is attached, so a callback that arrives
        // right away still has a receiver.
        tempDrm.getBatchMedias(params);
    }

    fun getMedias(mid: String, pullUnEncrypt: Boolean, extraMap: Map<String, String>, l: JJDrmDataListener) {
        crateInstanceDrm(mid, l)
        var tempDrm = getTempDrm(mid)
        notUseDrm.set(false)
        tempDrm.setDrmListener(object : JJDrmListener{
            override fun onInfoLogListener(msg: JJDrmMsgEntity) {
            }

            override fun onGetVideoPlayListSuccess(videoInfo: JJVideoInfoEntity?) {
                l.onGetVideoPlayListSuccess(videoInfo)
                midDrmMap.remove(mid)
            }

            override fun onGetVideoPlayListError(error: JJDrmMsgEntity) {
                l.onGetVideoPlayListError(error)
                midDrmMap.remove(mid)
            }

            override fun onGetBatchVideoPlayListSuccess(videoInfo: JJBatchVideoInfoEntity?) {
            }

            override fun onGetUrlByMidFinish(midUrlEntity: List<JJMidUrlEntity>?) {
            }

            override fun onDeEncryptError(code: Int) {
            }

        })
        // A null senseKey is sent as "".
        val jjMediaParamEntity = JJMediaParamEntity(playerVersion, pullUnEncrypt, extraMap, senseKey ?: "")
        tempDrm.getMedias(mid, jjMediaParamEntity)
    }

    /**
     * 获取播放的媒体信息
     * @param mid 素材id
     * @return 播放的媒体信息
     */
    fun getMediaObservable(mid: String?, pullUnEncrypt: Boolean, extraMap: Map<String, String>): Observable<JJMediaInfoEntity> {
        // The body runs on each subscribe, so every subscription starts a new request. Each branch
        // emits exactly one JJMediaInfoEntity and then completes.
        return Observable.create {
            if (!mid.isNullOrEmpty()) {
                getMedias(mid, pullUnEncrypt, extraMap, object : JJDrmDataListener {
                    override fun onGetVideoPlayListSuccess(videoInfo: JJVideoInfoEntity?) {
                        val jjMediaInfoEntity = JJMediaInfoEntity(
                            JJMediaInfoType.DRM_MSG_SUCCESS,
                            obj = videoInfo
                        )
                        it.onNext(jjMediaInfoEntity)
                        it.onComplete()
                    }

                    override fun onGetBatchVideoPlayListSuccess(videoInfo: JJBatchVideoInfoEntity?) {
                        val jjMediaInfoEntity = JJMediaInfoEntity(
                            JJMediaInfoType.DRM_MSG_SUCCESS,
                            obj = videoInfo
                        )
                        it.onNext(jjMediaInfoEntity)
                        it.onComplete()
                    }

                    override fun onGetVideoPlayListError(error: JJDrmMsgEntity) {
                        val jjMediaInfoEntity = JJMediaInfoEntity(
                            JJMediaInfoType.DRM_MSG_ERROR,
                            obj = error
                        )
                        it.onNext(jjMediaInfoEntity)
                        it.onComplete()
                    }

                    // Upgrade and non-DRM cases emit a default entity. Subscribers can only tell
                    // them apart through the JJDrmManagerListener callbacks made just before.
                    override fun onNeedUpGradeApp() {
                        listener?.onUpGrade()
                        val jjMediaInfoEntity = JJMediaInfoEntity()
                        it.onNext(jjMediaInfoEntity)
                        it.onComplete()
                    }

                    override fun onNotNeedDrm() {
                        listener?.onNotNeedDrm()
                        val jjMediaInfoEntity = JJMediaInfoEntity()
                        it.onNext(jjMediaInfoEntity)
                        it.onComplete()
                    }
                })
            } else {
                // A null or empty mid makes no request and emits a default entity.
                val jjMediaInfoEntity = JJMediaInfoEntity()
                it.onNext(jjMediaInfoEntity)
                it.onComplete()
            }
        }
    }

    /**
     * JNI entry points in the loaded jjdrm library. Each public wrapper above calls one of them.
     */
    private external fun nativeInit()
    private external fun nativeGetCourseKey(mid: String?): String?
    private external fun nativeGetCourseKeyWithUrl(playUrl: String?): String?
    private external fun nativeGetClassKey(mid: String?): String?
    private external fun nativeGetClassKeyWithUrl(playUrl: String?): String?
    private external fun nativeGetLessonKey(mid: String?): String?
    private external fun nativeGetLessonKeyWithUrl(playUrl: String?): String?
    private external fun nativeGetStepType(mid: String?): String?
    private external fun nativeGetStepTypeWithUrl(playUrl: String?): String?
    private external fun nativeGetPlatform(mid: String?): String?
    private external fun nativeGetPlatformWithUrl(playUrl: String?): String?
    private external fun nativeGetSceneKey(mid: String): String?
    private external fun nativeGetSceneKeyWithUrl(playUrl: String?): String?
    private external fun nativeGetPlayerType(mid: String?): String?
    private external fun nativeGetPlayerTypeWithUrl(playUrl: String?): String?
    private external fun nativeGetResolution(mid: String?, sourceId: String?): String?
    private external fun nativeGetResolutionWithUrl(playUrl: String?): String?
    private external fun nativeSetCurrentUserId(userId: String?)
    private external fun nativeGetCurrentUserId(): String?
    private external fun nativeClearCurrentUserId()
    private external fun nativeClearMediaCache()
    private external fun nativeSetDrmHeaders(host: String?, headers: Map<String, String?>?)
    private external fun nativeSetDrmNetworkConfig(configJson: String?)
    private external fun nativeConfigStorageCallback()
    private external fun nativeSetClarityABConfig(configJson: String?)
    private external fun nativeSetLowDevice(isLowDevice: Boolean)
    private external fun nativeSetDeviceModel(deviceModel: String?)
    private external fun nativeSetCertPath(cerPath: String?)
    private external fun nativeSetCertEnvironment(release: Boolean)
    private external fun nativeSetPlayerVersion(playerVersion: String?)

    fun getPlayUrlByMid(midCurseEntities: List<JJMidCurseEntity>): Observable<List<JJMidUrlEntity>> {
        // An empty input emits an empty list and completes without touching the map or native.
        if (midCurseEntities.isEmpty()) {
            return Observable.create {
                it.onNext(listOf())
                it.onComplete()
            }
        }
        // The JSON is only checked here: if serialization gives null or "", the result is an empty
        // list and no request is made.
        val body: String? = JJJsonUtils.toJson(midCurseEntities)
        if (body == null || body.isEmpty()) {
            return Observable.create {
                it.onNext(listOf())
                it.onComplete()
            }
        }
        return Observable.create {
            // The key is the list's toString, so mids a and b give "[a, b]", unlike the "a,b" keys
            // that formatMids produces.
            val mids = midCurseEntities.map { it.mid }.toString()
            val tempDrm = getTempDrm(mids)
            tempDrm.setDrmListener(object : JJDrmListener{
                override fun onInfoLogListener(msg: JJDrmMsgEntity) {
                }

                override fun onGetVideoPlayListSuccess(videoInfo: JJVideoInfoEntity?) {
                }

                override fun onGetVideoPlayListError(error: JJDrmMsgEntity) {
                }

                override fun onGetBatchVideoPlayListSuccess(videoInfo: JJBatchVideoInfoEntity?) {
                }

                override fun onGetUrlByMidFinish(midUrlEntity: List<JJMidUrlEntity>?) {
                    // A null result is emitted as an empty list, and the map entry is removed
                    // after completion.
                    val next = midUrlEntity ?: listOf()
                    it.onNext(next)
                    it.onComplete()
                    midDrmMap.remove(mids)
                }

                override fun onDeEncryptError(code: Int) {
                }

            })
            tempDrm.getUrlByMid(midCurseEntities)
        }
    }

    /**
     * Passes an HTTP request from native, along with its callback pointer, to the app listener.
     * With no listener, only a debug line is written and neither callback is invoked.
     */
    fun onHttpRequest(
        method: String,
        url: String,
        headers: String?,
        params: String?,
        callbackPtr: Long,
        onSuccess: (Long, String?) -> Unit,
        onFailure: (Long, Int, String?) -> Unit
    ) {
        if (listener == null) {
            JJDrmLog.d("日志：5 onHttpRequest, JJDrmManager#listener==null")
        }
        listener?.onHttpRequest(
            method,
            url,
            headers,
            params,
            callbackPtr,
            onSuccess,
            onFailure
        );
    }

    /**
     * 播放日志打印
     */
    fun onLog(level: Int, msg: String) {
        // Always logged locally. Forwarded with the tag "AEGIS-DRM" when a listener is set.
        JJDrmLog.d("日志：$level $msg")
        listener?.onLogInfo("AEGIS-DRM", level, msg)
    }

    /**
     * Same as onLog but tagged "AEGIS-MediaController".
     */
    fun onMediaControllerLog(level: Int, msg: String) {
        JJDrmLog.d("日志：${level} $msg")
        listener?.onLogInfo("AEGIS-MediaController", level, msg)
    }

    /**
     * 打印Info日志
     */
    fun onLogInfo(msg: String) {
        // Info messages are sent at level 3.
        onLog(3, msg)
    }

    /**
     * 打印Error日志
     */
    fun onLogError(msg: String) {
        // Error messages are sent at level 5.
        onLog(5, msg)
    }

    /**
     * 打印debug日志
     */
    fun onLogDebug(msg: String) {
        // Also sent at level 5.
        onLog(5, msg)
    }

    /**
     * 埋点打印
     */
    private fun buriedPoint(variable: JSONObject) {
        // Takes an already-built object, so no parsing can fail here.
        JJDrmLog.d("埋点：$variable")
        listener?.buriedPoint(variable)
    }

    /**
     * 埋点打印
     */
    fun buriedPoint(variable: String) {
        // If the string is not valid JSON, the exception is swallowed and the listener gets
        // nothing, though the debug line has already been written.
        JJDrmLog.d("埋点：$variable")
        try {
            listener?.buriedPoint(JSONObject(variable))
        } catch (e: Exception) {
        }
    }

    /**
     * 埋点打印
     */
    fun buriedPoint(event: String, dict: String) {
        // A dict that cannot be parsed is dropped silently, as in the single-string version.
        JJDrmLog.d("埋点 ：event=$event, dict=$dict")
        try {
            listener?.buriedPoint(event, JSONObject(dict))
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the fallback tracking event with the mid as element id and the error code as
     * custom_state. A null mid or code becomes "".
     */
    fun buriedPointLowLevel(mid: String?, code: String?) {
        val jsonObj: JSONObject = JSONObject()
            .put("\$title", "AEGIS-DRM")
            .put("\$screen_name", "视频加密播放触发降级")
            .put("\$element_id", mid ?: "")
            .put("custom_state", code ?: "")
        buriedPoint(jsonObj)
    }

    /**
     * 存储灵活配置数据时
     * 出现异常或未设置监听时返回 false，否则返回监听器的结果
     */
    fun saveDrmData(key: String, data: String): Boolean {
        // The log text says saveLocationData, although the method is saveDrmData.
        JJDrmLog.d("saveLocationData ：key=$key, data=$data")
        try {
            // Returns false when no listener is set. An exception thrown by the listener is logged
            // and also results in false.
            return listener?.saveDrmData(key, data) ?: false
        } catch (e: Exception) {
            JJDrmLog.e("saveLocationData Error: ${e.message ?: ""}")
        }
        return false
    }

    fun getDrmData(key: String): String {
        JJDrmLog.d("getDrmData ：key=$key")
        // Returns "" when no listener is set or the listener returns null. Unlike saveDrmData,
        // exceptions from the listener are not caught here.
        return listener?.getDrmData(key) ?: ""
    }

}
