/*
 * Turns video commands from a game, chosen by an event string, into Observables that emit a String
 * reply, either empty or a GameVideoCallbackInfo serialized with fastjson. JSON arguments are
 * parsed with Gson; an unknown event or a parse failure yields an error reply with value 0 instead
 * of an exception. onGameVideo covers single-video events and onGameSegmentedVideo covers lists of
 * StepVideoInfo, and both hand off to private helpers whose Observables are subscribed on the
 * Android main thread.
 */
package com.braronix.common.studylib.utils

import android.app.Activity
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.braronix.common.studylib.model.GameVideoCallbackInfo
import com.braronix.common.studylib.model.GameVideoConfigInfo
import com.braronix.common.studylib.model.GameVideoTransitionsInfo
import com.braronix.common.studylib.model.stepvideo.StepVideoInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GameVideoManager(
    val mContext: Activity,
    val mVideoCallback: VideoCallback? = null
) {

    private val videoPlayerView by lazy {
    }

    private val stepVideoView by lazy {
    }

    interface VideoCallback {
        fun onResume()
    }

    fun onGameVideo(
        event: String?,
        urls: String?,
        seekTime: Int,
        config: String?,
        transitions: String?
    ): Observable<String> {
        // Resume and pause call their handlers synchronously and then reply with an empty string.
        when (event) {
            "resume" -> {
                resumeVideo()
                return Observable.just("")
            }
            "pause" -> {
                pauseVideo()
                return Observable.just("")
            }
            "close" -> {
                // Default used when transitions is null or empty; a parsed value replaces it
                // whole, so its exitAnimationType decides what hideVideo receives.
                var transitionInfo = GameVideoTransitionsInfo(0, 0)
                if (!TextUtils.isEmpty(transitions)) {
                    try {
                        transitionInfo = GsonUtils.getGson().fromJson(transitions, GameVideoTransitionsInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Malformed transitions JSON ends the close here with the error reply, so
                        // hideVideo is not called.
                        return Observable.just(JSON.toJSONString(GameVideoCallbackInfo("error", 0)))
                    }
                }
                return hideVideo(transitionInfo.exitAnimationType)
            }
            "play" -> {

                // Defaults used when config is null or empty; a non-empty config is parsed into a
                // fresh object that replaces them.
                var configInfo = GameVideoConfigInfo(volume = 0, mControlMode = 1, key = 2, auto = 1, objectFit = 0, fullscreen = 0, loop = 0)
                if (!TextUtils.isEmpty(config)) {
                    try {
                        configInfo = GsonUtils.getGson().fromJson(config, GameVideoConfigInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return Observable.just(JSON.toJSONString(GameVideoCallbackInfo("error", 0)))
                    }
                }
                return Observable.just(JSON.toJSONString(GameVideoCallbackInfo("error", 0)))
            }
            else -> return Observable.just(JSON.toJSONString(GameVideoCallbackInfo("error", 0)))
        }
    }

    fun onGameSegmentedVideo(
        event: String?,
        urls: String?,
        cdnListStr: String?,
        background: String?,
        scaleType: Int
    ): Observable<String> {
        when (event) {
            "play" -> {
                // Null or empty urls are rejected before parsing and get the error reply.
                if (TextUtils.isEmpty(urls)) {
                    return Observable.just(JSON.toJSONString(GameVideoCallbackInfo("error", 0)))
                }
                val videoList = try {
                    // The TypeToken keeps the List element type at runtime so Gson builds
                    // StepVideoInfo objects rather than generic maps.
                    GsonUtils.getGson().fromJson<List<StepVideoInfo>>(urls, object : TypeToken<List<StepVideoInfo>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Observable.just(JSON.toJSONString(GameVideoCallbackInfo("error", 0)))
                }
                // Unlike urls, a bad cdnListStr does not fail the call: runCatching turns a parse
                // error into null, as does a null input.
                val cdnList = cdnListStr?.let {
                    runCatching {
                        GsonUtils.getGson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
                    }.getOrNull()
                }
                videoList.map { info ->
                    if (!info.videoVod.isNullOrEmpty()) {
                        info.videoVod?.map { }
                    }
                    info
                }
                return playSegmentedVideo(videoList, background, scaleType)
            }
            "close" -> {
                // Close needs no parsing and emits an empty string then completes, with the
                // emission made on the main thread.
                return Observable.create<String> {
                    it.onNext("")
                    it.onComplete()
                }.subscribeOn(AndroidSchedulers.mainThread())
            }
            else -> return Observable.just(JSON.toJSONString(GameVideoCallbackInfo("error", 0)))

        }
    }

    /**
     * 分段视频播放
     */
    private fun playSegmentedVideo(
        videos: List<StepVideoInfo>?,
        background: String? = null,
        videoScaleType: Int? = null
    ): Observable<String> {

        // Callback infos are created on the main thread and each is serialized to a JSON string
        // before reaching the caller.
        return Observable.create<GameVideoCallbackInfo> { emitter ->
        }.subscribeOn(AndroidSchedulers.mainThread())
            .map { t -> JSON.toJSONString(t) }
    }

    /**
     * 隐藏视频播放view
     */
    private fun hideVideo(exitAnimationType: Int): Observable<String> {
        // Subscribed on the main thread so its emitter body runs where Android views may be
        // touched.
        return Observable.create<String> { emitter ->
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun pauseVideo() {
    }

    private fun resumeVideo() {
    }

}
