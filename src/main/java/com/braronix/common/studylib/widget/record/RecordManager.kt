/*
 * Connects a recording view with an audio recorder, then turns each finished take into an
 * uploaded, scored answer record. After bindView wires both listeners, a start on the view starts
 * the recorder. A completed recording flows through uploadRecord: it is converted to mp3 if
 * needed, the file is uploaded, and a page record built from the configuration fields is posted.
 * The result is then pushed back to the view and to outViewListener. The callbacks share mutable
 * state (isCancel, path, recordInfo, disposable, tipsMusic), so the public fields should be set
 * before a recording completes.
 */
package com.braronix.common.studylib.widget.record

import android.content.Context

import cn.quickits.halia.LoadingDialog
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.uploader.JoJoUploader
import cn.ralneza.jaltetro.client.feat.resourcemanager.MsgException

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.net.UploadRepository
import com.braronix.commonres.widget.dialog.CustomDialog
import com.braronix.commonres.widget.toast.ToastUtil
import com.braronix.commonsdk.core.BaseResponseRxMapper
import com.braronix.commonsdk.utils.RxExceptionUtil
import com.braronix.step_data_service.common.mvp.model.entity.ReciteAnswerDetail
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageData
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo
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

class RecordManager(var context: Context) {
    /**
     * Holds the running upload chain so releaseUpload can dispose it before a new upload starts or
     * when the view is released.
     */
    private var disposable: Disposable? = null
    private var recordView:IRecordView? = null
    private var recorder:IRecorder? = null
    /**
     * Set by a view cancel and cleared on the next start; while set, recorder completion and error
     * results are ignored.
     */
    private var isCancel = false
    /**
     * Starts as the recorder's output path and is replaced by the mp3 path once conversion
     * succeeds; that final path goes to the view and outViewListener.
     */
    private var path: String? = null
    private var tipsMusic: Music? = null

    // 需要自行设置
    var stepType = 0//大步类型
    var stepId = 0//小步id
    var batchId: String? = null//练习id
    var classKey: String? = null//班级key
    var lessonKey: String? = null//课程key
    var pageId = 0// 页面id
    var questionKey: String? = null //问题ID
    /**
     * A value of 3 selects the fixed full-score record and a different dB scaling; other values
     * build a speech-analysis record, and 13 makes getScore return 3.
     */
    var uploadRecordType = 3
    /**
     * Overwritten by getSpeechData on every non-3 upload, so a value set from outside only
     * survives for type 3.
     */
    var correct = 1//默认为1，代表本题正确
    /**
     * Minimum number of words read correctly for getSpeechData to mark the answer correct.
     */
    var correctCount = 0//正确的个数
    var isAutoPlay = true// 上传成功后自动播放录音
    var outViewListener:OnRecordOutViewListener? =null
    var recordInfo: RecordResult? = null// 录音结果

    private val recordListener = object : OnRecordListener {
        override fun onRecordStart() {

        }

        // Scales the level to 0.2..1 for the view; for type 3 the level is reduced by 20 and
        // divided by 60, so 80 gives 1.0 and 50 gives 0.5, while for other types 9 gives 0.3;
        // results of 0.2 or below become 0.2 and results above 1 become 1.
        override fun onRecording(db: Double) {
            var dbValue = db
            val dbTimes = if (uploadRecordType == 3) {
                dbValue -= 20
                60
            } else {
                30
            }
            val finalDbValue = (dbValue / dbTimes).toFloat().run {
                if (this > 1) 1f else if (this <= 0.2f) 0.2f else this
            }
            recordView?.setRecordDb(finalDbValue.toDouble())
        }

        override fun onRecordComplete(path: String, extra: RecordResult) {
            LogUtils.e("onRecordComplete", extra)
            // 已取消录音则不处理结果
            if (isCancel) return
            recordView?.setStopRecordView()
            this@RecordManager.recordInfo = extra
            this@RecordManager.path = path
            // Starts conversion and upload with the path and result just stored above.
            uploadRecord()
        }

        override fun onRecordError(what: Int, msg: String, errorResult: ErrorResult?) {
            LogUtils.e("onRecordError")
            // The view is reset before the cancel check, so it returns to idle even for a
            // cancelled take.
            recordView?.uploadRecordStop()
            if (isCancel) return
            outViewListener?.onRecordError(what, msg)
            ToastUtil.showError(msg)
            // Only the small-volume error also plays the spoken tip sound.
            if (what == RecordConstant.VOLUME_SMALL) {
                playTipsMusic()
            }
        }
    }

