/*
 * Runs one recording session at a time through TinyRecorder and reports each event by passing a
 * caller-supplied function name and a string payload to CocosRecorderCallback. startRecord reads a
 * CocosRecordInfo, picks an MP3 recorder, a scoring recorder or a text recognizer, and attaches
 * recordListener. The listener forwards volume, partial results and end events, and on completion
 * hands the file to uploadRecord. uploadRecord converts the file to MP3, may upload it, and then
 * reports on completeFuncName or offers a retry dialog. isCancel and isRecordIng are shared by the
 * public calls and the listener so that a cancelled session reports nothing further.
 */
package com.braronix.common.studylib.utils

import android.content.Context
import android.text.TextUtils

import cn.quickits.halia.LoadingDialog
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.uploader.JoJoStrategyUploader
import cn.ralneza.jaltetro.android.common.uploader.UploadPolicyApi
import cn.ralneza.jaltetro.client.feat.resourcemanager.MsgException

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.cocos.CocosRecordErrorInfo
import com.braronix.common.studylib.model.cocos.CocosRecordInfo
import com.braronix.common.studylib.model.cocos.CocosRecordResultInfo
import com.braronix.common.studylib.model.cocos.XFError
import com.braronix.commonres.widget.dialog.CustomDialog
import com.braronix.commonres.widget.toast.ToastUtil
import com.braronix.commonsdk.utils.RxExceptionUtil
import com.braronix.commonsdk.utils.RxUtil
import com.braronix.step_data_service.utils.OssLocalPathMapper
import com.ralneza.android.core.base.record.RecordStorage
import com.ralneza.android.core.base.record.TinyRecorder
import com.ralneza.android.core.base.record.impl.SpeechRecognizerWebApiImpl
import com.ralneza.android.core.base.record.impl.SpeechRecorderWebApiImpl
import com.ralneza.android.core.base.record.interfaces.IRecorder
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.interfaces.RecordConstant
import com.ralneza.android.core.base.record.model.ErrorResult
import com.ralneza.android.core.base.record.model.RecordResult
import com.ralneza.android.core.base.record.util.FormatConversionUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.HashMap

class CocosRecordUtil(var context: Context) {
    var callback: CocosRecorderCallback? = null
    /**
     * Function names copied from CocosRecordInfo on each startRecord. A null name is sent as an
     * empty string, except recordEndFuncName and recognitionResultFuncName, whose events are
     * skipped when empty.
     */
    private var volumeFuncName: String? = null
    private var recognitionOnceFuncName: String? = null
    private var completeFuncName: String? = null
    private var recognitionResultFuncName: String? = null
    private var recordEndFuncName: String? = null


    /**
     * Set by cancelRecord and release; the listener checks it to drop errors and completions from
     * a cancelled session, and startRecord clears it.
     */
    private var isCancel: Boolean = false
    /**
     * Fallback for recordFrom in results when the RecordResult has no from value: MP3, evaluating
     * or recognition, as chosen in startRecord.
     */
    private var from: String? = null

    final private var showLoading = true

    private var needUpload = true

    private var savePcmFile = false

    /**
     * Local audio file of the finished recording; uploadRecord replaces it with the converted MP3
     * path.
     */
    private var path: String? = null

    /**
     * Target MP3 path from the caller, also given to some recorders as their output path; when it
     * is null, processAudio builds a timestamped path under RecordConstant.RECORD_PATH.
     */
    private var resultPath: String? = null

    private var recordInfo: RecordResult? = null
    private var disposable: Disposable? = null


    /**
     * True from startRecord or onRecordStart until a stop, cancel, error or completion;
     * cancelRecord and release act only while it is true.
     */
    private var isRecordIng = false


    private var disableCancelRecordToast = false
    private var cancelUploadNativeLoading: Boolean? = null

