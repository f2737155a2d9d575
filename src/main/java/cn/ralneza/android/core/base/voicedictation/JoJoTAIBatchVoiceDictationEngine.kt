/*
 * Runs one non-streaming recognition job at a time on an audio file and reports its outcome to the
 * listeners. An atomic state moves from IDLE to STARTED when processBatchAudio begins. Success,
 * error and cancel each have to move it from STARTED to STOPPED before their callback fires, so
 * only one of them reports. The adapter's Rx stream is subscribed once per job, and its disposable
 * is held both on its own for cancel and in a composite for release. release runs from doFinally,
 * tears down the adapter and sets the state back to IDLE so the engine can start again.
 */
package cn.ralneza.android.core.base.voicedictation

import cn.ralneza.android.core.base.voicedictation.adapter.BatchAdapterFactory
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictationLogLevel
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictionType
import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.exception.VoiceDictationException
import cn.ralneza.android.core.base.voicedictation.interfaces.JoJoVoiceBatchDictationEngineInterface
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationListener
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationLogListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * 非流式语音识别引擎
 *
 * 功能：
 * 1. 通过适配器处理音频文件
 * 2. 外部接口回调（Listener）
 * 3. 错误处理
 * 4. 主动取消语音识别的能力
 * 5. 日志输出
 *
 * 流程：
 *
 * processBatchAudio() → state=Started → 适配器处理 → 结果回调 → release()
 *    ↓                      ↓                ↓            ↓        ↓
 *  校验状态             状态变Started      处理音频     成功回调  释放资源
 *                                                      失败回调
 *                                                      取消回调
 */
