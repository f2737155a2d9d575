package cn.ralneza.android.core.base.voicedictation.bean.result

import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictionType
import cn.ralneza.android.core.base.voicedictation.bean.VoiceProcessingMode
import cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.TransliterationResult
import cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.batch.TAIBatchTransliterationResult
import cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.tai.TAITransliterationResult

/**
 * ================================================
 * 描    述：语音听写结果
 * ================================================
 */
data class VoiceDicationResult(
        val transliterationResult: TransliterationResult? = null,
        val evaluationResult: String? = null,
        val sid: String? = null,
        val taiTransliterationResult: TAITransliterationResult? = null,
        val taiBatchTransliterationResult: TAIBatchTransliterationResult? = null,
        val voiceDictionType: VoiceDictionType,
        val processMode: VoiceProcessingMode = VoiceProcessingMode.STREAMING )