    /**
     * Resets per-session state, copies the caller's options, stops any running session and starts
     * a new recorder; results arrive later through recordListener.
     */
    fun startRecord(cocosRecordInfo: CocosRecordInfo) {
        isCancel = false
        recordInfo = null
        volumeFuncName = cocosRecordInfo.volumeFuncName
        completeFuncName = cocosRecordInfo.completeFuncName
        recognitionOnceFuncName = cocosRecordInfo.recognitionOnceFuncName
        recordEndFuncName = cocosRecordInfo.recordEndFuncName
        recognitionResultFuncName = cocosRecordInfo.recognitionResultFuncName
        cocosRecordInfo.showNativeLoading.let {
            showLoading = it
        }

        cancelUploadNativeLoading = cocosRecordInfo.cancelUploadNativeLoading

        resultPath = cocosRecordInfo.recordPath

        cocosRecordInfo.needUpload.let {
            // Null means upload; 0 disables it and any other value enables it. savePcmFile is
            // enabled only by exactly 1, and disableCancelRecordToast only by exactly true.
            needUpload = if (it == null) true else it != 0
        }

        savePcmFile = cocosRecordInfo.savePcmFile == 1

        disableCancelRecordToast = cocosRecordInfo.disableCancelRecordToast == true

        val iRecorder: IRecorder
        // Any earlier session is stopped before the new recorder is created, and isRecordIng is
        // set before start so that cancelRecord works at once.
        TinyRecorder.stop()
        isRecordIng = true
        if (!cocosRecordInfo.needRecognition) {
            //只是录音返回音频地址
            from = "MP3"
            iRecorder = TinyRecorder.newMp3Record()
            if (!RecordStorage.me.useOwnRecorder) {
                iRecorder.setPath(resultPath)
            }

        } else {
            if (cocosRecordInfo.recognitionType == 0) {
                //跟读识别返回评分
                from = "evaluating"
                iRecorder = TinyRecorder.newSpeedRecorder()
            } else {
                //录音识别返回文字
                from = "recognition"
                iRecorder = TinyRecorder.newSpeechRecognizer()
            }
            iRecorder.setLocalJudgeDB(cocosRecordInfo.cancelLocalJudgeDB != true)
            if (iRecorder is SpeechRecognizerWebApiImpl || iRecorder is SpeechRecorderWebApiImpl) {
                iRecorder.setPath(resultPath)
            }
            val extra = HashMap<String, String>()
            extra["sentence"] = cocosRecordInfo.sentence ?: ""
            extra["pinyin"] = cocosRecordInfo.pinYin ?: ""
            iRecorder.setExtra(extra)

            val xfParams: MutableMap<String, String> = mutableMapOf()
            // A vad_enable entry in recordParams overrides autoStopWhenMute: "1" turns auto stop
            // on, and any other value turns it off.
            if (cocosRecordInfo.recordParams?.containsKey("vad_enable") == true) {
                cocosRecordInfo.autoStopWhenMute = cocosRecordInfo.recordParams!!["vad_enable"] == "1"
            }

            // These defaults are written first so that the putAll below can replace them; for
            // example, recordParams {"vad_eos":"3000"} sends vad_eos 3000 and keeps the other four
            // defaults.
            if (!cocosRecordInfo.autoStopWhenMute) {
                //不自动停止录音
                xfParams["vad_enable"] = "0"
                xfParams["svad"] = "1"
                xfParams["vad_eos"] = "99999"
                xfParams["vrto"] = "99999"
                xfParams["speech_timeout"] = "60000"
            }
            xfParams.putAll(cocosRecordInfo.recordParams ?: mutableMapOf())
            iRecorder.setParameter(xfParams)
        }
        TinyRecorder.setOnRecordListener(recordListener)
        iRecorder.start()
    }

    /**
     * Does nothing unless a session is active. It marks the session as cancelled before
     * TinyRecorder.cancel so that a late error or completion is ignored, then reports error code
     * 6019 on completeFuncName.
     */
    fun cancelRecord() {
        if (!isRecordIng) {
            return
        }

        isCancel = true
        isRecordIng = false
        TinyRecorder.cancel()
        callbackError(CocosRecordErrorInfo(6019))
        if (!disableCancelRecordToast) {
            ToastUtil.showError(Utils.getApp().getString(R.string.public_cancel_recording_voice))
        }
    }

    fun stopRecord() {
        isRecordIng = false
        TinyRecorder.stop()
    }

