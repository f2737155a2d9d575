/*
 * Wraps a native DRM instance created at construction from JJDrmManager's host, headers, release
 * flag and certificate path. Media and URL requests go to native code. Native code answers through
 * one inner callback object, which parses the JSON and hands the result to the oldest queued
 * JJDrmListener, removing it from the queue. Listeners are therefore consumed first in, first out,
 * one per result or error, while log messages only peek at the head listener.
 * performNetworkRequest carries out HTTP requests through JJDrmManager and reports each outcome to
 * the native side by callback pointer.
 */
package com.braronix.drm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braronix.drm.entity.JJBatchMediaParamsEntity
import com.braronix.drm.entity.JJBatchVideoInfoEntity
import com.braronix.drm.entity.JJDrmMsgEntity
import com.braronix.drm.entity.JJDrmMsgType
import com.braronix.drm.entity.JJMediaParamEntity
import com.braronix.drm.entity.JJMidCurseEntity
import com.braronix.drm.entity.JJMidUrlEntity
import com.braronix.drm.entity.JJVideoInfoEntity
import com.braronix.drm.listener.JJDrmListener
import com.braronix.drm.log.JJDrmLog
import com.braronix.drm.util.JJJsonUtils

import java.util.concurrent.atomic.AtomicBoolean

class JJDrm {
    companion object {
        // Used to load the 'jjdrm' library.
        init {
            // This block runs when the JJDrm class is first initialized, so the native methods
            // below are bound before any instance calls nativeInitDrm.
            System.loadLibrary("jjdrm")
        }
    }

    /**
     * Set by release(); the result and log callbacks read it first and return without forwarding
     * anything once it is true.
     */
    private val isRelease = AtomicBoolean(false)
    /**
     * Listeners wait here in order. setDrmListener appends, and pollFirstListener removes from the
     * front, so the order of registration decides which listener receives which result.
     */
    private val drmListeners = ArrayList<JJDrmListener>()
    /**
     * Created on the first setDrmListener call and registered with native code; later calls only
     * add to the queue.
     */
    private var innerListener: JJDrmInnerListener? = null
    /**
     * Pointer to the native instance, passed to the request, callback-registration and release
     * natives; release() sets it to 0.
     */
    private var handel: Long = nativeInitDrm(
        JJDrmManager.instance.host,
        JJDrmManager.instance.getHttpHeaders(),
        JJDrmManager.instance.isRelease,
        JJDrmManager.instance.cerPath
    )

    /**
     * Guards every change and read of drmListeners.
     */
    private val lock = Any()