    /**
     * 和IRecordView交互
     */
    private val viewListener = object : OnRecordViewListener {
        override fun onRecordViwStop() {
            recorder?.stop()
            LogUtils.e("onRecordViwStop")
        }

        override fun onRecordViewStart() {
            // Stops any tip sound and clears the cancel flag before starting the recorder, so a
            // previous cancel does not suppress this take's result.
            releaseMusic()
            this@RecordManager.isCancel = false
            outViewListener?.onRecordStart()
            recorder?.start()
            LogUtils.e("onRecordViewStart")
        }

        override fun onRecordViewCancel() {
            // The recorder is not stopped here; the flag only makes later completion and error
            // callbacks return early. Code 6019 is reported as an error.
            isCancel = true
            recordView?.uploadRecordStop()
            outViewListener?.onRecordError(6019, Utils.getApp().getString(R.string.public_record_cancel))
            LogUtils.e("onRecordViewCancel")
        }

        override fun onRecordViewNext() {
            outViewListener?.onRecordViewNext()
        }

        override fun onRelease() {
            // Disposes the tip sound and any pending upload.
            releaseMusic()
            releaseUpload()
        }

        override fun onRecordVoicePlay() {
            outViewListener?.onRecordVoicePlay()
            releaseMusic()
        }

        override fun onRecordVoiceStop() {
            outViewListener?.onRecordVoiceStop()

        }
    }

    /**
     * 绑定View
     */
    fun bindView(recordView: IRecordView?,recorder: IRecorder?){
        // Until this runs, neither listener is attached, so view actions and recorder callbacks
        // never reach this class.
        this.recordView = recordView
        this.recorder = recorder
        this.recordView?.setRecordListener(viewListener)
        this.recorder?.setOnRecordListener(recordListener)
    }

    /**
     * wav 转mp3 但是如果传过来的是MP3，则不转换
     */
    private fun wavToMp3(wav: String?): Observable<String> {
        // An empty or null path throws right here, before any Observable exists, so the exception
        // leaves uploadRecord directly instead of reaching the subscriber's error branch.
        return if (wav.isNullOrEmpty()) {
            throw MsgException(Utils.getApp().getString(R.string.public_audio_is_null))
        } else if (wav.endsWith(".mp3")) {
            // 如果是MP3
            Observable.just(wav)
        } else {
            Observable.just(wav)
                .map {
                    // The mp3 name is built from the record directory and the current millis; the
                    // wav file is deleted only after a successful conversion.
                    val mp3Path = RecordConstant.RECORD_PATH + System.currentTimeMillis() + ".mp3"
                    val convertSuccess = FormatConversionUtils.covertWav2Mp3(it, mp3Path)
                    if (convertSuccess) {
                        FileUtils.delete(it)
                        mp3Path
                    } else {
                        throw MsgException(Utils.getApp().getString(R.string.public_audio_format_wav_to_mp3_convert_fail))
                    }
                }
        }
    }