    private val recordListener = object : OnRecordListener {


        // Reports the error together with the ErrorResult details on completeFuncName and shows
        // msg as a toast; it is ignored after a cancel, which has already reported its own error.
        override fun onRecordError(what: Int, msg: String, errorResult: ErrorResult?) {
            isRecordIng = false
            if (isCancel) {
                return
            }

            callbackError(CocosRecordErrorInfo(what, errorMsg = msg, errorInfo = XFError(errorResult?.xfCode, errorResult?.xfSid, errorResult?.xfMsg)))
            ToastUtil.showError(msg)
        }


        override fun onRecording(db: Double) {
            callback?.callback(volumeFuncName ?: "", db.toString())
        }

        override fun onRecordResult(recordResult: RecordResult?) {
            callbackRecognitionOnce(recordResult)
        }


        override fun onEndOfSpeech() {
            super.onEndOfSpeech()
        }

        override fun onRecordEnd() {
            //录音停止
            if (!TextUtils.isEmpty(recordEndFuncName)) {
                callback?.callback(recordEndFuncName ?: "", "")
            }
        }


        override fun onRecordingAudio(data: ByteArray, offset: Int, length: Int) {

            super.onRecordingAudio(data, offset, length)

        }

        override fun onRecordStart() {
            isRecordIng = true
        }


        // Stores the file path and the final RecordResult, sends the recognition result, and then
        // starts conversion and upload; nothing happens after a cancel.
        override fun onRecordComplete(path: String, extra: RecordResult) {
            isRecordIng = false
            if (path == null || isCancel) {
                return
            }


            this@CocosRecordUtil.path = path
            recordInfo = extra

            callBackRecognitionResult(extra)
            uploadRecord()
        }
    }

    private fun callBackRecognitionResult(extra: RecordResult?) {
        if (TextUtils.isEmpty(recognitionResultFuncName)) {
            return
        }

        CocosRecordResultInfo().apply {
            recognition = extra
            recordFrom = extra?.from ?: from
        }.let {
            callback?.callback(recognitionResultFuncName ?: "", GsonUtils.toJson(it))
        }
    }


    /**
     * Returns an Observable of the MP3 path. Null or empty input fails with MsgException, an
     * existing .mp3 passes through, and any other file is converted inside map when subscribed.
     */
    private fun processAudio(wav: String?): Observable<String> {
        if (wav.isNullOrEmpty()) {
            return Observable.error(MsgException(Utils.getApp().getString(R.string.public_audio_is_null)))
        }
        if (wav.endsWith(".mp3")) {
            return Observable.just(wav)
        }

        return Observable.just(wav)
                .map {
                    // With resultPath "/a/rec.mp3", the MP3 is written there and the optional copy
                    // goes to "/a/rec.pcm"; when resultPath is null, the name is RECORD_PATH plus
                    // the current milliseconds plus .mp3.
                    val mp3Path = resultPath ?: (RecordConstant.RECORD_PATH + System.currentTimeMillis() + ".mp3")

                    if (savePcmFile) {
                        FileUtils.copy(it, mp3Path.subSequence(0, mp3Path.indexOf(".mp3")).toString() + ".pcm")
                    }
                    // Files ending in .wav use the WAV converter; any other extension is treated
                    // as raw PCM.
                    val covertFailed: Boolean = if (wav.endsWith(".wav")) {
                        !FormatConversionUtils.covertWav2Mp3(it, mp3Path)
                    } else {
                        !FormatConversionUtils.covertPcm2Mp3(it, mp3Path, 16000, 1)
                    }
                    if (covertFailed) {
                        throw MsgException(Utils.getApp().getString(R.string.public_audio_convert_error_path_x, it))
                    }

                    // The source is deleted only after a successful conversion.
                    FileUtils.delete(it)
                    mp3Path
                }
    }

    private fun callbackError(errorInfo: CocosRecordErrorInfo) {
        CocosRecordResultInfo().apply {
            error = errorInfo
            recordFrom = recordInfo?.from ?: from
        }.let {
            callback?.callback(completeFuncName ?: "", GsonUtils.toJson(it))
        }
    }

