/*
 * Drives microphone recording for the Cocos game bridge, bound to one AppCompatActivity.
 * startRecord parses the JSON request and checks the microphone permission. It returns an
 * Observable that, when subscribed on the main thread, either starts a lazily created
 * CocosRecordUtil or, after a denied request, emits one error payload and completes. When started,
 * the recorder gets a RecordCallback that carries the emitter and reqSn. The single recordUtil is
 * shared by start, cancel, stop and the lifecycle observer, which cancels on pause and releases on
 * destroy. Results are wrapped as code 200 responses that name the game's completion function.
 */
package com.braronix.common.studylib.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.GameRecordResponseInfo
import com.braronix.common.studylib.model.GameResponseInfo
import com.braronix.common.studylib.model.cocos.CocosRecordErrorInfo
import com.braronix.common.studylib.model.cocos.CocosRecordInfo
import com.braronix.common.studylib.model.cocos.CocosRecordResultInfo
import com.braronix.commonres.widget.toast.ToastUtil
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Cocos录音 管理
 */
class GameRecordManager(val mContext: AppCompatActivity) {

    companion object{
        /**
         * Used both when the permission check or Observable setup throws and when the recorder
         * itself throws while starting; parameter problems use 400 instead.
         */
        private const val RECORD_START_ERROR = 4001 //录音启动失败
    }

    /**
     * 录音工具
     */
    private var recordUtil: CocosRecordUtil? = null

    init {
        // Registering the observer at construction ties recording to the activity, so a pause
        // cancels any recording in progress even if the game never calls cancelRecord.
        val localMineLifecycle = mContext.lifecycle
        localMineLifecycle.addObserver(LifecycleCallback())
    }

    /**
     * 开始录音
     */
    fun startRecord(data: String?, reqSn: String?): Observable<GameResponseInfo<GameRecordResponseInfo>> {
        // reqSn is checked before the data is parsed; JSON that makes Gson throw is reported with
        // the same 400 PARA_ERROR.
        if (reqSn == null) return Observable.just(
            GameResponseInfo(400, "PARA_ERROR")
        )
        val cocosRecordInfo = try {
            GsonUtils.getGson().fromJson(data, CocosRecordInfo::class.java)
        } catch (exception: Exception) {
            return Observable.just(
                GameResponseInfo(400, "PARA_ERROR")
            )
        }
        // Only exceptions raised while checking the permission or building the Observable land
        // here; failures during subscription are handled inside recordUtilStartRecord.
        try {
            //手机有麦克风权限
            if (JoJoCustomPermissionUtils.hasScenePermission(
                    "互动学习",
                    "Microphone"
                )
            ) {
                return havePermission(cocosRecordInfo, reqSn)
            } else {
                //请求麦克风权限
                return requestPermission(cocosRecordInfo, reqSn)
            }
        } catch (exception: Exception) {
            LogUtils.e("Bridge", "Bridge录音启动失败")
            return Observable.just(
                GameResponseInfo(RECORD_START_ERROR, "RECORD_START_ERROR")
            )
        }
    }

    /**
     * 取消录音
     */
    fun cancelRecord() {
        // Does nothing until an earlier start has created the recorder.
        recordUtil?.cancelRecord()
    }

    /**
     * 停止（结束）录音
     */
    fun stopRecord() {
        recordUtil?.stopRecord()
    }

    /**
     * 请求麦克风权限
     */
    private fun requestPermission(
        cocosRecordInfo: CocosRecordInfo,
        reqSn: String
    ): Observable<GameResponseInfo<GameRecordResponseInfo>> {
        // The permission prompt runs inside create, so it fires only when the Observable is
        // subscribed, once per subscriber, and on the main thread because of subscribeOn.
        return Observable.create<GameResponseInfo<GameRecordResponseInfo>> { emitter ->
            JoJoCustomPermissionUtils.requestPermission("互动学习", "Microphone") {
                if (it) {
                    recordUtilStartRecord(cocosRecordInfo, reqSn, emitter)
                }else{
                    ToastUtil.showError(mContext.resources.getString(R.string.toast_need_microphone_permission))
                    //录音类型（MP3or测评or识别）
                    val recordFrom =
                        if (!cocosRecordInfo.needRecognition) {
                            "MP3"
                        } else if (cocosRecordInfo.recognitionType == 0/*测评*/) {
                            "evaluating"
                        } else {
                            "recognition"
                        }
                    //错误录音结果
                    val cocosRecordResultInfo = CocosRecordResultInfo()
                    cocosRecordResultInfo.recordFrom = recordFrom
                    cocosRecordResultInfo.error =
                        CocosRecordErrorInfo(6001, null, Utils.getApp().getString(R.string.public_please_open_microphone_permission),
                            null)
                    val jsonString = GsonUtils.toJson(cocosRecordResultInfo)
                    LogUtils.e("Bridge", "用户拒绝了录音权限")
                    // The denial is still delivered as a code 200 response; the failure travels in
                    // the JSON error field with code 6001, so the game must read the payload to
                    // tell it apart.
                    emitter.onNext(runRecordCallback(cocosRecordInfo.completeFuncName, jsonString))
                    emitter.onComplete()
                }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 已有麦克风权限
     */
    private fun havePermission(
        cocosRecordInfo: CocosRecordInfo,
        reqSn: String
    ): Observable<GameResponseInfo<GameRecordResponseInfo>> {
        return Observable.create<GameResponseInfo<GameRecordResponseInfo>> { emitter ->
            recordUtilStartRecord(cocosRecordInfo, reqSn, emitter)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 启动录音
     */
    internal fun recordUtilStartRecord(cocosRecordInfo: CocosRecordInfo, reqSn: String, emitter: Emitter<GameResponseInfo<GameRecordResponseInfo>>) {
        // The recorder is created once and reused across starts; each start assigns a new callback
        // bound to the current emitter and reqSn.
        if (recordUtil == null) {
            recordUtil = CocosRecordUtil(mContext)
        }
        try {
            recordUtil?.callback = RecordCallback(emitter, this@GameRecordManager, reqSn)
            recordUtil?.startRecord(cocosRecordInfo)
        } catch (e: Exception) {
            LogUtils.e("COCOS", "BridgeRecord录音启动失败")
            // A failed start emits 4001 and completes the stream, so the subscriber gets no
            // recording result.
            emitter.onNext(GameResponseInfo(RECORD_START_ERROR, "RECORD_START_ERROR"))
            emitter.onComplete()
        }
    }

    /**
     * 统一回调方法
     */
    internal fun runRecordCallback(
        callback: String?,
        data: String?
    ): GameResponseInfo<GameRecordResponseInfo> {
        return GameResponseInfo(200, "Success", GameRecordResponseInfo(callback, data))
    }

    internal fun runRecordCallbackDecode(
        callback: String?,
        data: String?
    ): String {
        // Builds the same response as runRecordCallback, then serialises it with fastjson for
        // callers that need text rather than the object.
        val gameResponseInfo = runRecordCallback(callback, data)
        return JSON.toJSONString(gameResponseInfo)
    }

    //region生命周期
    private inner class LifecycleCallback : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            recordUtil?.cancelRecord()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // The recorder is released, but the reference is kept, so a later cancel or stop still
            // reaches the released instance.
            recordUtil?.release()
        }
    }
//endregion
}