    private fun uploadRecord() {
        // Disposes the previous chain first, so a retry or a new recording does not leave two
        // uploads running.
        releaseUpload()
        val observable = wavToMp3(path)
                .map {
                    // Storing the mp3 path means a retry from the error dialog takes the ".mp3"
                    // branch and skips conversion.
                    path = it
                    it
                }
                .flatMap {voicPath ->
                    JoJoUploader.me.uploadVoiceRecord(File(voicPath))
                }
                .flatMap { result: UploadResult ->
                    val oss = result.ralnezaPath
                    // The uploader's local file path is sent along with the remote path as the
                    // record's local URL.
                    val localUrl = result.file.absolutePath
                    UploadRepository.uploadAggreData(stepType, stepId, batchId, classKey, lessonKey,
                            -1, 0,listOf(getRecordData(oss, localUrl)),null)
                }
                .map(BaseResponseRxMapper())
        // The loading dialog stays up while the chain runs; results are observed on the main
        // thread because the handlers touch the view.
        disposable = LoadingDialog(observable)
                .show("upload_loading")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LogUtils.e("录音上传成功")
                    recordView?.setAudioPath(path)
                    recordView?.uploadRecordStop()
                    if(isAutoPlay){
                        // Playback after success only happens when isAutoPlay is true.
                        recordView?.playAudio()
                    }
                    outViewListener?.onRecordComplete(path)
                }, {
                    // Logs the step and class context with the stack trace, then offers a retry
                    // dialog instead of reporting failure straight away.
                    JoJoLogger.setTag("录音模块").e("录音上传失败：stepType=$stepType;classKey=$classKey;lessonKey=$lessonKey${it.stackTraceToString()}")
                    showErrorDialog(it)
                })
    }

    private fun getRecordData(oss: String?, localPath: String): UploadPageRecordInfo {
        // Type 3 builds a fixed record with score 3 and isCorrect 1, whatever the recording
        // contained.
        return if (uploadRecordType == 3) {
            UploadPageRecordInfo().also {
                it.pageId = pageId
                it.score = 3
                it.dataType = 3
                it.pageData = UploadPageData().apply {
                    score = 3
                    it.totalScore = 3
                    recordUrl = oss
                    this.localUrl = localPath
                    isCorrect = 1
                }
                it.questionKey = questionKey
            }
        } else {
            // 其余类型返回的是分析结果
           getSpeechData(oss, localPath)
        }
    }

    private fun getSpeechData(oss: String?,localUrl: String): UploadPageRecordInfo {
        val errorWord: MutableList<Int?> = ArrayList()
        // A missing result or word list is treated as empty, so nothing counts as an error word.
        val recordWords = recordInfo?.words?: ArrayList()
        for (item in recordWords) {
            if (item.correct == 0) {
                errorWord.add(item.index)
            }
        }
        // With 5 words, 2 of them wrong and correctCount 3, 5 - 2 = 3 ≥ 3 gives correct = 1; with
        // no words and correctCount 0, it is also 1.
        if (recordWords.size - errorWord.size >= correctCount) {
            // 读对的单词数量 >= 要求的正确个数才算正确
            correct = 1
        } else {
            correct = 0
        }
        val detail = ReciteAnswerDetail().apply {
            this.text = recordInfo?.sentence
            recordUrl = oss
            // 评分
            score = this@RecordManager.getScore()
            totalScore = 3
            errorIndexList = errorWord
            // 总评分
            calcScore = recordInfo?.totalScore?.toInt()?:0
            // 发音评分
            pronunciationScore = recordInfo?.pronunciationScore?.toInt() ?: 0
            // 完整性评分
            integrityScore = recordInfo?.integrityScore?.toInt()?: 0
            // 流畅度评分
            fluencyScore = recordInfo?.fluencyScore?.toInt() ?:0
        }
        val data = UploadPageData().apply {
            reciteAnswerDetail = detail
            isCorrect = correct
            this.localUrl = localUrl
        }
        return UploadPageRecordInfo().apply {
            dataType = uploadRecordType
            totalScore = 3
            pageId = this@RecordManager.pageId
            pageData = data
            questionKey = this@RecordManager.questionKey
        }
    }

    private fun getScore(): Int {
        // Type 13 returns full marks without looking at the words.
        if (uploadRecordType == 13) return  3
        // Despite its name, this list collects the indices of words whose correct is 1, so the
        // ratio below is the share of correct words.
        val errorWord: MutableList<Int?> = ArrayList()
        val recordWords = recordInfo?.words?: ArrayList()
        for (index in recordWords.indices) {
            if (recordWords[index].correct == 1) {
                errorWord.add(index)
            }
        }
        // An empty word list returns 0 before the division.
        if (recordWords.size == 0) {
            return 0
        }
        // For 10 words: 10 correct gives 1.0 and 3; 6 gives 0.6 and 2; 3 gives 0.3 and 1; 2 gives
        // 0.2, which is not above 0.2, so 0.
        val radio = errorWord.size.toFloat() / recordWords.size
        return if (radio >= 1) {
            3
        } else if (radio >= 0.5) {
            2
        } else if (radio > 0.2) {
            1
        } else {
            0
        }
    }

    private fun showErrorDialog(throwable: Throwable) {
        // Cancel resets the view and reports code 6005; retry runs the whole upload again with the
        // current path.
        CustomDialog.DialogBuilder(context)
                .setTitle(context.getString(R.string.common_study_voice_draft_upload_record_voice_fail))
                .setContent(RxExceptionUtil.exceptionHandler(throwable))
                .setLeftText(context.getString(R.string.public_cancel))
                .setRightText(context.getString(R.string.public_just_retry))
                .onBackPressed(true)
                .onLeftBtnClick { dialog, _ ->
                    dialog.dismiss()
                    recordView?.uploadRecordStop()
                    outViewListener?.onRecordError(6005, Utils.getApp().getString(R.string.public_audio_upload_fail))
                }
                .onRightBtnClick { dialog, _ ->
                    dialog.dismiss()
                    uploadRecord()
                }
                .create()
                .show()
    }

    /**
     * 播放录音提示音频
     */
    private fun playTipsMusic() {
        // Releases the previous tip sound first, so only one instance is held at a time.
        releaseMusic()
        tipsMusic = TinyAudio.newMusic(R.raw.luyintips)
        tipsMusic?.play()
    }

    private fun releaseMusic() {
        tipsMusic?.dispose()
        tipsMusic = null
    }

    private fun releaseUpload(){
        // Nulling after dispose lets repeated calls pass through harmlessly.
        disposable?.dispose()
        disposable = null
    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface OnRecordOutViewListener{
        /**
         * Receives recorder error codes, plus 6019 on a view cancel and 6005 when the user gives
         * up on a failed upload.
         */
        fun onRecordError(what: Int, msg: String){}
        fun onRecordStart(){}
        fun onRecordComplete(path:String?){}
        /**
         * 录音view上的，录音播放
         */
        fun onRecordVoicePlay(){}

        /**
         * 录音view上的录音播放结束
         */
        fun onRecordVoiceStop(){}

        /**
         * 下一步
         */
        fun onRecordViewNext(){}
    }


}