    /**
     * Sends the uploaded path, or an empty string when upload is off, together with the stored
     * RecordResult.
     */
    private fun callbackSuccess(url: String?) {

        CocosRecordResultInfo().apply {
            ossUrl = url
            recognition = recordInfo
            recordFrom = recordInfo?.from ?: from
        }.let {
            callback?.callback(completeFuncName ?: "", GsonUtils.toJson(it))
        }

        if (recordInfo?.from != "MP3") {
            recordInfo?.sid
        }

    }

    /**
     * Disposes any earlier subscription, then converts the file and, if needUpload is set, uploads
     * it. Success calls callbackSuccess; failure opens showErrorDialog, whose retry calls this
     * method again.
     */
    private fun uploadRecord() {
        dispose()
        if (!needUpload) {
            disposable = processAudio(path)
                    .compose(RxJava2Util.io2main())
                    .subscribe({
                        callbackSuccess("")
                    }, { throwable ->
                        showErrorDialog(throwable)
                    })
            return
        }
        // path becomes the MP3 inside flatMap, so a retry after a failed upload passes the .mp3
        // straight through without converting again; on success, OssLocalPathMapper maps the
        // uploaded path to this local file.
        val observable = processAudio(path).flatMap { ralnezaPath ->
            path = ralnezaPath
            JoJoStrategyUploader.me.uploadAudio(File(ralnezaPath), UploadPolicyApi.getCourseAudio())
        }

        // There is no loading dialog when showLoading is false or cancelUploadNativeLoading is
        // true; otherwise LoadingDialog wraps the observable, and both branches handle results the
        // same way.
        disposable = if(!showLoading || cancelUploadNativeLoading == true){
            observable.compose(RxUtil.io2main()).subscribe({ result ->
                OssLocalPathMapper.put(result.ralnezaPath, path.orEmpty())
                LogUtils.e("录音上传成功")
                callbackSuccess(result.ralnezaPath)
            }, { throwable ->
                showErrorDialog(throwable)
            })
        }else {
            LoadingDialog(observable).show("upload_loading")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        OssLocalPathMapper.put(result.ralnezaPath, path.orEmpty())
                        LogUtils.e("录音上传成功")
                        callbackSuccess(result.ralnezaPath)
                    }, { throwable ->
                        showErrorDialog(throwable)
                    })
        }
    }


    /**
     * Lets the user give up on or retry a failed conversion or upload; the content text comes from
     * RxExceptionUtil for the throwable.
     */
    private fun showErrorDialog(throwable: Throwable) {
        CustomDialog.DialogBuilder(context)
                .setTitle(context.getString(R.string.public_upload_record_voice_fail))
                .setContent(RxExceptionUtil.exceptionHandler(throwable))
                .setLeftText(context.getString(R.string.public_cancel))
                .setRightText(context.getString(R.string.public_just_retry))
                .onBackPressed(true)
                .onLeftBtnClick { dialog, _ ->
                    dialog.dismiss()
                    JoJoLogger.setTag("录音模块").e("录音上传失败:游戏调用", throwable)
                    // Giving up logs the failure and reports error code 6005 on completeFuncName.
                    callbackError(CocosRecordErrorInfo(6005, errorMsg = context.getString(R.string.public_audio_upload_fail)))
                }
                .onRightBtnClick { dialog, _ ->
                    dialog.dismiss()
                    uploadRecord()
                }
                .create()
                .show()
    }


    private fun callbackRecognitionOnce(result: RecordResult?) {

        callback?.callback(recognitionOnceFuncName ?: "", GsonUtils.toJson(result))
    }

    private fun dispose() {
        disposable?.dispose()
        disposable = null
    }


    /**
     * Unlike cancelRecord, it sends no cancel callback or toast; it also detaches the listener and
     * always disposes any conversion or upload in progress.
     */
    fun release() {
        if (isRecordIng) {
            isCancel = true
            isRecordIng = false
            TinyRecorder.cancel()
            TinyRecorder.setOnRecordListener(null)
        }
        dispose()
    }

    interface CocosRecorderCallback {
        fun callback(funcName: String, result: String)
    }
}
