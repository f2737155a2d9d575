/*
 * Non-streaming dictation contract: processAudio takes an audio file path with auth config and
 * parameters and yields one result through an RxJava Single, while logListener may stay null.
 */
package cn.ralneza.android.core.base.voicedictation.adapter

import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationLogListener

import io.reactivex.Single

/**
 * 非流式语音听写接口
 */
interface BatchAdapter {
    var logListener: VoiceDictationLogListener?

    fun processAudio(authConfig: AuthConfig,
                     audioFilePath: String,
                     parameters: Map<String, Any?>): Single<VoiceDicationResult>

    fun release()
}