class JoJoTAIBatchVoiceDictationEngine(
    /**
     * 认证配置
     */
    private val authConfig: AuthConfig,
    /**
     * 识别参数
     */
    private val parameters: Map<String, Any>,
    /**
     * 语音识别类型
     */
    voiceDictionType: VoiceDictionType,
    /**
     * 当前所属任务ID
     */
    private val taskId: String = UUID.randomUUID().toString(),

    ) : JoJoVoiceBatchDictationEngineInterface(){

    /**
     * engineState only ever holds these three values, and every move out of STARTED uses
     * compareAndSet so that exactly one caller wins.
     */
    companion object {
        private const val TAG = "JoJoTAIBatchEngine"

        /**
         * 空闲
         */
        private const val IDLE = 0

        /**
         * 已启动
         */
        private const val STARTED = 1

        /**
         * 已停止
         */
        private const val STOPPED = 2
    }

    /**
     * 日志监听
     */
    private var logListener: VoiceDictationLogListener? = null

    /**
     * 回调监听
     */
    private var voiceDictationListener: VoiceDictationListener? = null

    /**
     * 引擎状态：
     * 0 - 空闲（可启动）
     * 1 - 已启动（不可重启）
     * 2 - 已停止（需要释放资源）
     */
    private val engineState = AtomicInteger(0)

    /**
     * 用于管理响应式操作的可处置对象，防止内存泄漏
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * 存储单个语音识别任务的Disposable，用于独立取消
     * 使用AtomicReference确保线程安全
     */
    private val recognitionDisposable = AtomicReference<Disposable?>(null)

    /**
     * 语音识别适配器
     */
    private val batchAdapter = BatchAdapterFactory.createAdapter(voiceDictionType)

    /**
     * 取消当前语音识别任务
     *
     * 仅在引擎处于启动状态时生效，已完成/已取消的任务不会重复取消
     *
     * 线程安全：可在任意线程调用
     * 幂等性：重复调用无副作用
     */
    override fun cancel() {
        // 状态检查+原子操作，防止重复取消
        if (engineState.compareAndSet(STARTED, STOPPED)) {
            // Only the caller that moves STARTED to STOPPED gets here, so a cancel after success,
            // after an error, or a second cancel does nothing, and onCancel fires at most once.
            logListener?.onLog(TAG, VoiceDictationLogLevel.INFO, "取消语音识别任务: $taskId")

            // 取消当前识别任务（如果存在）
            val disposable = recognitionDisposable.getAndSet(null)
            // getAndSet(null) hands the disposable to only one of cancel and release. Disposing it
            // here also triggers doFinally, which runs release, and release then finds null.
            disposable?.dispose()

            // 通知取消回调
            voiceDictationListener?.onCancel(taskId)
        }
    }

    /**
     * 设置语音识别回调监听
     *
     */
    override fun setVoiceDictationListener(voiceDictationListener: VoiceDictationListener?) {
        // Every callback reads this field when it fires, so setting a new listener during a job
        // redirects the callbacks that are still to come.
        this.voiceDictationListener = voiceDictationListener
    }

    /**
     * 设置日志监听
     *
     */
    override fun setVoiceDictationLogListener(logListener: VoiceDictationLogListener?) {
        // The adapter gets the same log listener, so its logs and the engine's go to one sink, and
        // passing null silences both.
        this.logListener = logListener
        // 将日志监听器传递给适配器
        batchAdapter.logListener = logListener
    }

    /**
     * 启动语音识别
     *
     * 核心方法：校验状态 → 设置状态 → 通过适配器处理音频
     *
     * 状态流转：
     * 1. 校验状态: engineState CAS(IDLE → STARTED)
     * 2. 订阅适配器的处理结果
     *
     */
    override fun processBatchAudio(audioFilePath: String) {
        // 步骤1: 校验引擎状态，如果当前状态不是空闲，则不能启动，并且回调失败事件
        if (!engineState.compareAndSet(IDLE, STARTED)) {
            // Reached when the state is STARTED or STOPPED, and the logged value shows which one.
            // The job already running is not touched.
            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.ERROR,
                "引擎正在运行中，无法重复启动: $taskId，当前状态: ${engineState.get()}"
            )
            // Code 230001 reports this rejected call only. The running job still gets its own
            // terminal callback.
            voiceDictationListener?.onFailure(
                VoiceDictationException(230001, "引擎正在运行中，任务ID: $taskId，音频文件: $audioFilePath"),
                taskId
            )
            return
        }

        // 步骤2: 如果cd已被释放，则需要新建cd
        if (compositeDisposable.isDisposed) {
            // release disposes the composite, and a disposed CompositeDisposable immediately
            // disposes anything added to it. Without a fresh one, the add at the end would cancel
            // the new job at once.
            compositeDisposable = CompositeDisposable()
        }

        // 步骤3: 校验音频文件路径
        if (audioFilePath.isBlank()) {
            // 路径为空，恢复为空闲
            engineState.set(IDLE)
            // The state was set back to IDLE just above. For a blank path such as "  ", the caller
            // gets onFailure with 230301, but onStart does not fire and release does not run.
            voiceDictationListener?.onFailure(
                VoiceDictationException(230301, "音频文件路径为空，任务ID: $taskId"),
                taskId
            )
            return
        }

        logListener?.onLog(
            TAG,
            VoiceDictationLogLevel.INFO,
            "开始处理非流式语音识别，任务ID: $taskId，文件路径: $audioFilePath"
        )

        // 通知开始回调
        voiceDictationListener?.onStart(taskId)

        // 步骤4: 创建异步处理结果流
        val disposable = batchAdapter.processAudio(authConfig, audioFilePath, parameters)
            .doOnDispose {
                // Runs when the subscription is disposed, for example by cancel.
                logListener?.onLog(
                    TAG,
                    VoiceDictationLogLevel.INFO,
                    "取消语音识别，任务ID: $taskId"
                )
            }
            .doFinally {
                // 释放资源
                release()
            }
            .subscribe(
                { recognitionResult ->
                    // 成功结果处理
                    if (engineState.compareAndSet(STARTED, STOPPED)) {
                        // A result that arrives after cancel has set STOPPED fails this check and
                        // is dropped without any callback.
                        logListener?.onLog(
                            TAG,
                            VoiceDictationLogLevel.INFO,
                            "语音识别成功，任务ID: $taskId，结果: ${recognitionResult.taiBatchTransliterationResult?.response?.result}"
                        )
                        // 通知成功回调
                        voiceDictationListener?.onResult(recognitionResult, taskId)
                        // onResult fires before onSuccess. release runs afterwards through
                        // doFinally, so the state is still STOPPED while these callbacks run.
                        voiceDictationListener?.onSuccess(taskId)
                    }
                },
                { error ->
                    // 错误处理
                    val exception = when (error) {
                        is VoiceDictationException -> VoiceDictationException(error.code,"${error.message}，任务ID: $taskId，音频文件: $audioFilePath")
                        else -> VoiceDictationException(230002, "语音识别过程中发生未知错误: $error , 任务ID: $taskId，音频文件: $audioFilePath")
                    }
                    // A VoiceDictationException keeps its code, with the task ID and file path
                    // appended to its message. Any other throwable becomes code 230002.
                    handleRecognitionError(exception)
                }
            )

        // 步骤5: 保存Disposable用于取消操作和资源释放
        recognitionDisposable.set(disposable)
        // The same disposable is kept in two places: recognitionDisposable for cancel and the
        // composite for release.
        compositeDisposable.add(disposable)
    }

    /**
     * 处理识别过程中的错误
     *
     */
    private fun handleRecognitionError(exception: VoiceDictationException) {
        // 检查状态是否为已启动，避免重复处理错误
        if (engineState.compareAndSet(STARTED, STOPPED)) {
            // Only an error that arrives while the job is still STARTED is reported, so an error
            // after cancel or after success produces no onFailure.
            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.ERROR,
                "语音识别失败，任务ID: $taskId，错误: $exception"
            )

            // 通知错误回调
            voiceDictationListener?.onFailure(exception, taskId)
        }
    }

    /**
     * 释放资源
     *
     */
    private fun release() {
        // Exceptions during teardown are caught and logged here, so they do not propagate out of
        // doFinally.
        try {
            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.INFO,
                "开始释放资源，任务ID: $taskId"
            )

            // 释放单个识别Disposable
            val disposable = recognitionDisposable.getAndSet(null)
            // This is null when cancel has already taken and disposed the disposable.
            disposable?.dispose()

            // 释放所有可dispose对象
            if (!compositeDisposable.isDisposed) {
                // Once disposed, the composite cannot be reused, which is why processBatchAudio
                // checks isDisposed before starting the next job.
                compositeDisposable.dispose()
            }

            // 清理适配器资源
            batchAdapter.release()

            // 更新引擎状态
            engineState.set(IDLE)

            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.INFO,
                "资源释放完成，任务ID: $taskId"
            )
        } catch (e: Exception) {
            // The failure is logged at ERROR level, and the stack trace goes to standard error.
            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.ERROR,
                "资源释放失败，任务ID: $taskId"
            )
            e.printStackTrace()
        }
    }

}