    //添加listener
    fun setDrmListener(l: JJDrmListener) {
        synchronized(lock) {
            drmListeners.add(l)
        }
        //添加内部的listener
        if (null == innerListener) {
            // One inner listener serves every queued listener, so each native result is routed
            // through the queue and not to a fixed target.
            val inderListener = object : JJDrmInnerListener {
                override fun onGetVideoPlayListSuccess(json: String) {
                    if (isRelease.get()) {
                        return
                    }
                    // The JSON is first read as a batch result, and only its first play list is
                    // forwarded, converted to JJVideoInfoEntity. An empty or null playLists
                    // is parsed as a single JJVideoInfoEntity instead.
                    try {
                        val batchPlayList = JJJsonUtils.fromJson(
                            json,
                            JJBatchVideoInfoEntity::class.java,
                        )
                        val playLists = batchPlayList?.playLists
                        if (playLists != null && playLists.isNotEmpty()) {
                            val playList = playLists[0]
                            val jsonPlayList = JJJsonUtils.toJson(playList)
                            JJDrmLog.d("从单接口获取播放列表（批量）回调成功: $jsonPlayList")
                            // Serializing the batch element and parsing it again turns it into a
                            // JJVideoInfoEntity by matching JSON field names.
                            val playBatchListEntity = JJJsonUtils.fromJson(jsonPlayList, JJVideoInfoEntity::class.java)
                            val drmListener = pollFirstListener()
                            if (drmListener != null) {
                                drmListener.onGetVideoPlayListSuccess(playBatchListEntity)
                            }
                        } else {
                            JJDrmLog.d("从单接口获取播放列表（单）回调成功: $json")
                            val playListEntity =
                                JJJsonUtils.fromJson(json, JJVideoInfoEntity::class.java)
                            pollFirstListener()?.onGetVideoPlayListSuccess(playListEntity)
                        }
                    } catch (e: Exception) {
                        // Reached when any step above throws; the same JSON is then parsed as a
                        // single JJVideoInfoEntity and passed to the next queued listener.
                        JJDrmLog.d("从单接口获取播放列表（单）回调成功: $json")
                        val playListEntity =
                            JJJsonUtils.fromJson(json, JJVideoInfoEntity::class.java)
                        val drmListener = pollFirstListener()
                        if (drmListener != null) {
                            drmListener.onGetVideoPlayListSuccess(playListEntity)
                        }
                    }
                }

                override fun onGetBatchVideoPlayListSuccess(json: String) {
                    if (isRelease.get()) {
                        return
                    }
                    // Batch results are parsed straight into JJBatchVideoInfoEntity, with no
                    // fallback form.
                    val playList = JJJsonUtils.fromJson(
                        json,
                        JJBatchVideoInfoEntity::class.java,
                    )
                    val drmListener = pollFirstListener()
                    if (drmListener != null) {
                        drmListener.onGetBatchVideoPlayListSuccess(playList)
                    }
                }

                override fun onGetVideoPlayListError(code: String, msg: String) {
                    if (isRelease.get()) {
                        return
                    }
                    val drmListener = pollFirstListener()
                    if (drmListener != null) {
                        // The native string code is not carried over; the entity always reports
                        // code 0 together with the native message.
                        val errorMsg =
                            JJDrmMsgEntity(
                                type = JJDrmMsgType.DRM_MSG_ERROR,
                                code = 0,
                                msg = msg
                            )
                        drmListener.onGetVideoPlayListError(errorMsg)
                    }
                }

                override fun onLogInfoListener(level: Int, msg: String) {
                    if (isRelease.get()) {
                        return
                    }
                    // A log message peeks instead of polling, so it reaches the head listener
                    // without consuming it, and that listener's pending result still arrives
                    // later.
                    val drmListener = peekFirstListener()
                    if (drmListener != null) {
                        val errorMsg =
                            JJDrmMsgEntity(
                                type = JJDrmMsgType.DRM_MSG_LOG,
                                code = level,
                                msg = msg
                            )
                        drmListener.onInfoLogListener(errorMsg)
                    }
                }

                override fun onDeEncryptError(code: Int) {
                    if (isRelease.get()) {
                        return
                    }
                    JJDrmLog.d("onDeEncryptError: $code")
                    // A decryption error consumes the head listener just as a result does, so that
                    // listener gets no later play-list callback.
                    val drmListener = pollFirstListener()
                    drmListener?.onDeEncryptError(code)
                }

                override fun onGetUrlByMidFinish(json: String) {
                    // A JJMidUrlEntity JSON array is expected. Unparseable JSON passes null to the
                    // listener.
                    val jsonList: List<JJMidUrlEntity>? = try {
                        val jsonNew = Gson()
                        jsonNew.fromJson(json, object : TypeToken<List<JJMidUrlEntity>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // The listener is consumed even when parsing failed, and receives null in that
                    // case.
                    val drmListener = pollFirstListener()
                    if (drmListener != null) {
                        drmListener.onGetUrlByMidFinish(jsonList)
                    }
                }
            }
            innerListener = inderListener
            nativeSetCallBack(handel, inderListener)
        }
    }

    /**
     * Removes and returns the oldest listener under the lock, or null when the queue is empty; a
     * result that arrives while nothing is queued is dropped.
     */
    private fun pollFirstListener() = synchronized(lock) {
        if (drmListeners.isNullOrEmpty()) {
            null
        } else {
            drmListeners.removeAt(0)
        }
    }

    /**
     * Performs the same check as pollFirstListener but leaves the queue unchanged.
     */
    private fun peekFirstListener() = synchronized(lock) {
        if (drmListeners.isNullOrEmpty()) {
            null
        } else {
            drmListeners.firstOrNull()
        }
    }

    fun getMedias(mid: String, params: JJMediaParamEntity) {
        // When serialization returns null, an empty string goes to native code; the two request
        // methods below do the same.
        val json = JJJsonUtils.toJson(params) ?: ""
        nativeGetMedias(handel, mid, json)
    }

    fun getBatchMedias(params: JJBatchMediaParamsEntity) {
        val json = JJJsonUtils.toJson(params) ?: ""
        nativeGetBatchMedias(handel, json)
    }

    fun getUrlByMid(midCurseInfos: List<JJMidCurseEntity>) {
        val json = JJJsonUtils.toJson(midCurseInfos) ?: ""
        nativeGetUrlByMid(handel, json)
    }

    fun release() {
        // Pending listeners are cleared first and the flag set next, so callbacks already in
        // flight stop forwarding before the native instance is freed and the handle is zeroed.
        synchronized(lock) {
            drmListeners.clear()
        }
        isRelease.set(true)
        nativeRelease(handel)
        handel = 0L
    }

    // 请求网络
    fun performNetworkRequest(
        method: String,
        url: String,
        headers: String?,
        params: String?,
        callbackPtr: Long
    ) {
        // 请求成功后调用nativeOnSuccess(callbackPtr, response)
        // 请求失败后调用nativeOnError(callbackPtr, errorCode, errorMsg)
        JJDrmLog.d("performNetworkRequest: method=$method, url=$url, params=$params, callback=$callbackPtr")
        // callbackPtr is passed through unchanged. Success sends the response to nativeOnSuccess,
        // with null turned into an empty string. Failure sends the code and message to
        // nativeOnError, so the native request that owns the pointer learns its outcome.
        JJDrmManager.instance.onHttpRequest(
            method,
            url,
            headers,
            params,
            callbackPtr,
            { callback: Long, response: String? ->
                nativeOnSuccess(callback, response ?: "")
            }) { callback, errorCode, errorMsg ->
            JJDrmLog.d("performNetworkRequest#onFailure:errCode=$errorCode, errMsg=$errorMsg")
            nativeOnError(callback, errorCode, errorMsg)
        }
    }

    /**
     * A native method that is implemented by the 'jjdrm' native library,
     * which is packaged with this application.
     */
    private external fun nativeInitDrm(
        host: String,
        headers: Map<String, String>,
        isRelease: Boolean,
        cerPath: String
    ): Long

    /**
     * Registers the object whose methods native code calls with raw JSON strings.
     */
    private external fun nativeSetCallBack(handel: Long, drmListener: JJDrmInnerListener)
    private external fun nativeGetMedias(
        handel: Long,
        mId: String,
        params: String
    )

    private external fun nativeGetBatchMedias(
        handel: Long,
        params: String
    )

    private external fun nativeRelease(handel: Long)
    private external fun nativeGetUrlByMid(
        handle: Long,
        configJson: String
    )

    /**
     * These report an HTTP result back to the native request identified by callbackPtr.
     */
    private external fun nativeOnSuccess(callbackPtr: Long, result: String)
    private external fun nativeOnError(callbackPtr: Long, code: Int, msg: String?)

    /**
     * Raw callbacks from native code, turned into typed JJDrmListener calls by the object built in
     * setDrmListener.
     */
    private interface JJDrmInnerListener {
        fun onGetVideoPlayListSuccess(json: String)
        fun onGetBatchVideoPlayListSuccess(json: String)
        fun onGetVideoPlayListError(code: String, msg: String)
        fun onLogInfoListener(level: Int, msg: String)
        fun onDeEncryptError(code: Int)
        fun onGetUrlByMidFinish(json: String)
    }
}
